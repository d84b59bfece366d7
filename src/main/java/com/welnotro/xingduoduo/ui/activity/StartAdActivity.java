/*
 * Shows the start layout and posts a runnable that runs 2000 ms later, with swipe-back turned off
 * for this screen. A VIEW intent that carries a data URI schedules SchemeJumpRunnable with the
 * link's tag, id and name. Any other action schedules MainJumpRunnable, and a VIEW intent without
 * data schedules nothing.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;

public class StartAdActivity extends BaseSwipeBackActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_ad);

		final Intent origin = getIntent();
		String action = origin.getAction();
		if (Intent.ACTION_VIEW.equals(action)) {
			handleSchemeIntent();
		} else {
			scheduleLaunch();
		}
		setSwipeBackEnable(false);
	}

	private void handleSchemeIntent() {

		Intent intent = getIntent();
		String action = intent.getAction();
		if (Intent.ACTION_VIEW.equals(action)) {
			Uri uri = intent.getData();
			if (uri != null) {
				MobclickAgent.onEvent(this, "SMS");
				// Query parameters missing from the link come through as null and are passed on
				// unchanged.
				String articleId = uri.getQueryParameter("id");
				String articleName = uri.getQueryParameter("name");
				String tag = uri.getQueryParameter("tag");
				// Uses the same 2000 ms delay as scheduleLaunch, posted on a Handler that is
				// created on the main thread during onCreate.
				new Handler().postDelayed(new SchemeJumpRunnable(this, tag, articleId, articleName), 2000);
			}
		}
	}

	private void scheduleLaunch() {
		new Handler().postDelayed(new MainJumpRunnable(this), 2000);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void setupViews() {

	}

	@Override
	protected void initListeners() {

	}

}
