/*
 * Asks for one user's tasks of one taskType; both fields are Strings with setters only.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 希豹任务列表请求
 */
public class EarnHissIconRQ {

    private String userId;
    private String taskType;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
