/*
 * Debounced click listener for the replies view binder: each accepted click is forwarded unchanged
 * to the fragment's onClick, with the base class dropping rapid repeat clicks.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RepliesBinderClickListener extends DebouncingOnClickListener {

    final FragmentReplys$$ViewBinder binder;
    final FragmentReplys fragment;

    RepliesBinderClickListener(FragmentReplys$$ViewBinder binder, FragmentReplys fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
