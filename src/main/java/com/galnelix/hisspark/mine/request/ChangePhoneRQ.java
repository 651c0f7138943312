package com.galnelix.hisspark.mine.request;

/**
 * 更换手机号请求
 */
public class ChangePhoneRQ {

    private String userId;
    private String authCode;
    private String changePhone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getChangePhone() {
        return changePhone;
    }

    public void setChangePhone(String changePhone) {
        this.changePhone = changePhone;
    }
}
