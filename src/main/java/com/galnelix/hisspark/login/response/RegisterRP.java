/*
 * Read-only reply to registration: a subset of LoginRP's fields with the same names and types.
 * Unfilled strings stay null and numbers 0.
 */
package com.galnelix.hisspark.login.response;

/**
 * 注册结果: the new user's profile.
 */
public class RegisterRP {

    private String id;
    private String nickName;
    private String phoneNo;
    private double balance;
    private long createTime;
    private long updateTime;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNo() {
        return phoneNo;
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
}
