package com.galnelix.hisspark.mine.response;

/**
 * 钱包支付结果: the balance left.
 */
public class WallerPayRP {

    /**
     * balance is kept as text, as received; parse it before any arithmetic.
     */
    private String balance;

    public String getBalance() {
        return balance;
    }
}
