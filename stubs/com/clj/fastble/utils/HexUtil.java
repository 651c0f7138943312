// Stand-in for the FastBle library (not served by any registry; the real BLE lock is not rebuilt here):
// bytes as hex text.
package com.clj.fastble.utils;

public class HexUtil {
    /** Lower-case hex, two digits a byte, separated by spaces if asked; null for null. */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            if (addSpace && sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }
}
