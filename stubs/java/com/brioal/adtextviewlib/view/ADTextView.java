// Replacement for ADTextView (com.brioal.adtextviewlib): a text view that cycles its texts at an interval.
package com.brioal.adtextviewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

public class ADTextView extends TextView {
    private int mInterval = 3000;
    private List<String> mTexts;
    private OnAdChangeListener mListener;
    private int mPosition;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            show((mPosition + 1) % mTexts.size());
            postDelayed(this, mInterval);
        }
    };

    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(int interval) {
        mInterval = interval;
    }

    public void init(List<String> texts, OnAdChangeListener listener) {
        mTexts = texts;
        mListener = listener;
        if (texts.isEmpty()) return;
        show(0);
        removeCallbacks(mNext);
        postDelayed(mNext, mInterval);
    }

    private void show(int position) {
        mPosition = position;
        setText(mTexts.get(position));
        if (mListener != null) mListener.DiyTextView(this, position);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTexts != null && !mTexts.isEmpty()) {
            removeCallbacks(mNext);
            postDelayed(mNext, mInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
