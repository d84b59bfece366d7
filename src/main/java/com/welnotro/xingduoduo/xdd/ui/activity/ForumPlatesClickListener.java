/*
 * Forwards a click on a view bound by ForumPlatesActivity$$ViewBinder to the activity's onClick.
 * ButterKnife's DebouncingOnClickListener drops clicks repeated in quick succession.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class ForumPlatesClickListener extends DebouncingOnClickListener {
    final ForumPlatesActivity$$ViewBinder binder ;
    final ForumPlatesActivity activity;

    ForumPlatesClickListener(ForumPlatesActivity$$ViewBinder binder, ForumPlatesActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
