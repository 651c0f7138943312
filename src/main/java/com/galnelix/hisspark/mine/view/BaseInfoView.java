/*
 * Declares five no-argument callbacks, one for each profile field commented below.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface BaseInfoView extends BaseIView {
    //生日
    void birthday();
    //性别
    void sex();
    //婚姻
    void marriage();
    //学历
    void education();
    //地区
    void area();
}
