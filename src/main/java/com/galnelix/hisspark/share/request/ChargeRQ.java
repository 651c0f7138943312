package com.galnelix.hisspark.share.request;

/**
 * 只带一个id的请求 (space, lot, plate or order id).
 */
public class ChargeRQ {

    /**
     * One field serves every kind of id listed above.
     */
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
