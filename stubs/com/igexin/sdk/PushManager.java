// Stand-in for the GeTui push SDK (not served by any registry; the real push service is not rebuilt here):
// initialize records the push service class; registerPushIntentService creates the app's intent service and,
// once initialized, hands it a client id (UUID-based, one per process). deliverMessage sends it a pass-through payload.
// Callbacks come on the main looper.
package com.igexin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    /**
     * A new id every process; GeTui keeps a device's client id across launches.
     */
    private final String clientId = UUID.randomUUID().toString().replace("-", "");
    private Class<?> pushServiceClass;
    private GTIntentService intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
        // Unlike GeTui, this starts no push service and ignores the context.
        pushServiceClass = pushService;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        Context app = context.getApplicationContext();
        GTIntentService service;
        try {
            service = serviceClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        service.attach(app);
        intentService = service;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pushServiceClass == null) {
                return; // not initialized: the push service never starts
            }
            service.onReceiveServicePid(app, Process.myPid());
            service.onReceiveClientId(app, clientId);
            service.onReceiveOnlineState(app, true);
        });
    }

    /**
     * Sends a pass-through message (payload bytes) to the registered intent service, as the push
     * server would. Returns false when no intent service is registered yet.
     */
    public boolean deliverMessage(Context context, byte[] payload) {
        GTIntentService service = intentService;
        if (service == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> service.onReceiveMessageData(context, new GTTransmitMessage(payload)));
        return true;
    }
}
