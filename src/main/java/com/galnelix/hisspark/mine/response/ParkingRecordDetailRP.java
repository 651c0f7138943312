/*
 * Read-only detail of one parking order: the place (name, area, number, coordinates), c_number,
 * pricing and timing, the order status and three timestamps. Getters mirror the field names,
 * underscores included, so callers use getC_number or getTotal_money as they stand.
 */
package com.galnelix.hisspark.mine.response;

/**
 * 订单详情 (names as the server sends them).
 */
public class ParkingRecordDetailRP {

    private String id;
    private String name;
    private String area;
    private String number;
    /**
     * price is text, while total_money is a double.
     */
    private String price;
    private String c_number;
    /**
     * Coordinates are Strings; callers parse them before using them as numbers.
     */
    private String latitude;
    private String longitude;
    private int order_status;
    /**
     * free_time and parking_time are ints, 0 when unset.
     */
    private int free_time;
    private int parking_time;
    private double total_money;
    private long create_time;
    private long update_time;
    /**
     * cancleTime is camelCase, unlike create_time and update_time; all three are longs.
     */
    private long cancleTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArea() {
        return area;
    }

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getC_number() {
        return c_number;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getOrder_status() {
        return order_status;
    }

    public int getFree_time() {
        return free_time;
    }

    public int getParking_time() {
        return parking_time;
    }

    public double getTotal_money() {
        return total_money;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public long getCancleTime() {
        return cancleTime;
    }
}
