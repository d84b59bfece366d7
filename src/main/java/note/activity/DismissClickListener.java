/*
 * Click handler that only dismisses NoteMainActivity's loginDialog.
 */
package note.activity;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final NoteMainActivity activity;
    DismissClickListener(NoteMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loginDialog.dismiss();
    }
}
