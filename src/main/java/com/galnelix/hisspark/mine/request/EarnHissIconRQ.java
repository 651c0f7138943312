package com.galnelix.hisspark.mine.request;

/**
 * 希豹任务列表请求
 */
public class EarnHissIconRQ {

    private String userId;
    private String taskType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
