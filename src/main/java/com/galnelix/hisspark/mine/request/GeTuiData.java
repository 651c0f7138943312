package com.galnelix.hisspark.mine.request;

/**
 * 推送消息内容 (the JSON payload of a push message).
 */
public class GeTuiData {

    private String type;
    private String data;
    private double balance;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public double getBalance() {
        return balance;
    }
}
