/*
 * Read-only record of one parking space lock: its space id, car park name, number and an int
 * status whose values are not defined here.
 */
package com.galnelix.hisspark.http.request;

/**
 * 用户的车位锁 (one space the user can raise or lower).
 */
public class ParkingLockRP {

    private String parkingSpaceId;
    private String parkingLotName;
    private String number;
    private int status;

    public String getParkingSpaceId() {
        return parkingSpaceId;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public String getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }
}
