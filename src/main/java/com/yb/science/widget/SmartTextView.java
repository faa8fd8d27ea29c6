/*
 * Text view that hides itself with GONE whenever its text is null or empty and shows itself again
 * once text is present, checking after each setText call.
 */
package com.yb.science.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        // The shorter constructors both lead to the three-argument one, using textViewStyle as the
        // default style.
        this(context, null);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // The text is stored first, so the emptiness check tests the text just set.
        super.setText(text, type);
        if (TextUtils.isEmpty(text)) {
            // 如果这个文本框里面的文字是空的，那么就隐藏这个控件
            if (getVisibility() != GONE) {
                setVisibility(GONE);
            }
        } else if (getVisibility() != VISIBLE) {
            // 如果这个文本框里面的文字不为空，那就显示这个控件
            setVisibility(VISIBLE);
        }
    }
}
