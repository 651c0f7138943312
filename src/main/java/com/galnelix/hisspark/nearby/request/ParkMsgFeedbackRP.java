/*
 * Carries the values of one feedback report about a parking lot: the lot id, a numeric error kind,
 * two picture strings, free text and a phone number. Each value is held as given behind its getter
 * and setter, with no checks.
 */
package com.galnelix.hisspark.nearby.request;

/**
 * 功能:上传错误信息接口 参数
 */

public class ParkMsgFeedbackRP {
    private String parkingLotId;
    /**
     * Being an int, errorType reads 0 until set, unlike the String fields, which read null.
     */
    private int errorType;
    private String pictureOne;
    private String pictureTwo;
    private String content;
    private String phone;

    public String getParkingLotId() {
        return parkingLotId;
    }

    public void setParkingLotId(String parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public String getPictureOne() {
        return pictureOne;
    }

    public void setPictureOne(String pictureOne) {
        this.pictureOne = pictureOne;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPictureTwo() {
        return pictureTwo;
    }

    public void setPictureTwo(String pictureTwo) {
        this.pictureTwo = pictureTwo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // Builds a debug text of all six fields; strings are wrapped in single quotes, and a null
        // one prints as null between them.
        return "ParkMsgFeedbackRP{" +
                "parkingLotId='" + parkingLotId + '\'' +
                ", errorType=" + errorType +
                ", pictureOne='" + pictureOne + '\'' +
                ", pictureTwo='" + pictureTwo + '\'' +
                ", content='" + content + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
