/*
 * Filter screen that keeps one selected button in each of two groups and records a gender string
 * and a time-window string as buttons are clicked. The confirm button returns both strings to the
 * caller as intent extras with RESULT_OK. initContent highlights index 0 of each group, but both
 * strings stay empty until a click sets them.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;

import java.util.List;

public class ForumScreenActivity extends BaseActivity {

	@Bind(R.id.tv_common_title) TextView tvCommonTitle;
	@Bind(R.id.btn_common_right) UIButton btnCommonRight;

	@Bind({R.id.btn_gender1, R.id.btn_gender2, R.id.btn_gender3})
	List<Button> genders;

	@Bind({R.id.btn_time1, R.id.btn_time2, R.id.btn_time3, R.id.btn_time4})
	List<Button> times;

	/**
	 * Positions in genders and times of the currently selected button. They start at 0, which
	 * matches the buttons highlighted in initContent.
	 */
	private int genderIndex = 0;
	private int timeIndex = 0;

	/**
	 * Empty until a matching click sets them, so confirming straight away returns empty strings
	 * for both extras.
	 */
	private String aheadValue = "";
	private String genderValue = "";

	@Override
	protected int getLayoutId() {
		return R.layout.activity_forum_screen;
	}

	public static void start(Context context) {
		ActivityNavigator.getInstance().startActivity(context, ForumScreenActivity.class, null, 1);
	}

	@Override
	protected void initContent() {
		super.initContent();
		tvCommonTitle.setText("自定义筛选");
		btnCommonRight.setText("确定");

		genders.get(genderIndex).setSelected(true);
		times.get(timeIndex).setSelected(true);
	}

	/**
	 * Clears the old selection before moving the index, so only the new button stays selected. An
	 * index outside the list's size throws from get.
	 */
	public void selectGender(int index) {
		genders.get(genderIndex).setSelected(false);
		genderIndex = index;
		genders.get(genderIndex).setSelected(true);
	}

	public void selectTime(int index) {
		times.get(timeIndex).setSelected(false);
		timeIndex = index;
		times.get(timeIndex).setSelected(true);
	}

	@Override
	@OnClick({R.id.top_back, R.id.btn_gender1, R.id.btn_gender2, R.id.btn_gender3, R.id.btn_common_right,
					R.id.btn_time1, R.id.btn_time2, R.id.btn_time3, R.id.btn_time4})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_common_back:
				onBackPressed();
				break;
			case R.id.screen_man_all:
				selectGender(0);
				genderValue = "2";
				break;
			case R.id.screen_man_woman:
				selectGender(1);
				genderValue = "0";
				break;
			case R.id.screen_man_man:
				selectGender(2);
				genderValue = "1";
				break;
			case R.id.screen_time_fifty:
				selectTime(0);
				// minutesToMillis(15) gives 15 * 60 * 1000 = 900000, which is stored as the string
				// "900000".
				aheadValue = "" + minutesToMillis(15);
				break;
			case R.id.screen_time_hour:
				selectTime(1);
				aheadValue = "" + minutesToMillis(1 * 60);
				break;
			case R.id.screen_time_one_day:
				selectTime(2);
				aheadValue = "" + minutesToMillis(24 * 60);
				break;
			case R.id.screen_time_three_day:
				selectTime(3);
				// 3 * 24 * 60 = 4320 minutes, which becomes 259200000 ms. The product is computed
				// in int and stays below the int limit.
				aheadValue = "" + minutesToMillis(3 * 24 * 60);
				break;
			case R.id.btn_common_right:
				Intent intent = new Intent();
              intent.putExtra("gender", genderValue);
              intent.putExtra("ahead", aheadValue);
              setResult(Activity.RESULT_OK, intent);
              finish();
				break;
			default:
				break;
		}
	}

	private long minutesToMillis(int minutes) {
		return minutes * 60 * 1000;
	}

}
