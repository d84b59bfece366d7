/*
 * Sends a click on a bound view of FragmentScientific to the fragment's onClick.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScientificFragmentActionClickListener extends DebouncingOnClickListener {
	final FragmentScientific$$ViewBinder binder;
	final FragmentScientific target;

	ScientificFragmentActionClickListener(FragmentScientific$$ViewBinder binder, FragmentScientific target) {
		this.binder = binder;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		this.target.onClick(view);
	}
}
