package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife binding listener. The debouncing base drops rapid repeat clicks before forwarding
 * to onClick.
 */
class QQKeFuClickListenerSix extends DebouncingOnClickListener {

	QQKeFuActivity$$ViewBinder binder;
	QQKeFuActivity activity;

	QQKeFuClickListenerSix(QQKeFuActivity$$ViewBinder binder, QQKeFuActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
