/*
 * Animation listener that hides the report screen's shareHintView when the animation ends. Start
 * and repeat events are ignored.
 */
package note.activity;

import android.view.View;
import android.view.animation.Animation;

class HideOnAnimationEndListener implements Animation.AnimationListener {
    final ReportActivity activity;

    HideOnAnimationEndListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        // GONE also removes the view from layout, so neighbouring views take back its space.
        activity.shareHintView.setVisibility(View.GONE);
    }

}
