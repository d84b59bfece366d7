package com.welnotro.xingduoduo.xdd.ui.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

class ForumReplysTabListener implements OnTabSelectListener {
	final ForumReplysActivity activity;
	ForumReplysTabListener(ForumReplysActivity rma){
		activity=rma;
	}
	@Override
	public void a(int position) {
		activity.showTab(position);
	}

	@Override
	public void b(int position) {

	}
}
