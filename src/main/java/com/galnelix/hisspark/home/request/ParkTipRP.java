/*
 * Carries one order for the home screen with read-only fields: id and names as strings, the fee as
 * a double, the status as an int, the time as a long and the coordinates as strings.
 */
package com.galnelix.hisspark.home.request;

/**
 * 首页订单提示条: one current order of the user.
 */
public class ParkTipRP {

    private String id;
    private String parkingLotName;
    private String parkingName;
    private double totalFee;
    private String licensePlate;
    private String duration;
    private int orderStatus;
    private long time;
    /**
     * The coordinates arrive as text and must be parsed before they can be used as numbers.
     */
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public String getParkingName() {
        return parkingName;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getDuration() {
        return duration;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getTime() {
        return time;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
