package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by FragmentMe$$ViewBinder: passes each debounced click to the fragment's
 * onClick.
 */
class CollectionClickListener extends DebouncingOnClickListener {
    final FragmentMe$$ViewBinder binder;
    final FragmentMe fragment;

    CollectionClickListener(FragmentMe$$ViewBinder binder, FragmentMe fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
