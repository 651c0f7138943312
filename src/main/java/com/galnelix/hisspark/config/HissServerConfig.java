/*
 * Overrides getOrderUrl so that every caller of this ServerConfig gets one fixed park API base
 * URL, held in a field.
 */
package com.galnelix.hisspark.config;

import com.galnelix.smarthiss.v3.common.config.ServerConfig;

public class HissServerConfig extends ServerConfig {

    private String baseUrl = "http://203.0.113.94:57073/park-api/";

    @Override
    public String getOrderUrl() {
        return baseUrl;
    }
}
