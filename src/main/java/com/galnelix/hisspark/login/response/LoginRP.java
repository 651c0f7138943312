/*
 * Read-only user profile returned by login: identity, wallet balance and coin count, account
 * flags, and the profile fields that BaseInfoRQ writes back (sex, birthday, education, marital
 * status, country, city, street). There are no setters, so only reflection fills the fields;
 * anything left unfilled stays null for strings and 0 for numbers.
 */
package com.galnelix.hisspark.login.response;

/**
 * 登陆结果: the user's profile.
 */
public class LoginRP {

    private String id;
    private String nickName;
    private String phoneNo;
    private String avatar;
    private String payPassword;
    /**
     * A double, so amounts carry binary floating-point rounding, for example 0.1 is not stored
     * exactly.
     */
    private double balance;
    private long createTime;
    private long updateTime;
    private int licensetPlatesNum;
    private int autoPayment;
    private int coin;
    private String sex;
    private String birthday;
    private String education;
    private String maritalStatus;
    /**
     * country, city and street match the three parts BaseInfoModel splits its area text into and
     * stores under the Preferences keys "country", "city" and "street".
     */
    private String country;
    private String city;
    private String street;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public double getBalance() {
        return balance;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getLicensetPlatesNum() {
        return licensetPlatesNum;
    }

    public int getAutoPayment() {
        return autoPayment;
    }

    public int getCoin() {
        return coin;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEducation() {
        return education;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }
}
