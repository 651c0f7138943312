/*
 * Keeps the MyParkView given at construction in its only field; no other members are defined.
 */
package com.galnelix.hisspark.mine.model;

import com.galnelix.hisspark.mine.view.MyParkView;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class MyParkModel extends BaseActivityViewModel{

    private MyParkView mcView;

    public MyParkModel(MyParkView mcView) {
        this.mcView = mcView;
    }
}
