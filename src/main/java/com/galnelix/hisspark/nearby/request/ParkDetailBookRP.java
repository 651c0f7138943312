/*
 * Holds two string values, lbeName and lbePassword, through plain getters and setters that store
 * and return them with no checks.
 */
package com.galnelix.hisspark.nearby.request;

public class ParkDetailBookRP {
    private String lbeName;
    private String lbePassword;

    public String getLbePassword() {
        return lbePassword;
    }

    public void setLbePassword(String lbePassword) {
        this.lbePassword = lbePassword;
    }

    public String getLbeName() {
        return lbeName;
    }

    public void setLbeName(String lbeName) {
        this.lbeName = lbeName;
    }
}
