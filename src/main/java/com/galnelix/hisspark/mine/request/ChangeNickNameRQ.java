/*
 * Carries the user id and the new nick name; both fields have setters only.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 更换昵称请求
 */
public class ChangeNickNameRQ {

    private String userId;
    private String nickName;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
