/*
 * Receiver that finishes ReportActivity on a CLOSE broadcast. Comparing from the literal side
 * means a null action is ignored.
 */
package note.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ReportCloseReceiver extends BroadcastReceiver {
    final ReportActivity activity;

    ReportCloseReceiver(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("CLOSE".equals(intent.getAction())) {
            activity.finish();
        }
    }
}
