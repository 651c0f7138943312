/*
 * Declares account-screen callbacks: actions for icon, nickname, phone and password changes, exit,
 * vip and base info, plus two success hooks that receive a String.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface AccountNanagerView extends BaseIView {
    void changeIcon();

    void changeIconSucceed(String data);

    void changeNickName();

    void changeNickNameSucceed(String data);

    void changePhone();

    void changePwd();

    void exit();

    void vip();

    void baseInfo();
}
