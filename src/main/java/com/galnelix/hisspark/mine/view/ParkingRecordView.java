/*
 * Delivers lists of ParkingRecordRP to the implementing screen through setAdapterData.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.hisspark.mine.response.ParkingRecordRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface ParkingRecordView extends BaseIView {


    void setAdapterData(List<ParkingRecordRP> mData);
}
