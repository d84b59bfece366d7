/*
 * Forwards clicks on a view bound by FragmentCart$$ViewBinder to FragmentCart.onClick, after
 * DebouncingOnClickListener has dropped rapid repeat taps.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartBinderClickListener extends DebouncingOnClickListener {
    final FragmentCart$$ViewBinder binder;
    final FragmentCart fragment;

    CartBinderClickListener(FragmentCart$$ViewBinder fragmentCart$$ViewBinder, FragmentCart fragment) {
        this.binder = fragmentCart$$ViewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged so the fragment can tell which bound view was
        // tapped.
        this.fragment.onClick(view);
    }
}
