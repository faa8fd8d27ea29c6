// Stand-in for ESP-Touch (com.espressif.iot.esptouch): BSSID "aa:bb:cc:dd:ee:ff" to bytes.
package com.espressif.iot.esptouch.util;

public final class TouchNetUtil {
    public static byte[] parseBssid2bytes(String bssid) {
        String[] parts = bssid.split(":");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        return bytes;
    }
}
