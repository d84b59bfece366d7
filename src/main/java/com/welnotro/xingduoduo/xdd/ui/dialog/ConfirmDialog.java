/*
 * Wraps a styled Dialog showing a title, a message, and confirm and cancel buttons. Callers attach
 * behaviour through the public button fields. Outside touches never close it, and
 * ConfirmDialogKeyListener dismisses it on the back key.
 */
package com.welnotro.xingduoduo.xdd.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;

public class ConfirmDialog {

    private Dialog dialog;
    private TextView titleView;
    public TextView messageView;
    public Button confirmButton;
    public Button cancelButton;

    public ConfirmDialog(Context context, String title, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_layout, null);
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new ConfirmDialogKeyListener(this));

        // The title is set only here, because titleView is private; messageView stays public for
        // later updates.
        titleView = (TextView) view.findViewById(R.id.dialog_title);
        messageView = (TextView) view.findViewById(R.id.dialog_message);
        titleView.setText(title);
        messageView.setText(message);
        confirmButton = (Button) view.findViewById(R.id.dialog_button1);
        cancelButton = (Button) view.findViewById(R.id.dialog_button2);
    }

    public void show(){
        dialog.show();
    }

    public void dismiss(){
        dialog.dismiss();
    }

}
