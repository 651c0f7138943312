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

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
