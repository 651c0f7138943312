/*
 * Pays one order by id through an external channel, carrying the amount, payType and
 * spbillCreateIp. RechargeRQ has the same fields without the order id.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 订单支付请求; payType 1 = WeChat, other values = Alipay.
 */
public class WxPayRQ {

    private String userId;
    private String id;
    private double money;
    /**
     * An int that is 0 when setPayType is not called.
     */
    private int payType;
    private String spbillCreateIp;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSpbillCreateIp(String spbillCreateIp) {
        this.spbillCreateIp = spbillCreateIp;
    }
}
