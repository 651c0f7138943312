/*
 * Carries a login password change for one user, authorised by a verification code. Unlike
 * FindPwdRQ, it names the user by id rather than by phone.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 修改登陆密码请求; password is AES-encrypted by the caller.
 */
public class ChangePwdRQ {

    private String userId;
    private String password;
    private String authCode;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
