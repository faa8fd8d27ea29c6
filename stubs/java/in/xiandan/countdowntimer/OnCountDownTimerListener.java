// Replacement for CountDownTimerSupport (in.xiandan.countdowntimer): countdown callbacks.
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
