/*
 * Applies article list loads to FragmentScientificChild. For what 1000, the Wrapper's datasource
 * replaces scienceDetails on refresh or is appended when paging; the adapter is then updated, and
 * the content or empty view is chosen by list size. A null Wrapper shows the error view. Codes
 * 1100 and 1110 choose the error or content view by emptiness and then show a toast. The refresh
 * spinner stops after any message.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ScientificChildListHandler extends Handler {
	final FragmentScientificChild child;

	ScientificChildListHandler(FragmentScientificChild fragmentScientificChild) {
		this.child = fragmentScientificChild;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
			case 1000:
				Wrapper wrapper = (Wrapper) message.obj;
				if (wrapper != null) {
					if (this.child.refresh) {
						this.child.scienceDetails = wrapper.getDatasource();
					} else {
						// Appending needs scienceDetails to be non-null from an earlier refresh.
						// A missing datasource adds nothing.
						if (wrapper.getDatasource() != null) {
							this.child.scienceDetails.addAll(wrapper.getDatasource());
						}
						// A page of fewer than 10 items, or no page at all, is taken as the end of
						// the list and shows a toast. For example, appending 7 items gives the
						// toast, while appending 10 does not.
						if (wrapper.getDatasource() == null || wrapper.getDatasource().size() < 10) {
							ToastUtils.showToast("\u6ca1\u6709\u66f4\u591a\u4e86~");
						}
					}

					this.child.adapter.setData(this.child.scienceDetails);
					if (this.child.scienceDetails != null && this.child.scienceDetails.size() != 0) {
						this.child.showContent();
					} else {
						this.child.showEmpty();
					}
				} else {
					this.child.showError();
				}
				break;
			case 1100:
				if (this.child.scienceDetails.isEmpty()) {
					this.child.showError();
				} else {
					this.child.showContent();
				}

				ToastUtils.showToast(this.child.activity.getResources().getString(2131165666));
				break;
			case 1110:
				if (this.child.scienceDetails.isEmpty()) {
					this.child.showError();
				} else {
					this.child.showContent();
				}

				ToastUtils.showToast(this.child.activity.getResources().getString(2131165618));
		}

		this.child.myListview.onRefreshComplete();
	}
}
