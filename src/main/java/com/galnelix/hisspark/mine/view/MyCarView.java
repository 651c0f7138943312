/*
 * Result callbacks carry a boolean outcome, and unBindCar and setDefaultCarSuccess also carry the
 * list position. bindCar takes no arguments.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.hisspark.mine.response.MyCarPR;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface MyCarView extends BaseIView {
    void isBindCar(boolean data);

    void unBindCar(boolean data,int postion);

    void bindCar();

    void setDefaultCarSuccess(boolean b, int position);

    void setAdapterData(List<MyCarPR>mData);
}
