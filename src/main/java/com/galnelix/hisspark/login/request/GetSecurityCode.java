/*
 * Holds the phone number a verification code should go to.
 */
package com.galnelix.hisspark.login.request;

/**
 * 获取验证码请求
 */
public class GetSecurityCode {

    private String phoneNo;

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
