/*
 * Second debounced click bridge for ForumNearbyPostsActivity. Each click that passes ButterKnife's
 * debouncing goes straight to the activity's single onClick method.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class ForumNearbyPostsClickListener2 extends DebouncingOnClickListener {
    final ForumNearbyPostsActivity$$ViewBinder binder ;
    final ForumNearbyPostsActivity activity;

    ForumNearbyPostsClickListener2(ForumNearbyPostsActivity$$ViewBinder binder, ForumNearbyPostsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
