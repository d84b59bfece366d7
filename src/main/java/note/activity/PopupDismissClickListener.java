/*
 * Click handler for the report screen that calls dismiss on the PopupWindow passed to its
 * constructor whenever it is tapped.
 */
package note.activity;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissClickListener implements View.OnClickListener {
    final ReportActivity activity;
    final PopupWindow popup;

    PopupDismissClickListener(ReportActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
