/*
 * Wraps a styled Dialog with two buttons that callers configure through the public fields, then
 * show or dismiss. Touches outside do not close it, and ActionDialogKeyListener handles the back
 * key.
 */
package com.welnotro.xingduoduo.xdd.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.welnotro.xingduoduo.R;

public class ActionDialog {

    private Dialog dialog;
    public Button primaryButton;
    public Button secondaryButton;

    public ActionDialog(Context context) {
        // Inflated with no parent, since setContentView attaches it to the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_action_layout, null);
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new ActionDialogKeyListener(this));

        primaryButton = (Button) view.findViewById(R.id.dialog_button1);
        secondaryButton = (Button) view.findViewById(R.id.dialog_button2);
    }

    public void show(){
        dialog.show();
    }

    public void dismiss(){
        dialog.dismiss();
    }

}
