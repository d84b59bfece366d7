/*
 * Passes a debounced click from a view bound by FragmentCart$$ViewBinder on to
 * FragmentCart.onClick; DebouncingOnClickListener calls doClick only for clicks it lets through.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartBinderClickListener2 extends DebouncingOnClickListener {
    final FragmentCart$$ViewBinder binder;
    final FragmentCart fragment;

    CartBinderClickListener2(FragmentCart$$ViewBinder fragmentCart$$ViewBinder, FragmentCart fragment) {
        this.binder = fragmentCart$$ViewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
