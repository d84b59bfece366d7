/*
 * Hands a debounced click on a view bound by FragmentCart$$ViewBinder to FragmentCart.onClick, so
 * rapid repeat taps on that view are dropped first.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartBinderClickListener4 extends DebouncingOnClickListener {
    final FragmentCart$$ViewBinder binder;
    final FragmentCart fragment;

    CartBinderClickListener4(FragmentCart$$ViewBinder fragmentCart$$ViewBinder, FragmentCart fragment) {
        this.binder = fragmentCart$$ViewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
