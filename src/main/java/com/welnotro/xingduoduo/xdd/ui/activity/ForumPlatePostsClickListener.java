/*
 * Sends a click on a view bound through ForumPlatePostsActivity$$ViewBinder to the activity's
 * onClick. The DebouncingOnClickListener base filters out clicks repeated in quick succession.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class ForumPlatePostsClickListener extends DebouncingOnClickListener {
    final ForumPlatePostsActivity$$ViewBinder binder ;
    final ForumPlatePostsActivity activity;

    ForumPlatePostsClickListener(ForumPlatePostsActivity$$ViewBinder binder, ForumPlatePostsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
