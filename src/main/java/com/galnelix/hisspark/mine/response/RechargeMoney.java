/*
 * Fixes an id and a display text at construction; only the text can be read back, through
 * getMoney.
 */
package com.galnelix.hisspark.mine.response;

/**
 * 充值金额选项, e.g. (1, "20元").
 */
public class RechargeMoney {

    private int id;
    private String money;

    public RechargeMoney(int id, String money) {
        this.id = id;
        this.money = money;
    }

    public String getMoney() {
        return money;
    }
}
