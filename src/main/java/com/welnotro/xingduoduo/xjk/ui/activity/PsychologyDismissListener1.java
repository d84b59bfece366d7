/*
 * Popup dismiss listener that calls PsychologyActivity.resetTabs every time its popup closes,
 * however the dismissal was triggered.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.PopupWindow;

class PsychologyDismissListener1
        implements PopupWindow.OnDismissListener
{
    final PsychologyActivity activity;

    PsychologyDismissListener1(PsychologyActivity psychologyActivity)
    {
        activity = psychologyActivity;
    }

    @Override
    public void onDismiss()
    {
        activity.resetTabs();
    }
}
