/*
 * Builds the fixed list of weekdays that the share-repeat picker shows and passes it to a
 * RepeatView; nothing is fetched.
 */
package com.galnelix.hisspark.share.model;

import com.galnelix.hisspark.share.bean.Repeat;
import com.galnelix.hisspark.share.view.RepeatView;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class RepeatModel extends BaseActivityViewModel {

    private RepeatView repeatView;

    public RepeatModel(RepeatView repeatView) {
        this.repeatView = repeatView;
    }
    public void getData() {
        List<Repeat> mData = new ArrayList<>();
        mData.add(new Repeat(1, "星期一", false));
        mData.add(new Repeat(2, "星期二", false));
        mData.add(new Repeat(3, "星期三", false));
        mData.add(new Repeat(4, "星期四", false));
        mData.add(new Repeat(5, "星期五", false));
        mData.add(new Repeat(6, "星期六", false));
        // Sunday gets code 0 but is listed last, so the list runs Monday to Sunday while the codes
        // go 1 to 6 and then 0. Every day starts unselected.
        mData.add(new Repeat(0, "星期日", false));
        repeatView.setAdapterData(mData);
    }

}
