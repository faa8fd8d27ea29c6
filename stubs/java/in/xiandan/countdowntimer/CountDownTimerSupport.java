// Replacement for CountDownTimerSupport (in.xiandan.countdowntimer): a restartable countdown on android.os.CountDownTimer.
package in.xiandan.countdowntimer;

import android.os.CountDownTimer;

/**
 * Only start and stop exist here; the library's class also offers pause, resume and reset.
 */
public class CountDownTimerSupport {
    private final long mMillisInFuture;
    private final long mCountDownInterval;
    private OnCountDownTimerListener mListener;
    private CountDownTimer mTimer;

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountDownInterval = countDownInterval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        mListener = listener;
    }

    /** Starts from the full duration; does nothing while running. */
    public void start() {
        if (mTimer != null) return;
        mTimer = new CountDownTimer(mMillisInFuture, mCountDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mListener != null) mListener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                mTimer = null;
                if (mListener != null) mListener.onFinish();
            }
        }.start();
    }

    /** Cancels a running countdown (onCancel); does nothing when stopped. */
    public void stop() {
        if (mTimer == null) return;
        mTimer.cancel();
        mTimer = null;
        if (mListener != null) mListener.onCancel();
    }
}
