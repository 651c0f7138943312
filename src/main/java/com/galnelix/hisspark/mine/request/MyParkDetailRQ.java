/*
 * Asks for one parking space's details by id, on behalf of the given user.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 车位详情请求
 */
public class MyParkDetailRQ {

    private String userId;
    private String id;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
