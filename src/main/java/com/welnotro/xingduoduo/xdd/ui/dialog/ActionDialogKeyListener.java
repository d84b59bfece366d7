/*
 * Dismisses the ActionDialog it was built with when the back key arrives, and reports every other
 * key as unhandled.
 */
package com.welnotro.xingduoduo.xdd.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ActionDialogKeyListener implements DialogInterface.OnKeyListener
{
    final ActionDialog dialog;

    ActionDialogKeyListener(ActionDialog actiondialog)
    {
        dialog = actiondialog;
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
        // Returning true consumes the back key, so the Dialog's own cancel handling does not also
        // run.
        return flag;
    }
}
