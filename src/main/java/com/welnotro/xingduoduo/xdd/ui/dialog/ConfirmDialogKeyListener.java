/*
 * Closes the ConfirmDialog passed to its constructor when the back key is pressed, and leaves
 * every other key unhandled.
 */
package com.welnotro.xingduoduo.xdd.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ConfirmDialogKeyListener implements DialogInterface.OnKeyListener
{
    final ConfirmDialog dialog;

    ConfirmDialogKeyListener(ConfirmDialog confirmdialog)
    {
        dialog = confirmdialog;
    }

    @Override
    public boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent)
    {
        boolean flag;
        // 4: back key
        if(i == 4)
        {
            dialog.dismiss();
            flag = true;
        } else
        {
            flag = false;
        }
        // True consumes the back key, so the Dialog does not also cancel itself.
        return flag;
    }
}
