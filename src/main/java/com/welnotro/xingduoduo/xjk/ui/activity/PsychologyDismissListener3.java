/*
 * Dismiss callback for a PopupWindow; its only effect is PsychologyActivity.resetTabs, run on
 * every close.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.PopupWindow;

class PsychologyDismissListener3
        implements PopupWindow.OnDismissListener
{
    final PsychologyActivity activity;

    PsychologyDismissListener3(PsychologyActivity psychologyActivity)
    {
        activity = psychologyActivity;
    }

    @Override
    public void onDismiss()
    {
        activity.resetTabs();
    }
}
