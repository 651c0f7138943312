package com.galnelix.hisspark.share.response;

/**
 * 车位收费规则; freeTime and chargeFrequency in minutes.
 */
public class ChargeRP {

    private String name;
    private String startTime;
    private String endTime;
    private int freeTime;
    private int chargeFrequency;
    private double money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public int getChargeFrequency() {
        return chargeFrequency;
    }

    public void setChargeFrequency(int chargeFrequency) {
        this.chargeFrequency = chargeFrequency;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
