/*
 * Declares three no-argument callbacks: cancle, confirm and getDataSuccess.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface ParkingRecordDetailView extends BaseIView {
    void cancle();

    void confirm();

    void getDataSuccess();
}
