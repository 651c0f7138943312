/*
 * Plain data holder for one parking order: the lot and space it used, how that space is charged,
 * when and for how long the car was parked, the fee, the plate, the order's state and its
 * coordinates. Every field has a matching getter and setter that store and return the value
 * unchanged. toString prints all twenty fields for logging.
 */
package com.galnelix.hisspark.mine.response;

/**
 * project：HisSpark
 * Description：收益-停车详情
 */
public class MyParkDetailRP{

    /**
     * Held apart from name, and nothing in this class links the two, so one may be filled while
     * the other stays null.
     */
    private String parkingLotName;
    /**附近公共停车场 附近建筑物*/
    private String address;
    /**停车场编号*/
    private String number;
    /**停车场名称*/
    private String name;
    /**是否可充电*/
    private int power;
    /**收费方式:包时"2" 计时"1"*/
    private String shareType;
    /**费用0:标准(选择包时) 其他:价格*/
    private String price;
    /**免费停车时间*/
    private int freeTime;
    /**包时时间*/
    private String shareTime;
    /**停车周期(**:包时不存在)*/
    private String cycle;
    /**订单时间[毫秒值]*/
    private long orderTime;
    /**停车时间*/
    private String parkingTime;
    /**停车金额*/
    private double parkingFee;
    /**订单号*/
    private String orderNo;
    /**共享车位id*/
    private String shareParkingSpaceId;
    /**停车费过期时间*/
    private String expiryDate;
    /**车牌号*/
    private String plate;
    /**
     * 订单状态
     *   --ORDER_STATUS_RESERVE("1", "待结算"),
     *   --ORDER_STATUS_UNPUBLISHED("2", "待付款"),
     *   --ORDER_STATUS_COMPLETE("9", "已付款");
     */
    private int orderStatus;
    //纬度
    private String latitude;
    //经度
    private String longitude;

    public String getParkingLotName() {
        return parkingLotName;
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * power is an int, and the class does not limit it to 0 or 1, so any int the filler stores
     * comes back as it is.
     */
    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Returns the raw String code: "1" means timed charging and "2" means block-time charging.
     * Compare it with equals, not ==.
     */
    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    /**
     * The price is text: "0" marks the standard block-time rate, and any other value is the price
     * itself. Rule out "0" before treating the value as an amount.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    /**
     * The field's note says cycle does not apply to block-time spaces, so check getShareType
     * before showing it.
     */
    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    /**
     * Stored as an int, so the listed codes arrive as 1 (awaiting settlement), 2 (awaiting
     * payment) and 9 (paid). Other values pass through unchecked.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    /**
     * The field's note gives this in milliseconds, so pass it to a millisecond-based formatter
     * such as java.util.Date, not a seconds-based one.
     */
    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * Kept as text, unlike orderTime, so no duration arithmetic can be done on it without parsing
     * it first.
     */
    public String getParkingTime() {
        return parkingTime;
    }

    public void setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
    }

    /**
     * The fee is a double, so sums of several fees can show binary rounding such as 0.1 + 0.2
     * giving 0.30000000000000004. Format the value before showing it.
     */
    public double getParkingFee() {
        return parkingFee;
    }

    public void setParkingFee(double parkingFee) {
        this.parkingFee = parkingFee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Coordinates are Strings. Converting them with Double.parseDouble throws on null or
     * non-numeric text, so check them first.
     */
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

    public String getShareParkingSpaceId() {
        return shareParkingSpaceId;
    }

    public void setShareParkingSpaceId(String shareParkingSpaceId) {
        this.shareParkingSpaceId = shareParkingSpaceId;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of all twenty fields in its own order and quotes the String
        // fields; a null field prints as null.
        return "MyParkDetailRP{" +
                "parkingLotName='" + parkingLotName + '\'' +
                ", address='" + address + '\'' +
                ", number='" + number + '\'' +
                ", name='" + name + '\'' +
                ", power=" + power +
                ", expiryDate='" + expiryDate + '\'' +
                ", shareType='" + shareType + '\'' +
                ", price='" + price + '\'' +
                ", freeTime=" + freeTime +
                ", shareTime='" + shareTime + '\'' +
                ", cycle='" + cycle + '\'' +
                ", orderStatus=" + orderStatus +
                ", plate='" + plate + '\'' +
                ", orderTime=" + orderTime +
                ", parkingTime='" + parkingTime + '\'' +
                ", parkingFee=" + parkingFee +
                ", orderNo='" + orderNo + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", shareParkingSpaceId='" + shareParkingSpaceId + '\'' +
                '}';
    }
}
