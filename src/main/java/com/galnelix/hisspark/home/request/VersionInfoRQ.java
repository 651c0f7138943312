package com.galnelix.hisspark.home.request;

/**
 * 版本信息请求; appType "0" = parking edition, "1" = operations edition.
 */
public class VersionInfoRQ {

    /**
     * A string, "0" or "1" as the class comment says.
     */
    private String appType;

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
