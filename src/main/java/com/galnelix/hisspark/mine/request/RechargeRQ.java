/*
 * Asks to top up a user's wallet by money through the chosen payType, and also carries
 * spbillCreateIp. Unlike WxPayRQ, it has no order id.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 充值请求; payType 1 = WeChat, other values = Alipay.
 */
public class RechargeRQ {

    private String userId;
    /**
     * A double, so amounts such as 0.1 are not exact binary values.
     */
    private double money;
    private int payType;
    private String spbillCreateIp;

    public void setUserId(String userId) {
        this.userId = userId;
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
