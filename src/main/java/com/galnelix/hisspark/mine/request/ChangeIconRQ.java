package com.galnelix.hisspark.mine.request;

/**
 * 更换头像请求; avatar is the uploaded picture's url.
 */
public class ChangeIconRQ {

    private String userId;
    private String avatar;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
