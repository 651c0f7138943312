/*
 * Sets a pay password. Unlike most user requests here, it names the user by id and phone rather
 * than by userId.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 设置支付密码请求; payPassword is AES-encrypted by the caller.
 */
public class SetPayPwdRQ {

    private String id;
    private String phone;
    private String payPassword;

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
