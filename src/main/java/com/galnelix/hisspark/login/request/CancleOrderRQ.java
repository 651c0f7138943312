/*
 * Holds the id of the order to cancel; nothing but reflection can read it back.
 */
package com.galnelix.hisspark.login.request;

/**
 * 取消订单请求
 */
public class CancleOrderRQ {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
