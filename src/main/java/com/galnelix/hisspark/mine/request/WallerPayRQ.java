package com.galnelix.hisspark.mine.request;

/**
 * 钱包支付请求; payPassword is AES-encrypted by the caller.
 */
public class WallerPayRQ {

    private String userId;
    private String id;
    private String payPassword;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
