/*
 * Click handler that opens UserLoginActivity from the note main screen with a slide transition,
 * then dismisses the loginDialog.
 */
package note.activity;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;

class LoginRedirectClickListener implements View.OnClickListener {
    final NoteMainActivity activity;

    LoginRedirectClickListener(NoteMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {

        Intent intent = new Intent(activity.activity, UserLoginActivity.class);
        activity.activity.startActivity(intent);
        activity.activity.overridePendingTransition(R.anim.trans_right_in,
                R.anim.trans_left_out);
        // The dialog is dismissed after the launch, so it is already gone when the user comes
        // back.
        activity.loginDialog.dismiss();
    }
}
