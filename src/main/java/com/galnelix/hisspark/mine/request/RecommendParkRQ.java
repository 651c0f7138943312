/*
 * Sends a position as latitude and longitude Strings, so callers format the numbers themselves.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 附近停车场请求
 */
public class RecommendParkRQ {

    private String latitude;
    private String longitude;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
