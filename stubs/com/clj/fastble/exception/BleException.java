// Stand-in for the FastBle library (not served by any registry; the real BLE lock is not rebuilt here):
// why a BLE operation failed.
package com.clj.fastble.exception;

public class BleException {
    private final String description;

    public BleException(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException { description='" + description + "'}";
    }
}
