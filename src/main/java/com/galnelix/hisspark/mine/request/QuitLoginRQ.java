/*
 * The single userId field has a setter and no getter, so it is write-only outside reflection.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 只带用户id的请求
 */
public class QuitLoginRQ {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
