package com.galnelix.hisspark.nearby.request;

import java.util.List;

/**
 * 停车场详情: lot facts, its spaces by layer and its charge rules.
 */
public class ParkDetailRP {

    private String name;
    private String isFreeAccess;
    private String position;
    private String isChargingPile;
    private String isSupportLargeVehicles;
    private String startTime;
    private String stopTime;
    private int totalNum;
    private int remainingNum;
    private String city;
    private String area;
    private String street;
    private String latitude;
    private String longitude;
    private List<ParkingSpaceBean> parkingSpace;
    private ChargeGroupBean chargeGroup;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsFreeAccess() {
        return isFreeAccess;
    }

    public void setIsFreeAccess(String isFreeAccess) {
        this.isFreeAccess = isFreeAccess;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIsChargingPile() {
        return isChargingPile;
    }

    public void setIsChargingPile(String isChargingPile) {
        this.isChargingPile = isChargingPile;
    }

    public String getIsSupportLargeVehicles() {
        return isSupportLargeVehicles;
    }

    public void setIsSupportLargeVehicles(String isSupportLargeVehicles) {
        this.isSupportLargeVehicles = isSupportLargeVehicles;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getRemainingNum() {
        return remainingNum;
    }

    public void setRemainingNum(int remainingNum) {
        this.remainingNum = remainingNum;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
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

    public List<ParkingSpaceBean> getParkingSpace() {
        return parkingSpace;
    }

    public void setParkingSpace(List<ParkingSpaceBean> parkingSpace) {
        this.parkingSpace = parkingSpace;
    }

    public ChargeGroupBean getChargeGroup() {
        return chargeGroup;
    }

    public void setChargeGroup(ChargeGroupBean chargeGroup) {
        this.chargeGroup = chargeGroup;
    }

    /**
     * 一层的车位
     */
    public static class ParkingSpaceBean {

        private List<ParkingSpacesBean> parkingSpaces;

        public List<ParkingSpacesBean> getParkingSpaces() {
            return parkingSpaces;
        }

        public void setParkingSpaces(List<ParkingSpacesBean> parkingSpaces) {
            this.parkingSpaces = parkingSpaces;
        }

        /**
         * 一个车位; useStatus "1" = occupied, isChargingPile "1" = has a charger.
         */
        public static class ParkingSpacesBean {

            private String id;
            private String number;
            private String useStatus;
            private String isChargingPile;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getUseStatus() {
                return useStatus;
            }

            public void setUseStatus(String useStatus) {
                this.useStatus = useStatus;
            }

            public String getIsChargingPile() {
                return isChargingPile;
            }

            public void setIsChargingPile(String isChargingPile) {
                this.isChargingPile = isChargingPile;
            }
        }
    }

    /**
     * 收费组
     */
    public static class ChargeGroupBean {

        private List<ChargeManagementBean> chargeManagement;

        public List<ChargeManagementBean> getChargeManagement() {
            return chargeManagement;
        }

        public void setChargeManagement(List<ChargeManagementBean> chargeManagement) {
            this.chargeManagement = chargeManagement;
        }

        /**
         * 一条收费规则; freeTime and chargeFrequency in minutes.
         */
        public static class ChargeManagementBean {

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
    }
}
