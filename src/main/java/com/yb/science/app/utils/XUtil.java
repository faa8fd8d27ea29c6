package com.yb.science.app.utils;

import android.text.TextUtils;

public class XUtil {

    /**
     * Each character becomes the two hex digits of its code, e.g. "12" gives "3132".
     */
    public static String convertStringToHex(String str) {
        StringBuilder hex = new StringBuilder();
        for (char c : str.toCharArray()) {
            hex.append(String.format("%02X", (int) c));
        }
        return hex.toString();
    }

    /**
     * True only for a non-empty string of digits.
     */
    public static boolean isNumber(String str) {
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str);
    }
}
