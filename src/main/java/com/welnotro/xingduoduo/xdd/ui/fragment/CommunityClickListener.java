/*
 * Debounced click listener made with the fragment's view binder; each accepted click is forwarded
 * to FragmentCommunity.onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunityClickListener extends DebouncingOnClickListener {
    final FragmentCommunity$$ViewBinder binder;
    final FragmentCommunity community;

    CommunityClickListener(FragmentCommunity$$ViewBinder binder, FragmentCommunity community) {
        this.binder = binder;
        this.community = community;
    }

    @Override
    public void doClick(View p0) {
        community.onClick(p0);
    }
}
