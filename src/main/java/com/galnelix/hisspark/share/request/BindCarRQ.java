/*
 * Request body for binding a plate to a user; it has setters only, so nothing in this class reads
 * the values back.
 */
package com.galnelix.hisspark.share.request;

/**
 * 车牌绑定请求
 */
public class BindCarRQ {

    private String userId;
    private String number;
    private String type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }
}
