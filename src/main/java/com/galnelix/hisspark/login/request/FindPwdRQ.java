package com.galnelix.hisspark.login.request;

/**
 * 找回密码请求; password is AES-encrypted by the caller.
 */
public class FindPwdRQ {

    private String phone;
    private String authCode;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
