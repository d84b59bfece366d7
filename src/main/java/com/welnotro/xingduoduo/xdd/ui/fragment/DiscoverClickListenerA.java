/*
 * Debounced click listener made with the Discover view binder; each accepted click is forwarded to
 * FragmentDiscover.onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscoverClickListenerA extends DebouncingOnClickListener {
    final FragmentDiscover$$ViewBinder binder;
    final FragmentDiscover discover;

    DiscoverClickListenerA(FragmentDiscover$$ViewBinder binder, FragmentDiscover discover) {
        this.binder = binder;
        this.discover = discover;
    }

    @Override
    public void doClick(View p0) {
        discover.onClick(p0);
    }
}
