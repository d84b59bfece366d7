/*
 * Shows a filter screen with a row of three primary tabs and a row of four secondary tabs, and
 * keeps one button highlighted in each row. initData gathers the buttons into two arrays and marks
 * index 0 of each row as selected. onClick maps each button id to its index and calls
 * selectPrimaryTab or selectSecondaryTab, which move the highlight. The chosen indexes are held
 * only in the selectedPrimary and selectedSecondary fields.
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

public class ScreenBBSActivity extends BaseSwipeBackActivity {
	@ViewInject(R.id.titleView)
	private TextView titleView;
	/**
	 * Both arrays are indexed by the values that onClick passes to the select methods: 0 to 2 for
	 * the primary row and 0 to 3 for the secondary row.
	 */
	private Button[] primaryTabs;
	private Button[] secondaryTabs;
	/**
	 * Index of the highlighted button in each row; both start at 0 to match the buttons that
	 * initData selects.
	 */
	private int selectedPrimary = 0;
	private int selectedSecondary = 0;
	private Activity activity;
	Handler handler = new ScreenBBSHandler(this);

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
		// This runs after ViewUtils.inject, so titleView is already bound.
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
	 * Clears the highlight on the previously selected button before setting it on the button at
	 * index who, which keeps a single highlighted button in the row. who must name a filled slot,
	 * 0 to 2.
	 */
	public void selectPrimaryTab(int who) {
		primaryTabs[selectedPrimary].setSelected(false);
		selectedPrimary = who;
		primaryTabs[who].setSelected(true);
	}

	/**
	 * Performs the same swap on the secondary row, where who runs from 0 to 3; for example, going
	 * from 0 to 2 deselects silu and selects wuq.
	 */
	public void selectSecondaryTab(int who) {
		secondaryTabs[selectedSecondary].setSelected(false);
		selectedSecondary = who;
		secondaryTabs[who].setSelected(true);
	}
}
