package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife binding listener. The debouncing base drops rapid repeat clicks before forwarding
 * them to onClick.
 */
class SeeOtherZoneClickListenerTwo extends DebouncingOnClickListener {

	SeeOtherZoneActivity$$ViewBinder binder;
	SeeOtherZoneActivity activity;

	SeeOtherZoneClickListenerTwo(SeeOtherZoneActivity$$ViewBinder binder, SeeOtherZoneActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
