/*
 * Plain data holder for one nearby parking lot in a recommendation list: its id and name,
 * availability flags, spaces left, pricing figures, distance and coordinates. Each field has a
 * getter and setter that pass values through unchanged, and toString prints all thirteen fields.
 */
package com.galnelix.hisspark.mine.response;

/**
 * project：HisSpark
 * Description：附近停车场
 */
public class RecommendParkRP {

    //车位id
    private String id;
    //停车场名称
    private String name;
    //是否免费
    private String isFreeAccess;
    //是否可充电
    private String isChargingPile;
    //剩余车位
    private int remainingNum;
    //包月
    private int daysum;
    //免费时间
    private int freeTime;
    //费用
    private double money;
    //计费次数
    private int chargeFrequency;
    //距离
    private String distance;
    //纬度
    private String latitude;
    //经度
    private String longitude;
    //是否推荐
    private String isRecommended;






    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The is-prefixed flags in this class are Strings, not booleans, so callers compare their text
     * rather than testing them as true or false. Each may be null when it was never set.
     */
    public String getIsFreeAccess() {
        return isFreeAccess;
    }

    public void setIsFreeAccess(String isFreeAccess) {
        this.isFreeAccess = isFreeAccess;
    }

    public String getIsChargingPile() {
        return isChargingPile;
    }

    public void setIsChargingPile(String isChargingPile) {
        this.isChargingPile = isChargingPile;
    }

    /**
     * remainingNum is an int and is 0 when never set, which reads the same as a lot with no spaces
     * left.
     */
    public int getRemainingNum() {
        return remainingNum;
    }

    public void setRemainingNum(int remainingNum) {
        this.remainingNum = remainingNum;
    }

    public int getDaysum() {
        return daysum;
    }

    public void setDaysum(int daysum) {
        this.daysum = daysum;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    /**
     * money is a double, while freeTime, daysum and chargeFrequency are ints. The class computes
     * no total or fee from them.
     */
    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getChargeFrequency() {
        return chargeFrequency;
    }

    public void setChargeFrequency(int chargeFrequency) {
        this.chargeFrequency = chargeFrequency;
    }

    /**
     * The distance is kept as text, so sorting by it needs parsing first: in plain string order
     * "10" comes before "9".
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getIsRecommended() {
        return isRecommended;
    }

    public void setIsRecommended(String isRecommended) {
        this.isRecommended = isRecommended;
    }

    @Override
    public String toString() {
        // Every String field is quoted except distance, which prints bare, so a distance of "1.2"
        // shows as distance=1.2.
        return "RecommendParkRP{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", isFreeAccess='" + isFreeAccess + '\'' +
                ", isChargingPile='" + isChargingPile + '\'' +
                ", remainingNum=" + remainingNum +
                ", daysum=" + daysum +
                ", freeTime=" + freeTime +
                ", money=" + money +
                ", chargeFrequency=" + chargeFrequency +
                ", distance=" + distance +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", isRecommended='" + isRecommended + '\'' +
                '}';
    }
}
