/*
 * Sends a click on a bound view of FragmentDoctorHome to the fragment's onClick.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorHomeTopClickListener extends DebouncingOnClickListener {
	final FragmentDoctorHome$$ViewBinder binder;
	final FragmentDoctorHome target;

	DoctorHomeTopClickListener(FragmentDoctorHome$$ViewBinder binder, FragmentDoctorHome target) {
		this.binder = binder;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		this.target.onClick(view);
	}
}
