package com.galnelix.hisspark.mine.request;

/**
 * 设置支付密码请求; payPassword is AES-encrypted by the caller.
 */
public class SetPayPwdRQ {

    private String id;
    private String phone;
    private String payPassword;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
