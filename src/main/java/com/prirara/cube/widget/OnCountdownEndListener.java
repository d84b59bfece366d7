package com.prirara.cube.widget;

/** Told when a CountdownView reaches zero. */
public interface OnCountdownEndListener {

    void onEnd();
}
