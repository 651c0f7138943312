/*
 * Forwards the booking-result screen's two click actions, navigation and viewing the space
 * details, to the BookResultView given at construction.
 */
package com.galnelix.hisspark.nearby.model;

import android.view.View;

import com.galnelix.hisspark.nearby.view.BookResultView;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class BookResultModel extends BaseActivityViewModel {

    private BookResultView brView;

    public BookResultModel(BookResultView brView) {
        this.brView = brView;
    }

    //导航
    public void gpsClick(View view){
        brView.gps();
    }
    //查看车位详情
    public void lookDatailClick(View view){
        brView.lookDatail();
    }
}
