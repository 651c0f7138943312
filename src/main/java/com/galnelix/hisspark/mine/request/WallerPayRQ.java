/*
 * Pays one order, named by id, from the wallet, authorised by the pay password. Unlike WxPayRQ, it
 * carries no amount or payType.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 钱包支付请求; payPassword is AES-encrypted by the caller.
 */
public class WallerPayRQ {

    private String userId;
    private String id;
    private String payPassword;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
