/*
 * Carries a password reset: the phone, the verification code sent to it and the new password. The
 * fields can only be set, not read back.
 */
package com.galnelix.hisspark.login.request;

/**
 * 找回密码请求; password is AES-encrypted by the caller.
 */
public class FindPwdRQ {

    private String phone;
    private String authCode;
    private String password;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
