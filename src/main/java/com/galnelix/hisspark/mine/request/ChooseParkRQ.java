package com.galnelix.hisspark.mine.request;

/**
 * 车位列表请求; shareType "0" = the user's own spaces, "1" = shared spaces.
 */
public class ChooseParkRQ {

    private String userId;
    private String shareType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
