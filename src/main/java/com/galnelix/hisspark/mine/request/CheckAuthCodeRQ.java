/*
 * Pairs a phone number with the verification code to be checked against it.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 校验验证码请求
 */
public class CheckAuthCodeRQ {

    private String phone;
    private String authCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
