/*
 * Turns pull gestures on the doctor list into messages on the owning fragment's handler: pulling
 * down sends 0x64 and pulling up sends 0xc8, leaving that handler to act on each.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class FragmentDoctors$1 implements OnRefreshListener2<ListView>{
	
	final FragmentDoctors owner;
	
	/*package*/FragmentDoctors$1(FragmentDoctors owner) {
		this.owner = owner;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		owner.handler.sendEmptyMessage(0x64);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		owner.handler.sendEmptyMessage(0xc8);
	}
	
}
