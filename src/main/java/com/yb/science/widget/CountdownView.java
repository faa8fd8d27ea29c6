/*
 * start saves the current text, disables the view and posts itself as a Runnable. Each run shows
 * the remaining seconds and reposts one second later until the count hits zero. stop, which
 * detaching also calls, cancels the pending tick and restores the saved text and the enabled
 * state.
 */
package com.yb.science.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The send-code button: after a code is sent it counts down and can't be pressed until it ends.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECOND = 60;
    /**
     * The text shown before the count began; stop puts it back.
     */
    private CharSequence mRecordText;
    private int mCurrentSecond;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        mRecordText = getText();
        setEnabled(false);
        mCurrentSecond = TOTAL_SECOND;
        // post schedules the first tick on the UI thread straight away, so "60s" appears without a
        // one-second gap.
        post(this);
    }

    public void stop() {
        removeCallbacks(this);
        if (mRecordText != null) {
            setText(mRecordText);
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here removes the pending tick, so no update is scheduled for a view that has
        // left the window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        // The ticks show 60s, 59s and so on down to 1s, one per second. The next run finds 0 and
        // stops, so the view stays disabled for about 60 seconds.
        if (mCurrentSecond == 0) {
            stop();
        } else {
            // The post-decrement shows the current value first and then lowers it for the next
            // tick.
            setText(mCurrentSecond-- + "s");
            postDelayed(this, 1000);
        }
    }
}
