/*
 * Read-only charge rule of a parking space. It has getters only and nothing in this class sets a
 * field, so every value comes from outside and unset fields keep their Java defaults.
 */
package com.galnelix.hisspark.share.response;

/**
 * 车位收费规则; freeTime and chargeFrequency in minutes.
 */
public class ChargeRP {

    private String name;
    /**
     * Both times are kept as plain text; this class neither parses nor checks them.
     */
    private String startTime;
    private String endTime;
    private int freeTime;
    private int chargeFrequency;
    private double money;

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public int getChargeFrequency() {
        return chargeFrequency;
    }

    public double getMoney() {
        return money;
    }
}
