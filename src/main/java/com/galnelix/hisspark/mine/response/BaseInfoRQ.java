/*
 * Carries the profile save that BaseInfoModel.saveInfo sends: the user id plus seven profile
 * fields, named as LoginRP names them. It sits in the response package but has setters only.
 */
package com.galnelix.hisspark.mine.response;

/**
 * 用户信息保存请求: the profile fields the login reply carries.
 */
public class BaseInfoRQ {

    private String userId;
    private String sex;
    private String birthday;
    private String education;
    private String maritalStatus;
    /**
     * country, city and street take the three parts saveInfo splits from its area text. city and
     * street are empty strings when that text has fewer parts.
     */
    private String country;
    private String city;
    private String street;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
