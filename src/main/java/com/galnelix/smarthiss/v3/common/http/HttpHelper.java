package com.galnelix.smarthiss.v3.common.http;

import com.galnelix.smarthiss.v3.common.config.ServerConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services returning RxJava Observables with Gson bodies.
 */
public class HttpHelper {

    /**
     * The system property "hisspark.server.url", when set, replaces the config's base URL.
     */
    public static <T> T initService(Class<T> service, ServerConfig config) {
        // The system property takes precedence when set. Whichever value is used must end in "/",
        // or build() throws.
        String baseUrl = System.getProperty("hisspark.server.url", config.getOrderUrl());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
