/*
 * Debounced click listener that forwards every accepted click to MyAttentionActivity.onClick. The
 * binder reference it is given stays unused here.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAttentionButtonClickListener extends DebouncingOnClickListener {

    final MyAttentionActivity$$ViewBinder binder;

    final MyAttentionActivity target;

    MyAttentionButtonClickListener(MyAttentionActivity$$ViewBinder myAttentionActivity$$ViewBinder, MyAttentionActivity myAttentionActivity) {
        this.binder = myAttentionActivity$$ViewBinder;
        this.target = myAttentionActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
