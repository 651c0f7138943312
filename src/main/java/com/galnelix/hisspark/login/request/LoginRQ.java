/*
 * Carries one login attempt: phone and credential, the login mode in type, plus token, app type,
 * app version and language. Every field is a String with a setter only, so unset ones stay null.
 */
package com.galnelix.hisspark.login.request;

/**
 * 登陆请求; type "1" = password login, "2" = verification code login.
 */
public class LoginRQ {

    private String phone;
    private String password;
    /**
     * A String, not an int as in RegisterRQ, so callers pass "1" or "2".
     */
    private String type;
    private String token;
    private String appType;
    private String appVersion;
    private String language;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(String type) {
        this.type = type;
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
}
