package com.galnelix.hisspark.nearby.response;

/**
 * 预约车位请求
 */
public class ParkDetailBookRQ {

    private String userId;
    private String parkingId;
    private String licensetPlateId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public String getLicensetPlateId() {
        return licensetPlateId;
    }

    public void setLicensetPlateId(String licensetPlateId) {
        this.licensetPlateId = licensetPlateId;
    }
}
