/*
 * Adds one no-argument callback, reLogin, to the BaseIView contract.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface ChangePhoneSuccessView extends BaseIView {
    //重新登录
    void reLogin();
}
