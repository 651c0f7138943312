/*
 * Fixed pair of an error type id and its display name. The id is stored as the chosen type, so it
 * must not be 0, which means none picked.
 */
package com.galnelix.hisspark.nearby.request;

/**
 * 车场信息反馈的错误类型选项, e.g. (1, "停车场不存在").
 */
public class ParkMsgFeedbackItem {

    private int id;
    private String name;

    public ParkMsgFeedbackItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
