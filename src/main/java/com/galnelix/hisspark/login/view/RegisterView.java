/*
 * Callbacks a register screen implements: isShow with a flag, register, and a code request.
 */
package com.galnelix.hisspark.login.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface RegisterView extends BaseIView {
    void isShow(Boolean isTrue);
    void register();
    void getVerificationCode();
}
