/*
 * Sends a click on a bound view of FragmentScientificChild to the fragment's onClick.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScientificChildClickListener extends DebouncingOnClickListener {
	final FragmentScientificChild$$ViewBinder binder;
	final FragmentScientificChild target;

	ScientificChildClickListener(FragmentScientificChild$$ViewBinder binder, FragmentScientificChild target) {
		this.binder = binder;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		this.target.onClick(view);
	}
}
