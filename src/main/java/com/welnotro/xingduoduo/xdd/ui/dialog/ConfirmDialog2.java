/*
 * Wraps a styled Dialog with a message and confirm and cancel buttons exposed for callers to wire
 * up. It has no title and no key listener.
 */
package com.welnotro.xingduoduo.xdd.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;

public class ConfirmDialog2 {
    private Dialog dialog;
    public TextView messageView;
    public Button btnConfirm;
    public Button btnCancel;

    public ConfirmDialog2(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_2_layout, null);
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        // Only outside touches are blocked; with no key listener set, the back key gets the
        // Dialog's default handling.
        dialog.setCanceledOnTouchOutside(false);

        messageView = (TextView) view.findViewById(R.id.dialog_message);
        messageView.setText(message);
        btnConfirm = (Button) view.findViewById(R.id.dialog_button1);
        btnCancel = (Button) view.findViewById(R.id.dialog_button2);
    }

    public void show(){
        dialog.show();
    }

    public void dismiss(){
        dialog.dismiss();
    }
}
