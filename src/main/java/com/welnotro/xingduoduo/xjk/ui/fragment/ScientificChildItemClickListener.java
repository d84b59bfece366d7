/*
 * Opens ScientificDetailActivity for the tapped science article row. It passes the article's id
 * and the child fragment's categoryId, then applies a push-left transition.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.ui.activity.ScientificDetailActivity;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import note.utils.AnimDisplayMode;

class ScientificChildItemClickListener implements AdapterView.OnItemClickListener {
	final FragmentScientificChild child;

	ScientificChildItemClickListener(FragmentScientificChild fragmentScientificChild) {
		this.child = fragmentScientificChild;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Rows that are not a ScienceDetail, such as headers or footers, fail the instanceof
		// check, and the tap is ignored.
		Object obj = this.child.myListview.getRefreshableView().getItemAtPosition(position);
		if (obj instanceof ScienceDetail) {
			ScienceDetail scienceDetail = (ScienceDetail) obj;
			// 跳转到科研详情
			Intent intent = new Intent(this.child.activity, ScientificDetailActivity.class);
			intent.putExtra("id", scienceDetail.getId());
			// categoryId is a field of the fragment, so it is the same for every row that fragment
			// lists.
			intent.putExtra("categoryId", child.categoryId);
			this.child.startActivity(intent);
			ActivityUtils.overrideActivityAnim(child.activity, AnimDisplayMode.PUSH_LEFT);
		}
	}
}
