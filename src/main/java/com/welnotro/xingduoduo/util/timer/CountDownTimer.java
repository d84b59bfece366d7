/*
 * Wraps android.os.CountDownTimer with a 1000 ms interval and forwards its two callbacks to
 * optional listeners. The listener fields are read at each tick, so setting them after start still
 * takes effect.
 */
package com.welnotro.xingduoduo.util.timer;

/**
 * A once-a-second countdown that reports the seconds left as text ("59s") and tells when it has
 * run out. Starting again replaces a countdown still running.
 */
public class CountDownTimer {

    public interface OnTimingListener {
        void onTiming(String timing);
    }

    public interface OnFinishListener {
        void onFinish();
    }

    private OnTimingListener timingListener;
    private OnFinishListener finishListener;
    private android.os.CountDownTimer timer;

    public void setOnTimingListener(OnTimingListener listener) {
        timingListener = listener;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        finishListener = listener;
    }

    public void start(long millisInFuture) {
        // Cancelling first stops the old countdown from ticking into the same listeners alongside
        // the new one.
        if (timer != null) {
            timer.cancel();
        }
        timer = new android.os.CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (timingListener != null) {
                    // Rounds up to whole seconds: with 58400 ms left, (58400 + 999) / 1000 = 59,
                    // shown as 59s.
                    timingListener.onTiming(((millisUntilFinished + 999) / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
        timer.start();
    }
}
