/*
 * Builds the category tabs of FragmentScientific from a loaded category list. For what 1000 with a
 * non-empty Wrapper datasource, each ScientificClassify supplies a tab title and a
 * FragmentScientificChild made for its id. The pager then gets a new adapter, and the tab strip is
 * bound to it. Codes 1100 and 1110 show a toast and the network-error layout. The loading layout
 * is hidden after any message.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.bean.ScientificClassify;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.util.List;

class ScientificCategoryHandler extends Handler {
	final FragmentScientific scientific;

	ScientificCategoryHandler(FragmentScientific fragmentScientific) {
		this.scientific = fragmentScientific;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
			case 1000:
				Wrapper wrapper = (Wrapper) message.obj;
				if (wrapper != null) {
					List datasource = wrapper.getDatasource();
					if (datasource != null && datasource.size() != 0 && datasource != null) {
						// titles and fragments must stay index-aligned. Entry i of each comes from
						// datasource element i, and the pager adapter reads both by position.
						this.scientific.titles = new String[datasource.size()];

						for (int i = 0; i < datasource.size(); ++i) {
							this.scientific.titles[i] = ((ScientificClassify) datasource.get(i)).getName();
							this.scientific.fragments.add(FragmentScientificChild.newInstance(((ScientificClassify) datasource.get(i)).getId()));
						}

						this.scientific.my_pager.setAdapter(new ScientificCategoryPagerAdapter(this.scientific, this.scientific.getChildFragmentManager(), this.scientific.fragments));
						this.scientific.tabLayout.setViewPager(this.scientific.my_pager, this.scientific.titles);
					}
				}
				break;
			case 1100:
				ToastUtils.showToast(this.scientific.activity.getResources().getString(2131165666));
				this.scientific.llyt_network_error.setVisibility(View.VISIBLE);
				break;
			case 1110:
				ToastUtils.showToast(this.scientific.activity.getResources().getString(2131165666));
				this.scientific.llyt_network_error.setVisibility(View.VISIBLE);
		}

		this.scientific.llyt_loading.setVisibility(View.GONE);
	}
}
