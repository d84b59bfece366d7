package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by FragmentPlatePost$$ViewBinder: passes each debounced click to the fragment's
 * onClick.
 */
class PlatePostClickListener1 extends DebouncingOnClickListener {
    final FragmentPlatePost$$ViewBinder binder;
    final FragmentPlatePost fragment;

    PlatePostClickListener1(FragmentPlatePost$$ViewBinder binder, FragmentPlatePost fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
