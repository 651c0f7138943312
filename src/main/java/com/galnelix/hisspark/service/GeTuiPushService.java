package com.galnelix.hisspark.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push service class handed to PushManager.initialize; it only has to exist and be declared.
 */
public class GeTuiPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Never bound. Returning null tells callers that binding is not supported.
        return null;
    }
}
