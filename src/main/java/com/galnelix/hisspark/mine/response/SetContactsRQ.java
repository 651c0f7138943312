/*
 * Plain data holder for setting a user's emergency contact: the contact's phone, name and sex code
 * plus the user's id. Each has a pass-through getter and setter, and toString prints all four.
 */
package com.galnelix.hisspark.mine.response;

/**
 * project：HisSpark
 * Description：设置紧急联系人
 */
public class SetContactsRQ{

    /**
     * 紧急联系人手机
     */
    private String emergencyPhone;
    /**
     * 紧急联系人名字
     */
    private String emergencyUser;
    /**
     * 紧急联系人性别:02(女) 01(男)
     */
    private String emergencySex;
    /**
     * 用户id
     */
    private String userId;

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getEmergencyUser() {
        return emergencyUser;
    }

    public void setEmergencyUser(String emergencyUser) {
        this.emergencyUser = emergencyUser;
    }

    /**
     * The sex is a two-character String code, "01" for male and "02" for female, so compare it
     * with equals. The setter does not reject other values.
     */
    public String getEmergencySex() {
        return emergencySex;
    }

    public void setEmergencySex(String emergencySex) {
        this.emergencySex = emergencySex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints all four fields quoted, including the phone number, so anything logging this
        // output records the contact's details.
        return "SetContactsRQ{" +
                "emergencyPhone='" + emergencyPhone + '\'' +
                ", emergencyUser='" + emergencyUser + '\'' +
                ", emergencySex='" + emergencySex + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
