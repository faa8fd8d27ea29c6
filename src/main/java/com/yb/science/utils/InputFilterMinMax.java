/*
 * Checks every edit of a text field by parsing the text as it would read after the change and
 * accepting it only if the number lies between the two bounds.
 */
package com.yb.science.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through only input that keeps the number within [min, max].
 */
public class InputFilterMinMax implements InputFilter {

    private final String min, max;

    public InputFilterMinMax(String min, String max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text the edit would produce: the kept prefix, the inserted span and the kept
        // suffix. For example, dest "12" with the cursor at the end and "3" typed gives "123".
        String text = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        try {
            double value = Double.parseDouble(text);
            if (value >= Double.parseDouble(min) && value <= Double.parseDouble(max)) {
                // Returning null keeps the edit as typed. Returning "" below replaces the inserted
                // text with nothing, which drops an insertion; a deletion has an empty source, so
                // it still goes through.
                return null;
            }
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        return "";
    }
}
