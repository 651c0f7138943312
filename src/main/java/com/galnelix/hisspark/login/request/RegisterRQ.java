/*
 * Carries a registration: phone, password and verification code, plus token, app type, app
 * version, language and a numeric type. Fields have setters only, so nothing outside reflection
 * reads them back.
 */
package com.galnelix.hisspark.login.request;

/**
 * 注册请求; password is AES-encrypted by the caller.
 */
public class RegisterRQ {

    private String phone;
    private String password;
    private String authCode;
    private String token;
    private String appType;
    private String appVersion;
    private String language;
    /**
     * Unlike LoginRQ.type this is an int, and it stays 0 when setType is never called.
     */
    private int type;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setType(int type) {
        this.type = type;
    }
}
