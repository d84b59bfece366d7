/*
 * Debounced click listener for MyAttentionActivity; doClick only calls the activity's onClick. The
 * stored binder is never read.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAttentionClickListener extends DebouncingOnClickListener {

    final MyAttentionActivity$$ViewBinder binder;

    final MyAttentionActivity target;

    MyAttentionClickListener(MyAttentionActivity$$ViewBinder myAttentionActivity$$ViewBinder, MyAttentionActivity myAttentionActivity) {
        this.binder = myAttentionActivity$$ViewBinder;
        this.target = myAttentionActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
