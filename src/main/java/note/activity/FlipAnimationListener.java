package note.activity;

import android.view.animation.Animation;

/**
 * When a month flip ends, the three grids are rebuilt around the month now shown, so the visible
 * grid is again the current one (child 0) with the previous and next months beside it.
 */
class FlipAnimationListener implements Animation.AnimationListener, Runnable {
    final CalendarActivity activity;

    FlipAnimationListener(CalendarActivity activity) {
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
        activity.flipper.post(this);
    }

    @Override
    public void run() {
        activity.fillGrids();
    }
}
