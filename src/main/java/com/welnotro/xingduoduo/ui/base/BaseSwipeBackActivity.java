/*
 * Abstract activity base that, on creation, refreshes the analytics online configuration and
 * reports an app start to the push agent, and pairs each resume and pause with the matching
 * analytics call so usage sessions are timed.
 */
package com.welnotro.xingduoduo.ui.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.prirara.cube.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public abstract class BaseSwipeBackActivity extends BaseActivity {

	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.updateOnlineConfig(this);
		PushAgent.getInstance(this).onAppStart();
	}

	@Override
	public void onBackPressed() {
		// Any call to onBackPressed is handed to goBack() instead of the default finish.
		goBack();
	}
	
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	public void onClick(View v) {
	}
	
	/**
	 * Consumes Back, which finishes this activity with a custom exit transition; other keys get
	 * the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK){
			this.finish();
			overridePendingTransition(2130968638, 2130968639);
			 return true;
	    }
		return super.onKeyDown(keyCode, event);
	}

}
