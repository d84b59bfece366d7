/*
 * Second debounced click bridge for ForumLetterActivity: a bound view's click reaches the
 * activity's onClick unless the DebouncingOnClickListener base drops it as a rapid repeat.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class ForumLetterClickListener2 extends DebouncingOnClickListener {
    final ForumLetterActivity$$ViewBinder binder ;
    final ForumLetterActivity activity;

    ForumLetterClickListener2(ForumLetterActivity$$ViewBinder binder, ForumLetterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
