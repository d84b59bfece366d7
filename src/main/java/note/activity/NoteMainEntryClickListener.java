/*
 * Entry click handler for the note main screen that routes the user by login state and by whether
 * a note exists.
 */
package note.activity;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.app.MyApplication;

import note.utils.AnimDisplayMode;
import note.utils.DisplayUtils;

class NoteMainEntryClickListener implements View.OnClickListener {
    final NoteMainActivity activity;

    NoteMainEntryClickListener(NoteMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Logged-out users get the login dialog, and nothing is started.
        if (MyApplication.getInstance().isLoggedIn()) {
            // A note that is null or equals the empty string sends the user to CheckSexActivity.
            // Otherwise ReportActivity opens, with no extras. Both launches use the left push
            // transition.
            if (activity.note == null || "".equals(activity.note)) {
                Intent intent = new Intent(activity.activity, CheckSexActivity.class);
                activity.startActivity(intent);
                DisplayUtils.applyTransition(activity.activity, AnimDisplayMode.PUSH_LEFT);
            } else {
                Intent intent = new Intent(activity.activity, ReportActivity.class);
                activity.startActivity(intent);
                DisplayUtils.applyTransition(activity.activity, AnimDisplayMode.PUSH_LEFT);
            }
        } else {
            activity.showLoginDialog();
        }
    }
}
