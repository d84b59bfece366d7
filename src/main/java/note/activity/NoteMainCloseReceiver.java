/*
 * Receiver that finishes NoteMainActivity on a CLOSE broadcast. Because the comparison starts from
 * the literal, a null action is simply ignored.
 */
package note.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NoteMainCloseReceiver extends BroadcastReceiver {
    final NoteMainActivity activity;

    NoteMainCloseReceiver(NoteMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("CLOSE".equals(intent.getAction())) {
            activity.finish();
        }
    }
}
