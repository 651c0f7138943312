/*
 * Read-only wallet entry: id, an int type code, the amount as a double and createTime as a long.
 * Fields the reply does not fill stay 0 or null.
 */
package com.galnelix.hisspark.mine.response;

/**
 * 钱包明细; type 1 充值, 2 消费, 3 收益, 4 提现.
 */
public class BalanceDetailRP {

    private String id;
    private int type;
    private double money;
    private long createTime;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public double getMoney() {
        return money;
    }

    public long getCreateTime() {
        return createTime;
    }
}
