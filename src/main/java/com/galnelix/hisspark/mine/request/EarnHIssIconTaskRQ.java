package com.galnelix.hisspark.mine.request;

/**
 * 上报完成的希豹任务
 */
public class EarnHIssIconTaskRQ {

    private String userId;
    private String taskName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
