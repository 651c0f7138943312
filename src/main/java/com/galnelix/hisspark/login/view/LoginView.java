/*
 * Callbacks a login screen implements: find password, faster login, common login, register and wx
 * login.
 */
package com.galnelix.hisspark.login.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface LoginView extends BaseIView {
    // 找回密码
    void intoFindPassword();

    // 快速登录
    void fasterLogin();

    // 普通登录
    void commonLogin();

    // 注册
    void intoRegister();

    // 微信登录
    void wxLogin();
}
