/*
 * Keeps the MyCollectView passed at construction; the class defines no other members.
 */
package com.galnelix.hisspark.mine.model;

import com.galnelix.hisspark.mine.view.MyCollectView;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class MyCollectModel extends BaseActivityViewModel{

    private MyCollectView mView;

    public MyCollectModel(MyCollectView mView) {
        this.mView = mView;
    }
}
