/*
 * Describes one car park: name, access and facility flags, opening hours, space counts, city,
 * area, street and coordinates, then its spaces grouped by layer and its charge rules under one
 * charge group. Flags are kept as strings that ParkDetailActivity compares with "0" or "1", and
 * coordinates are text. The class exposes only getters, so every field is filled from outside.
 */
package com.galnelix.hisspark.nearby.request;

import java.util.List;

/**
 * 停车场详情: lot facts, its spaces by layer and its charge rules.
 */
public class ParkDetailRP {

    private String name;
    /**
     * ParkDetailActivity shows "0" as booking first and any other value as free access.
     */
    private String isFreeAccess;
    /**
     * ParkDetailActivity treats "1" as supported and any other value, null included, as
     * unsupported; the next two flags follow the same "1" rule.
     */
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
    /**
     * Latitude and longitude as decimal text; parse them before placing a map marker.
     */
    private String latitude;
    private String longitude;
    /**
     * One entry per layer, in order: ParkDetailActivity turns entry i into tab "(i+1)层", so the
     * first entry is shown as 1层.
     */
    private List<ParkingSpaceBean> parkingSpace;
    private ChargeGroupBean chargeGroup;

    public String getName() {
        return name;
    }

    public String getIsFreeAccess() {
        return isFreeAccess;
    }

    public String getPosition() {
        return position;
    }

    public String getIsChargingPile() {
        return isChargingPile;
    }

    public String getIsSupportLargeVehicles() {
        return isSupportLargeVehicles;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getRemainingNum() {
        return remainingNum;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getStreet() {
        return street;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<ParkingSpaceBean> getParkingSpace() {
        return parkingSpace;
    }

    public ChargeGroupBean getChargeGroup() {
        return chargeGroup;
    }

    /**
     * 一层的车位
     */
    public static class ParkingSpaceBean {

        private List<ParkingSpacesBean> parkingSpaces;

        public List<ParkingSpacesBean> getParkingSpaces() {
            return parkingSpaces;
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

            public String getNumber() {
                return number;
            }

            public String getUseStatus() {
                return useStatus;
            }

            public String getIsChargingPile() {
                return isChargingPile;
            }
        }
    }

    /**
     * 收费组
     */
    public static class ChargeGroupBean {

        /**
         * ParkDetailActivity's setChargeData shows this kind of list row by row through
         * ParkDetailChargeAdapter.
         */
        private List<ChargeManagementBean> chargeManagement;

        public List<ChargeManagementBean> getChargeManagement() {
            return chargeManagement;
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
            /**
             * A double, so text built from it keeps the decimal, e.g. 5 becomes "5.0".
             */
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
    }
}
