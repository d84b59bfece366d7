/*
 * Sends a debounced click from one of FragmentCart's bound views to FragmentCart.onClick; repeat
 * taps inside the debounce window never reach doClick.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartBinderClickListener3 extends DebouncingOnClickListener {
    final FragmentCart$$ViewBinder binder;
    final FragmentCart fragment;

    CartBinderClickListener3(FragmentCart$$ViewBinder fragmentCart$$ViewBinder, FragmentCart fragment) {
        this.binder = fragmentCart$$ViewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
