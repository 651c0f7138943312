package com.galnelix.smarthiss.v3.common.base;

import android.app.Application;

/**
 * Application base: onCreate hands the process set-up to init.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // init runs after super.onCreate, once per process, before any activity is created.
        init();
    }

    public abstract void init();
}
