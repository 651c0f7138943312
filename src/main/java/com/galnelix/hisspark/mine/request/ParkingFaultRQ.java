/*
 * Reports a fault on a parking space rather than on an order (compare FaultRQ): the user, a
 * numeric fault type, the space id and free text.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 车位故障申报请求
 */
public class ParkingFaultRQ {

    private String userId;
    /**
     * An int that stays 0 when setType is not called.
     */
    private int type;
    private String parkingId;
    private String description;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
