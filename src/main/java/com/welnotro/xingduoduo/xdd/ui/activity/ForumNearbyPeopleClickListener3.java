/*
 * Third debounced click bridge for ForumNearbyPeopleActivity. A click on its bound view reaches
 * the activity's onClick unless the debouncing base drops it as a repeat.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class ForumNearbyPeopleClickListener3 extends DebouncingOnClickListener {
    final ForumNearbyPeopleActivity$$ViewBinder binder ;
    final ForumNearbyPeopleActivity activity;

    ForumNearbyPeopleClickListener3(ForumNearbyPeopleActivity$$ViewBinder binder, ForumNearbyPeopleActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
