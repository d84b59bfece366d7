/*
 * Click handler on the calendar screen that plays a rubber-band animation on the avatar view and
 * opens UserLoginActivity with a slide transition.
 */
package note.activity;

import android.content.Intent;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;

class LoginPromptClickListener implements View.OnClickListener {
    final CalendarActivity activity;

    LoginPromptClickListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The 500 ms animation starts before the launch, so it plays while the login screen slides
        // in.
        YoYo.with(Techniques.RubberBand).duration(500L).playOn(activity.avatarView);
        Intent intent = new Intent(activity.activity, UserLoginActivity.class);
        activity.activity.startActivity(intent);
        // overridePendingTransition is called right after startActivity so it applies to this
        // launch.
        activity.activity.overridePendingTransition(R.anim.trans_right_in,
                R.anim.trans_left_out);
    }
}
