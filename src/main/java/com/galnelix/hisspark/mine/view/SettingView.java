/*
 * Declares four no-argument navigation actions plus setIsPayPwdSuccess, which receives a boolean
 * about the payment password.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface SettingView extends BaseIView {
    void aboutUs();
    void contactservice();
    void opinionBack();
    void payPwd();
    void setIsPayPwdSuccess(boolean isPayPwd);
}
