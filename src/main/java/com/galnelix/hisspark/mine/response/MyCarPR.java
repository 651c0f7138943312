/*
 * Read-only licence plate: id, the plate text in number, and isDefault as a String in the same
 * form DefaultCarRQ sends.
 */
package com.galnelix.hisspark.mine.response;

/**
 * 车牌; isDefault "1" marks the default plate.
 */
public class MyCarPR {

    private String id;
    private String number;
    private String isDefault;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
