package com.galnelix.smarthiss.v3.common.http;

/**
 * Envelope of every backend reply: isSuccess is "success" on success, errorMsg the message to
 * show otherwise, dataArray the payload.
 */
public class HttpResponseEntity<T> {

    /**
     * Gson maps these fields by name to the reply's JSON keys, so renaming a field leaves it null.
     */
    private String isSuccess;
    private String errorMsg;
    private T dataArray;

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getDataArray() {
        return dataArray;
    }

    @Override
    public String toString() {
        return "HttpResponseEntity{isSuccess='" + isSuccess + "', errorMsg='" + errorMsg + "', dataArray=" + dataArray + "}";
    }
}
