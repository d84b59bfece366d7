/*
 * Builds a non-cancellable dialog with a spinner above one text line. It keeps that text view in a
 * static field, so setMessage updates whichever dialog createDialog built last, and does nothing
 * before the first createDialog call.
 */
package note.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small dark "please wait" box with a spinner and one line of text. setMessage changes the text of
 * the dialog made by the last createDialog call.
 */
public class LoadingDialog {

    /**
     * Replaced on every createDialog call, after which an earlier dialog keeps its own text.
     */
    private static TextView messageView;

    public static Dialog createDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and outside taps leave it open, so the caller must dismiss it.
        dialog.setCancelable(false);

        int padding = DisplayUtils.dpToPx(16);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(DisplayUtils.dpToPx(8));
        box.setBackgroundDrawable(background);

        box.addView(new ProgressBar(activity));
        messageView = new TextView(activity);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setPadding(0, padding / 2, 0, 0);
        box.addView(messageView);

        dialog.setContentView(box);
        // Clears the window's own background so only the rounded box shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public static void setMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}
