/*
 * Debounced click listener for the ranking fragment's view binder that forwards each accepted
 * click to the fragment's onClick, letting the base class drop rapid repeats.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopDayBangBinderClickListener extends DebouncingOnClickListener {

    final FragmentTopDayBang$$ViewBinder binder;
    final FragmentTopDayBang fragment;

    TopDayBangBinderClickListener(FragmentTopDayBang$$ViewBinder binder, FragmentTopDayBang fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
