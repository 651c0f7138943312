/*
 * Sets a user's automatic payment status, an int that is 0 when unset, along with the pay password
 * in payPassWord.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 设置自动支付请求
 */
public class SetOutoPayRQ {

    private String userId;
    private int status;
    private String payPassWord;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPayPassWord(String payPassWord) {
        this.payPassWord = payPassWord;
    }
}
