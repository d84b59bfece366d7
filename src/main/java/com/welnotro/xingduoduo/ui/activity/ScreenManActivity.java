/*
 * Shows a filter screen with three primary tab buttons and four secondary tab buttons, keeping one
 * highlighted per row. initData binds the buttons by id into two arrays and starts both rows at
 * index 0. Each click is mapped in onClick to a fixed index and handed to selectPrimaryTab or
 * selectSecondaryTab. Those methods move the selected state and record the new index in
 * selectedPrimary or selectedSecondary.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;

public class ScreenManActivity extends BaseSwipeBackActivity {
	@ViewInject(R.id.titleView)
	private TextView titleView;
	/**
	 * Slots 0 to 2 of primaryTabs and 0 to 3 of secondaryTabs are filled in initData, and these
	 * are the only indexes that onClick uses.
	 */
	private Button[] primaryTabs;
	private Button[] secondaryTabs;
	/**
	 * Holds the currently highlighted index per row; the starting value 0 must match the button
	 * that initData marks as selected.
	 */
	private int selectedPrimary = 0;
	private int selectedSecondary = 0;
	private Activity activity;
	Handler handler = new ScreenManHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pref);
		ViewUtils.inject(this);
		initData();
		initViews();
		setupViews();
		initListeners();
	}

	@Override
	protected void initData() {
		// The title can be set here because ViewUtils.inject has already run in onCreate.
		titleView.setText("自定义筛选");
		activity = this;

		primaryTabs = new Button[5];
		secondaryTabs = new Button[4];

		primaryTabs[0] = (Button) findViewById(R.id.stl_tab_hot);
		primaryTabs[1] = (Button) findViewById(R.id.stl_tab_new);
		primaryTabs[2] = (Button) findViewById(R.id.stl_tab_good);
		primaryTabs[0].setSelected(true);

		secondaryTabs[0] = (Button) findViewById(R.id.silu);
		secondaryTabs[1] = (Button) findViewById(R.id.siw);
		secondaryTabs[2] = (Button) findViewById(R.id.wuq);
		secondaryTabs[3] = (Button) findViewById(R.id.xiz);
		secondaryTabs[0].setSelected(true);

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

	@Override
	@OnClick({R.id.backButton, R.id.stl_tab_hot, R.id.stl_tab_new, R.id.stl_tab_good,
			R.id.silu, R.id.siw, R.id.wuq, R.id.xiz})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.backButton:
				onBackPressed();
				break;
			case R.id.stl_tab_hot:
				selectPrimaryTab(0);
				break;
			case R.id.stl_tab_new:
				selectPrimaryTab(1);
				break;
			case R.id.stl_tab_good:
				selectPrimaryTab(2);
				break;
			case R.id.silu:
				selectSecondaryTab(0);
				break;
			case R.id.siw:
				selectSecondaryTab(1);
				break;
			case R.id.wuq:
				selectSecondaryTab(2);
				break;
			case R.id.xiz:
				selectSecondaryTab(3);
				break;
			default:
				break;
		}
	}

	/**
	 * The old button is unselected before the index changes, which leaves one highlighted button
	 * in the row; clicking the already selected tab unselects it and then selects it again.
	 */
	public void selectPrimaryTab(int who) {
		primaryTabs[selectedPrimary].setSelected(false);
		selectedPrimary = who;
		primaryTabs[who].setSelected(true);
	}

	/**
	 * Works the same way on the secondary row; for example, moving from index 3 to 1 unselects xiz
	 * and selects siw.
	 */
	public void selectSecondaryTab(int who) {
		secondaryTabs[selectedSecondary].setSelected(false);
		selectedSecondary = who;
		secondaryTabs[who].setSelected(true);
	}
}
