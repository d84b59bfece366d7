/*
 * Sends a click on a bound view of FragmentPhone to the fragment's onClick.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentPhoneClickListener extends DebouncingOnClickListener {
	final FragmentPhone$$ViewBinder binder;
	final FragmentPhone target;

	FragmentPhoneClickListener(FragmentPhone$$ViewBinder binder, FragmentPhone target) {
		this.binder = binder;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		this.target.onClick(view);
	}
}
