/*
 * Holds the emergency contact's name, phone and sex as strings. LockModel reads it from the
 * contact-check response to decide between raising an alarm and opening ContactsActivity, and
 * passes the three fields on as intent extras.
 */
package com.galnelix.hisspark.lock.bean;

public class CheckContactsRP {

    private String emergencyUser;
    private String emergencyPhone;
    private String emergencySex;

    public String getEmergencyUser() {
        return emergencyUser;
    }

    public void setEmergencyUser(String emergencyUser) {
        this.emergencyUser = emergencyUser;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getEmergencySex() {
        return emergencySex;
    }

    public void setEmergencySex(String emergencySex) {
        this.emergencySex = emergencySex;
    }

    @Override
    public String toString() {
        // Each field is wrapped in single quotes, so a null field prints as 'null' and an empty
        // one as ''.
        return "CheckContactsRP{" +
                "emergencyUser='" + emergencyUser + '\'' +
                ", emergencyPhone='" + emergencyPhone + '\'' +
                ", emergencySex='" + emergencySex + '\'' +
                '}';
    }
}
