package com.galnelix.smarthiss.v3.common.config;

/**
 * Names the backend base URL that HttpHelper builds its Retrofit service on.
 */
public abstract class ServerConfig {

    /**
     * Retrofit requires this base URL to end with "/".
     */
    public abstract String getOrderUrl();
}
