package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.animation.Animation;

/**
 * When a month flip ends, the three pages are rebuilt around the month now shown, so the visible
 * page is again the current one (child 0) with the previous and next months beside it.
 */
class AnimationEndListener implements Animation.AnimationListener, Runnable {
    final PatientSelectTimeCalendarActivity activity;

    AnimationEndListener(PatientSelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posted: the flipper is still drawing when its animation ends.
        activity.calendarFlipper.post(this);
    }

    @Override
    public void run() {
        activity.buildPages();
    }
}
