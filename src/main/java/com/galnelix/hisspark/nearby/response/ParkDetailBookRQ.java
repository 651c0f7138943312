/*
 * Write-only booking request: a user id, a car park id and a plate id, each set through its own
 * setter, with no getters to read them back.
 */
package com.galnelix.hisspark.nearby.response;

/**
 * 预约车位请求
 */
public class ParkDetailBookRQ {

    private String userId;
    private String parkingId;
    private String licensetPlateId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public void setLicensetPlateId(String licensetPlateId) {
        this.licensetPlateId = licensetPlateId;
    }
}
