/*
 * setMyParkData receives ChooseParkRP items, isHaveData takes a boolean flag, and publishPark is a
 * no-argument action.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.hisspark.share.response.ChooseParkRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface ShareParkView extends BaseIView {
    void setMyParkData(List<ChooseParkRP> parkList);

    void isHaveData(boolean haveData);

    void publishPark();
}
