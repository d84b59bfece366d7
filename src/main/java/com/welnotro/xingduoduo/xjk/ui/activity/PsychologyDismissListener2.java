/*
 * Restores the activity's tabs through resetTabs each time the PopupWindow this listener is
 * attached to is dismissed.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.PopupWindow;

class PsychologyDismissListener2
        implements PopupWindow.OnDismissListener
{
    final PsychologyActivity activity;

    PsychologyDismissListener2(PsychologyActivity psychologyActivity)
    {
        activity = psychologyActivity;
    }

    @Override
    public void onDismiss()
    {
        activity.resetTabs();
    }
}
