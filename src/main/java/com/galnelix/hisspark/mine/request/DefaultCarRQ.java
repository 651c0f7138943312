/*
 * Names one plate by id and sets its isDefault flag, sent as a String in the same form MyCarPR
 * returns it.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 设置默认车牌请求; isDefault "1" marks the default plate.
 */
public class DefaultCarRQ {

    private String id;
    private String isDefault;

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
