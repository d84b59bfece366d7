/*
 * Forwards a click on a view bound by FragmentTopWWBang$$ViewBinder to FragmentTopWWBang.onClick,
 * once DebouncingOnClickListener has dropped rapid repeat taps.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WWBangBinderClickListener extends DebouncingOnClickListener {
    final FragmentTopWWBang$$ViewBinder binder;
    final FragmentTopWWBang fragment;

    WWBangBinderClickListener(FragmentTopWWBang$$ViewBinder fragmentTopWWBang$$ViewBinder, FragmentTopWWBang fragment) {
        this.binder = fragmentTopWWBang$$ViewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
