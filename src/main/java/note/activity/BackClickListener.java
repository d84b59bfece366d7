/*
 * Click handler that forwards any tap to CheckSexActivity's onBackPressed, so it acts like the
 * system back key.
 */
package note.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final CheckSexActivity activity;

    BackClickListener(CheckSexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
