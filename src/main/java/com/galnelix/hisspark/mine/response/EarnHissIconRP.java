/*
 * Read-only task entry: an int id, the task name, content text, an int exchangeCoin and an int
 * status.
 */
package com.galnelix.hisspark.mine.response;

/**
 * 希豹任务; status 0 = not done yet.
 */
public class EarnHissIconRP {

    private int id;
    private String taskName;
    private String content;
    private int exchangeCoin;
    /**
     * An int that is 0 when the reply does not fill it, which reads the same as not done.
     */
    private int status;

    public int getId() {
        return id;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getContent() {
        return content;
    }

    public int getExchangeCoin() {
        return exchangeCoin;
    }

    public int getStatus() {
        return status;
    }
}
