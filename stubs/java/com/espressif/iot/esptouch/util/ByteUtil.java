// Stand-in for ESP-Touch (com.espressif.iot.esptouch): string to UTF-8 bytes.
package com.espressif.iot.esptouch.util;

import java.nio.charset.StandardCharsets;

public final class ByteUtil {
    public static byte[] getBytesByString(String string) {
        return string.getBytes(StandardCharsets.UTF_8);
    }
}
