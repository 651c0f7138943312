package com.galnelix.hisspark.share.request;

/**
 * 车牌绑定请求
 */
public class BindCarRQ {

    private String userId;
    private String number;
    private String type;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
