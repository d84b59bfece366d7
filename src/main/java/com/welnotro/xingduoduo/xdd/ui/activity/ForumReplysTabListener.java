/*
 * Switches the replies screen to the selected tab index through showTab; reselecting the current
 * tab does nothing.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

class ForumReplysTabListener implements OnTabSelectListener {
	final ForumReplysActivity activity;
	ForumReplysTabListener(ForumReplysActivity rma){
		activity=rma;
	}
	@Override
	public void onTabSelect(int position) {
		activity.showTab(position);
	}

	@Override
	public void onTabReselect(int position) {

	}
}
