/*
 * Sends a click on a bound view of PictureFragment to the fragment's onClick.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureFragmentClickListener extends DebouncingOnClickListener {
	final PictureFragment$$ViewBinder binder;
	final PictureFragment target;

	PictureFragmentClickListener(PictureFragment$$ViewBinder binder, PictureFragment target) {
		this.binder = binder;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		this.target.onClick(view);
	}
}
