/*
 * Read-only summary row for one parking record: id, parking lot and space names, plate, duration,
 * totalFee as a double, orderStatus as an int and time as a long.
 */
package com.galnelix.hisspark.mine.response;

/**
 * 停车记录
 */
public class ParkingRecordRP {

    private String id;
    private String parkingLotName;
    private String parkingName;
    private String licensePlate;
    /**
     * A String as given, not a number, so it cannot be summed or compared without parsing.
     */
    private String duration;
    private double totalFee;
    private int orderStatus;
    /**
     * A long, 0 when unset, as are totalFee and orderStatus.
     */
    private long time;

    public String getId() {
        return id;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public String getParkingName() {
        return parkingName;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getDuration() {
        return duration;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getTime() {
        return time;
    }
}
