/*
 * Holds one weekday entry for the repeat picker; id and name are fixed at construction, and only
 * the selected flag can change afterwards.
 */
package com.galnelix.hisspark.share.bean;

/**
 * 重复周期里的一天; id 0 = Sunday, 1 to 6 = Monday to Saturday.
 */
public class Repeat {

    private int id;
    private String name;
    private boolean select;

    public Repeat(int id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
