/*
 * Besides the publish and gps actions, getParkDetailSuccess receives a String pos and an int
 * macType.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface MyParkDetailView extends BaseIView {
    //发布
    void publish();
    //导航
    void gps();

    void getParkDetailSuccess(String pos,int macType);
}
