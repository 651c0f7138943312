/*
 * Callbacks for a new-phone verification screen: fetch a code, confirm the change.
 */
package com.galnelix.hisspark.login.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface NewPhoneVerifyView extends BaseIView {
    void confirmChange();
    void getVerificationCode();
}
