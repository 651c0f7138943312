/*
 * Read-only holder of a WeChat prepay order's app id, merchant id, prepay id and nonce string; no
 * constructor or setter here fills them.
 */
package com.galnelix.hisspark.mine.response;

/**
 * 微信预支付单
 */
public class RechargeRP {

    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }
}
