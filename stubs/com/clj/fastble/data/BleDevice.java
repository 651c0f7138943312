// Stand-in for the FastBle library (not served by any registry; the real BLE lock is not rebuilt here):
// a lock device, known by its address.
package com.clj.fastble.data;

public class BleDevice {
    private final String mac;

    public BleDevice(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }
}
