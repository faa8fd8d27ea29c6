/*
 * Stateless string helpers: hex encoding of characters, a check for digits only, and a SHA-256
 * password digest.
 */
package com.yb.science.app.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class XUtil {

    /**
     * Each character becomes the two hex digits of its code, e.g. "12" gives "3132".
     */
    public static String convertStringToHex(String str) {
        StringBuilder hex = new StringBuilder();
        for (char c : str.toCharArray()) {
            // %02X pads to at least two digits, but a character above 0xFF gives more; '中'
            // (U+4E2D) gives "4E2D".
            hex.append(String.format("%02X", (int) c));
        }
        return hex.toString();
    }

    /**
     * True only for a non-empty string of digits.
     */
    public static boolean isNumber(String str) {
        // isDigitsOnly on its own returns true for an empty string, hence the emptiness check;
        // null gives false.
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str);
    }

    /**
     * The SHA-256 of a password as hex, which is what is kept on the device in its place; null
     * stays null.
     */
    public static String hashPwd(String pwd) {
        if (pwd == null) return null;
        try {
            StringBuilder hex = new StringBuilder();
            // The UTF-8 bytes are hashed, so the digest does not depend on the platform charset;
            // the result is 64 lowercase hex characters.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(pwd.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
