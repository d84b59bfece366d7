/*
 * Debounced click listener for the posts view binder: each accepted click is forwarded unchanged
 * to the fragment's onClick, with the base class dropping rapid repeat clicks.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PostsBinderClickListenerAlt extends DebouncingOnClickListener {

    final FragmentPosts$$ViewBinder binder;
    final FragmentPosts fragment;

    PostsBinderClickListenerAlt(FragmentPosts$$ViewBinder binder, FragmentPosts fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
