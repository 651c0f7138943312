package com.galnelix.hisspark.mine.request;

/**
 * 车位列表请求; shareType "0" = the user's own spaces, "1" = shared spaces.
 */
public class ChooseParkRQ {

    private String userId;
    /**
     * shareType is text, "0" or "1", not a number.
     */
    private String shareType;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
