/*
 * Delivers a list of ChargeRP items from the share package to the implementing screen.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.hisspark.share.response.ChargeRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface MyParkView extends BaseIView {


    void setAdapterData(List<ChargeRP> mData);
}
