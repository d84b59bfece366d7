/*
 * Click handler with the same routing as NoteMainEntryClickListener. Logged-in users go to
 * CheckSexActivity when note is null or empty and to ReportActivity otherwise. Logged-out users
 * see the login dialog.
 */
package note.activity;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.app.MyApplication;

import note.utils.AnimDisplayMode;
import note.utils.DisplayUtils;

class NoteMainSecondEntryClickListener implements View.OnClickListener{
    final NoteMainActivity activity;
    NoteMainSecondEntryClickListener(NoteMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MyApplication.getInstance().isLoggedIn()) {
            // The null test runs first, so "".equals(note) only has to catch the empty case.
            if (activity.note == null || "".equals(activity.note)) {
                Intent intent = new Intent(activity.activity, CheckSexActivity.class);
                activity.startActivity(intent);
                DisplayUtils.applyTransition(activity.activity, AnimDisplayMode.PUSH_LEFT);
            } else {
                // ReportActivity is started with no extras here, unlike the calendar path, which
                // passes Note.
                Intent intent = new Intent(activity.activity, ReportActivity.class);
                activity.startActivity(intent);
                DisplayUtils.applyTransition(activity.activity, AnimDisplayMode.PUSH_LEFT);
            }
        } else {
            // showLoginDialog is the only action for logged-out users.
            activity.showLoginDialog();
        }
    }
}
