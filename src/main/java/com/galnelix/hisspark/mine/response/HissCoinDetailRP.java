/*
 * Plain data holder for one line of a coin detail record. Every field has a matching getter and
 * setter that store and return the value unchanged, with no validation. Ids are split between
 * Strings (id, userId) and ints (contextId, coinTaskId), so a caller must use the right type for
 * each.
 */
package com.galnelix.hisspark.mine.response;

/**
 * project：HisSpark
 * Description：哈币明细
 */
public class HissCoinDetailRP {

    /**
     * balence and quantity are ints, so only whole amounts can be stored here; a fractional value
     * cannot be kept.
     */
    private int balence;
    private int quantity;
    private String contextTypeName;
    /**
     * Held as a long with no conversion in this class, so the reader of the value decides what
     * unit it is in.
     */
    private long createTime;
    /**
     * Declared as Object, so a caller must check its runtime type before casting it; the setter
     * accepts any value, including null.
     */
    private Object contextType;
    private int contextId;
    private String id;
    private String userId;
    private int coinTaskId;

    public int getBalence() {
        return balence;
    }

    public void setBalence(int balence) {
        this.balence = balence;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getContextTypeName() {
        return contextTypeName;
    }

    public void setContextTypeName(String contextTypeName) {
        this.contextTypeName = contextTypeName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getContextType() {
        return contextType;
    }

    public void setContextType(Object contextType) {
        this.contextType = contextType;
    }

    public int getContextId() {
        return contextId;
    }

    public void setContextId(int contextId) {
        this.contextId = contextId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getCoinTaskId() {
        return coinTaskId;
    }

    public void setCoinTaskId(int coinTaskId) {
        this.coinTaskId = coinTaskId;
    }
}
