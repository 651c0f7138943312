/*
 * Read-only amounts for one order before payment: totalFee and userFee, both doubles that read 0.0
 * when unset.
 */
package com.galnelix.hisspark.mine.response;

/**
 * 支付前的订单金额
 */
public class GetParkingMoneyRP {

    private double totalFee;
    private double userFee;

    public double getTotalFee() {
        return totalFee;
    }

    public double getUserFee() {
        return userFee;
    }
}
