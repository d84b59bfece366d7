/*
 * Hosts a FragmentScientific in the fragment container and turns the share icon into a search
 * button that opens ScientificSearchActivity with a push-left animation and logs an analytics
 * event. Clicks come through the binder's debounced listeners into onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentScientific;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import note.utils.AnimDisplayMode;

/**
 * 科普知识
 * 
 * 
 */
public class ScientificActivity extends BaseActivity {
	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.share)
	ImageView share;
	@Bind(R.id.title)
	TextView title;
	/**
	 * This private field hides the inherited activity field; initData fills only this one.
	 */
	private Activity activity;

	@Override
	protected void initData() {
		activity = this;
		title.setText("科普知识");
		// The share image is made visible and given the search icon, and its click opens search
		// rather than sharing.
		share.setVisibility(View.VISIBLE);
		share.setImageResource(R.drawable.icon_search_doctor);
	}

	@Override
	protected void initView() {
		// The fragment is added rather than replaced, so each run of initView adds one more
		// instance to the container.
		FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
		trans.add(R.id.fragmentContainer, FragmentScientific.newInstance(true));
		trans.commit();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_fragment;

	}

	@OnClick({ R.id.back, R.id.share })
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.share:
			Intent intent = new Intent(activity, ScientificSearchActivity.class);
			startActivity(intent);
			// The transition override is applied right after startActivity so that it affects this
			// launch.
			ActivityUtils.overrideActivityAnim(activity, AnimDisplayMode.PUSH_LEFT);
			// Reports the search tap to Umeng analytics under this event id.
			MobclickAgent.onEvent(activity, "USER_TECHONELOG_Search");
			break;
		default:
			break;
		}
	}
}
