// Stand-in for the FastBle library (not served by any registry; the real BLE lock is not rebuilt here):
// hears whether notifications are on, and the data the lock sends.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
