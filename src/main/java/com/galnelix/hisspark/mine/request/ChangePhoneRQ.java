/*
 * Carries a phone number change for one user: the verification code and the number in changePhone.
 * The fields have no getters.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 更换手机号请求
 */
public class ChangePhoneRQ {

    private String userId;
    private String authCode;
    private String changePhone;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setChangePhone(String changePhone) {
        this.changePhone = changePhone;
    }
}
