/*
 * Result callback for a single note load on the calendar screen. It hides the loading dialog,
 * caches the note and opens ReportActivity with it.
 */
package note.activity;

import android.content.Intent;

import com.welnotro.xingduoduo.app.MyApplication;

import note.bean.NoteBean;
import note.bean.Wrapper;
import note.service2.ResultCallback;
import note.utils.AnimDisplayMode;
import note.utils.DisplayUtils;

class NoteDetailCallback implements ResultCallback<Wrapper> {
    final CalendarActivity activity;

    NoteDetailCallback(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Wrapper data) {
        // A null result does nothing, and the loading dialog stays up.
        if (data != null) {
            activity.loadingDialog.dismiss();
            NoteBean note = data.getDatasource();
            // The note is saved under the user id plus selectedMonth, the key
            // CalendarGestureListener checks first, so a later tap on that day skips the request.
            activity.noteCache.save(MyApplication.getInstance().getUserId2() + activity.selectedMonth, note, 86400);
            Intent intent = new Intent(activity.activity, ReportActivity.class);
            intent.putExtra("Note", note);
            intent.putExtra("isCal", true);
            activity.startActivity(intent);
            DisplayUtils.applyTransition(activity.activity, AnimDisplayMode.PUSH_LEFT);
        }
    }

    @Override
    public void onError(String message) {
        // On error, the dialog is closed and no message is shown.
        activity.loadingDialog.dismiss();
    }
}
