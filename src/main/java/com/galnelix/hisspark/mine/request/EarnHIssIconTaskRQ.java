/*
 * Reports one finished task for a user, naming the task by taskName rather than by id.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 上报完成的希豹任务
 */
public class EarnHIssIconTaskRQ {

    private String userId;
    private String taskName;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
