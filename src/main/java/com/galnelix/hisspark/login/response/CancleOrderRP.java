/*
 * Read-only reply to an order cancel. Both amounts are primitive doubles, so they read 0.0 unless
 * something fills them.
 */
package com.galnelix.hisspark.login.response;

/**
 * 取消订单结果: amounts still to pay.
 */
public class CancleOrderRP {

    private double total_money;
    private double userFee;

    public double getTotal_money() {
        return total_money;
    }

    public double getUserFee() {
        return userFee;
    }
}
