/*
 * Carries a fault report on one order: the order id, the reporting user and free description text.
 * All three are Strings with setters only.
 */
package com.galnelix.hisspark.login.request;

/**
 * 订单故障申报请求
 */
public class FaultRQ {

    private String id;
    private String userId;
    private String description;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
