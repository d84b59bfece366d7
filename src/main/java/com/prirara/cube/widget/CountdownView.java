/*
 * Counts down from a given duration and shows the time left in whole seconds as HH:MM:SS. The end
 * time is kept on the elapsed-realtime clock. When the view is detached its timer is stopped, and
 * when it is attached again a new timer starts with whatever time remains.
 */
package com.prirara.cube.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as HH:MM:SS, counting down once a second after start(millis), and tells the
 * end listener when it reaches zero.
 */
public class CountdownView extends TextView {

    private CountDownTimer timer;
    private OnCountdownEndListener onCountdownEndListener;
    private long endTime;
    private boolean resumeOnAttach;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        onCountdownEndListener = listener;
    }

    /** Starts counting down from millis, replacing a countdown that runs. */
    public void start(long millis) {
        // Cancelling first stops the old timer from writing text or firing onEnd after the
        // restart.
        if (timer != null) {
            timer.cancel();
        }
        showTime(millis);
        // elapsedRealtime keeps counting during sleep and ignores wall-clock changes, so the time
        // left after reattaching stays correct.
        endTime = SystemClock.elapsedRealtime() + millis;
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showTime(0);
                // Clearing timer here stops a later detach from marking a finished countdown to be
                // resumed.
                timer = null;
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd();
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            // If the end passed while the view was detached, this starts with 0; CountDownTimer
            // then finishes at once, so onEnd still fires.
            start(Math.max(0, endTime - SystemClock.elapsedRealtime()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            resumeOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

    private void showTime(long millis) {
        // Rounds up. 1500ms shows 00:00:02 and 3661000ms shows 01:01:01, so 00:00:00 appears at 0
        // or below.
        long seconds = Math.max(0, (millis + 999) / 1000);
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
