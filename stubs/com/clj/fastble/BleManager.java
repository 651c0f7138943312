// Stand-in for the FastBle library (not served by any registry; the real BLE lock is not rebuilt here):
// a simulated phone with BLE and a simulated lock. Any address connects (gatt is null); a write records the
// bytes as the lock's state and succeeds; notify reports that state, and every later write, back.
// Callbacks come on the main looper. Test hook: setSimulatedEnabled(false) turns the phone's Bluetooth off.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private static class Connection {
        final BleDevice device;
        final BleGattCallback gattCallback;
        BleNotifyCallback notifyCallback;

        Connection(BleDevice device, BleGattCallback gattCallback) {
            this.device = device;
            this.gattCallback = gattCallback;
        }
    }

    private Application context;
    private boolean enabled = true;
    private boolean log;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime;
    private int operateTimeout;
    private final Map<String, Connection> connections = new LinkedHashMap<>();
    private final Map<String, byte[]> lockState = new HashMap<>();
    /** Bumped by destroy, so callbacks still queued from before are dropped. */
    private int generation;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    /**
     * Stored but never applied, so there are no retries and no connect or operation timeouts here,
     * unlike FastBle.
     */
    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public boolean isBlueEnable() {
        return enabled;
    }

    /** Test hook: switches the simulated phone's Bluetooth on or off (on by default; it stays as set). */
    public void setSimulatedEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            connections.clear();
        }
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        BleDevice device = new BleDevice(mac);
        if (!enabled) {
            post(() -> callback.onConnectFail(device, new BleException("Bluetooth not enable!")));
            return null;
        }
        callback.onStartConnect();
        connections.put(mac, new Connection(device, callback));
        // The gatt is always null here; FastBle passes the connected BluetoothGatt.
        post(() -> callback.onConnectSuccess(device, null, 0));
        return null;
    }

    public void write(BleDevice device, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        Connection c = connections.get(device.getMac());
        if (c == null) {
            post(() -> callback.onWriteFailure(new BleException("This device not connect!")));
            return;
        }
        if (data == null) {
            post(() -> callback.onWriteFailure(new BleException("the data to be written is empty!")));
            return;
        }
        byte[] state = data.clone();
        lockState.put(device.getMac(), state);
        // Sent in one piece and reported as 1 of 1; FastBle splits writes into 20-byte packets by
        // default.
        post(() -> callback.onWriteSuccess(1, 1, state));
        BleNotifyCallback listener = c.notifyCallback;
        if (listener != null) {
            post(() -> listener.onCharacteristicChanged(state.clone()));
        }
    }

    public void notify(BleDevice device, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        Connection c = connections.get(device.getMac());
        if (c == null) {
            post(() -> callback.onNotifyFailure(new BleException("This device not connect!")));
            return;
        }
        c.notifyCallback = callback;
        post(callback::onNotifySuccess);
        byte[] state = lockState.get(device.getMac());
        if (state != null) {
            post(() -> callback.onCharacteristicChanged(state.clone()));
        }
    }

    public void disconnectAllDevice() {
        for (Connection c : new ArrayList<>(connections.values())) {
            post(() -> c.gattCallback.onDisConnected(true, c.device, null, 0));
        }
        connections.clear();
    }

    /** Drops all connections and any callback not yet delivered; the lock keeps its state. */
    public void destroy() {
        connections.clear();
        generation++;
    }

    private void post(Runnable r) {
        int g = generation;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (g == generation) {
                r.run();
            }
        });
    }
}
