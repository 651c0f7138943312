/*
 * Read-only pair of the latest version number and its APK download address, both strings.
 */
package com.galnelix.hisspark.home.rspeponse;

/**
 * 最新版本信息
 */
public class VersionInfoRP {

    private String versionNo;
    private String apkUrl;

    public String getVersionNo() {
        return versionNo;
    }

    public String getApkUrl() {
        return apkUrl;
    }
}
