/*
 * Shows the Umeng feedback conversation under a titled screen. On first creation initViews adds a
 * FeedbackFragment to the container, using the conversation_id extra. If a fragment is already in
 * the container, such as one restored by the fragment manager, it is reused. onNewIntent asks the
 * fragment to refresh.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.prirara.cube.base.BaseActivity;
import com.umeng.fb.fragment.FeedbackFragment;
import com.welnotro.xingduoduo.R;

public class FeedBackActivity extends BaseActivity {
	@ViewInject(R.id.tv_main_title)
	private TextView titleText;
	
	@ViewInject(R.id.btn_right)
	private Button rightButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		ViewUtils.inject(this);

		initData();
		initView();
		initViews();
		initListeners();
	}

	@Override
	protected void initData()
	{
		
	}
	
	@Override
	protected void initView()
	{
		rightButton.setVisibility(View.INVISIBLE);
	}
	
	@Override
	protected void onNewIntent(Intent intent)
	{
		// feedbackFragment is assigned in initViews during onCreate, and onNewIntent relies on
		// that having happened.
		feedbackFragment.refresh();
	}

	private FeedbackFragment feedbackFragment;

	@Override
	protected void initViews()
	{
		titleText.setText("意见反馈");

		feedbackFragment = (FeedbackFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		// A null result means no fragment is in the container yet, so one is created; otherwise
		// the existing one is kept to avoid adding a duplicate.
		if (feedbackFragment == null)
		{
			feedbackFragment = FeedbackFragment.newInstance(getIntent().getStringExtra("conversation_id"));
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fragment_container, feedbackFragment).commit();
		}
	}

	@Override
	protected void initListeners()
	{
		
	}

}
