/*
 * Opens ScientificDetailActivity for the clicked science card. It uses the ScienceDetail stored as
 * the view's tag and passes that item's id under the key "id".
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.ui.activity.ScientificDetailActivity;

class ScienceCardClickListener implements View.OnClickListener{
	final FragmentPatientHome home;

	ScienceCardClickListener(FragmentPatientHome fragmentPatientHome) {
		this.home = fragmentPatientHome;
	}

	@Override
	public void onClick(View v) {
		// The view's tag must be a ScienceDetail. Unlike the list path in
		// ScientificChildItemClickListener, no categoryId extra is sent from here.
		ScienceDetail scienceDetail = (ScienceDetail) v.getTag();
		// 跳转研究内容
		Intent intent = new Intent(home.activity,ScientificDetailActivity.class);
		intent.putExtra("id",scienceDetail.getId());
		home.startActivity(intent);
	}
}
