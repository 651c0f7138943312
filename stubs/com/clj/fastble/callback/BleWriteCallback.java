// Stand-in for the FastBle library (not served by any registry; the real BLE lock is not rebuilt here):
// hears how a write goes.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
