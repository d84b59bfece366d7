/*
 * Shows three ranking tabs backed by fragments, with each fragment's argument bundle derived from
 * the type passed to start. initData reads that type, defaulting to 1. initContent then builds the
 * bundles, creates one FragmentTopDayBang and two FragmentTopWWBang instances, and hands them with
 * fixed tab titles to the SlidingTabLayout, which attaches them to the ViewPager.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentTopDayBang;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentTopWWBang;

import java.util.ArrayList;

public class ForumTopBangActivity extends BaseActivity {

	@Bind(R.id.tablayout) SlidingTabLayout tabLayout;
	@Bind(R.id.viewpager) ViewPager viewPager;

	/**
	 * Defaults to 1 and is replaced in initData when the launching intent carries "type".
	 */
	int tabType = 1;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_forum_top_bang;
	}

	public static void start(Context context, int type) {
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		ActivityNavigator.getInstance().startActivity(context, ForumTopBangActivity.class, bundle);
	}

	@Override
	protected void initData() {
		tabType = getIntent().getIntExtra("type", 1);
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initContent() {
		Bundle b1 = new Bundle();
		Bundle b2 = new Bundle();
		Bundle b3 = new Bundle();

		// Maps the screen type to three fragment types: 1 gives 1, 1, 2; 2 gives 2, 3, 4; 3 gives
		// 3, 5, 6. Any other value leaves all three bundles empty.
		switch (tabType) {
			case 1:
				b1.putInt("type", tabType);
				b2.putInt("type", 1);
				b3.putInt("type", 2);
				break;
			case 2:
				b1.putInt("type", tabType);
				b2.putInt("type", 3);
				b3.putInt("type", 4);
				break;
			case 3:
				b1.putInt("type", tabType);
				b2.putInt("type", 5);
				b3.putInt("type", 6);
				break;
			default:
				break;
		}

      FragmentTopDayBang fragment_top_manbang = FragmentTopDayBang
			.newInstance(b1);
      FragmentTopWWBang fragment_top_weekbang = FragmentTopWWBang
			.newInstance(b2);
      FragmentTopWWBang fragment_top_totalBang = FragmentTopWWBang.newInstance(b3);
      //init ViewPager and Fragment
      ArrayList<Fragment> fragments = new ArrayList<Fragment>();
      fragments.add(fragment_top_manbang);
      fragments.add(fragment_top_weekbang);
      fragments.add(fragment_top_totalBang);

      // Keeps one page on each side of the current one alive, so with three tabs the neighbouring
      // fragments are retained while swiping.
      viewPager.setOffscreenPageLimit(1);
      tabLayout.setViewPager(viewPager, new String[]{"日榜", "周榜", "总榜"},
              this, fragments);
	}

	@Override
	protected void initListener() {
	}

	@Override
	@OnClick({R.id.top_back})
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.btn_common_back:
				onBackPressed();
				break;
			default:
				break;
		}
	}

}
