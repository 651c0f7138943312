/*
 * Asks for one page of a user's messages.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 消息中心分页请求
 */
public class MsgCenterRQ {

    private String userId;
    /**
     * pageNumber and pageSize stay 0 when their setters are not called, so callers set both.
     */
    private int pageNumber;
    private int pageSize;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
