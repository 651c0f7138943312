package com.galnelix.hisspark.lock.bean;

/**
 * 报警请求: user and the address where the alarm was raised.
 */
public class AlarmRQ {

    private String userId;
    private String address;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
