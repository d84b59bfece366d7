/*
 * Forum home screen: a pull-to-refresh list of followed plates below a header with a title and an
 * auto-scrolling post banner. onCreateView injects views and then runs initData, initUI,
 * setViewData and setListener in that order, because initUI needs mainActivity and setViewData
 * needs the configured list and banner. Cached banner posts and plates are shown first, then fresh
 * post and banner lists are requested with callbacks that hold a handler bound to this fragment.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.DensityUtils;
import com.prirara.cube.widget.indicator.CirclePageIndicator;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.prirara.cube.widget.viewpager.JazzyViewPager.TransitionEffect;
import com.welnotro.xingduoduo.callback.BannerCallback;
import com.welnotro.xingduoduo.callback.ForumPostListCallback;
import com.welnotro.xingduoduo.adapter.BBSAdViewPagerAdapter;
import com.welnotro.xingduoduo.adapter.FollowedPlateAdapter;
import com.welnotro.xingduoduo.app.AppCache;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.BBSPlate;
import com.welnotro.xingduoduo.model.BBSPost;
import com.welnotro.xingduoduo.ui.activity.BBSUserInfoActivity;
import com.welnotro.xingduoduo.ui.activity.MainActivity;
import com.welnotro.xingduoduo.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.ui.base.BaseABFragment;

import java.util.ArrayList;

public class FragmentBBS extends BaseABFragment {

	MainActivity mainActivity;
	@ViewInject(value = 2131624531)
	PullToRefreshListView pullToRefreshListView;
	ListView listView;
	@ViewInject(value = 2131624673)
	private TextView titleText;
	@ViewInject(value = 2131624534)
	private AutoScrollViewPager bannerPager;
	@ViewInject(value = 2131624535)
	private CirclePageIndicator pageIndicator;

	private BBSAdViewPagerAdapter adViewPagerAdapter;
	private FollowedPlateAdapter plateAdapter;

	private View rootView;

	ActionValue<BBSPlate> plateValue = new ActionValue<BBSPlate>();
	ArrayList<BBSPlate> plateList = new ArrayList<BBSPlate>();
	ActionValue<BBSPost> postValue = new ActionValue<BBSPost>();
	ArrayList<BBSPost> postList = new ArrayList<BBSPost>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.rootView = inflater.inflate(2130903160, container,
				false);
		ViewUtils.inject(this, rootView);

		initData();
		initUI(rootView);
		setViewData();
		setListener();

		return rootView;
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new FragmentBBSHandler(this);

	@Override
	protected void initData() {
		mainActivity = (MainActivity) getActivity();

	}

	@Override
	protected void initUI(View view) {
		pullToRefreshListView.setMode(Mode.PULL_FROM_START);
		listView = pullToRefreshListView.getRefreshableView();
		listView.setSelector(2130837731);
		// A second injection pass binds annotated fields found in the header, and the header is
		// then added above the list items.
		View headerView = View.inflate(mainActivity, 2130903162, null);
		ViewUtils.inject(this, headerView);
		listView.addHeaderView(headerView);
		
		int logoHeight = DensityUtils.dip2px(mainActivity, 30.0F);
		// Width keeps a 184:76 ratio against the 30dp height; at density 3.0 the height is 90px
		// and the width is (184*90)/76 = 217.89, cast down to 217px.
		int logoWidth = (int) ((184 * logoHeight) / 76F);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(logoWidth, logoHeight);
		titleText.setLayoutParams(params);
		
		// The banner advances every 4000 ms, and each automatic page change runs at three times
		// the pager's normal scroll duration.
		bannerPager.setInterval(4000);
		bannerPager.setTransitionEffect(TransitionEffect.Tablet);
		bannerPager.setAutoScrollDurationFactor(3);
	}

	@Override
	protected void setViewData() {
		// Cached content is shown before the network requests go out, so the screen has data while
		// the replies are pending.
		loadCachedData();
		requestData();
		titleText.setText("泡吧");
	}

	@Override
	protected void setListener() {

		listView.setOnItemClickListener(new PlateItemClickListener(this));
		pullToRefreshListView.setOnRefreshListener(new OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				switch (pullToRefreshListView.getCurrentMode()) {
				case PULL_FROM_START:
					// 下拉刷新
					requestData();
					break;
				default:
					break;
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * postList must already hold the banner posts; a fresh adapter is attached, then the indicator
	 * is bound and auto-scroll starts.
	 */
	final void setupBanner() {
		adViewPagerAdapter = null;
		adViewPagerAdapter = new BBSAdViewPagerAdapter(postList, mainActivity,
				bannerPager);
		bannerPager.setAdapter(adViewPagerAdapter);
		pageIndicator.setViewPager(bannerPager);
		bannerPager.startAutoScroll();
	}

	/**
	 * Removes in place every plate whose isShow flag is 1, then shows the rest. Example: flags [1,
	 * 1, 0] — index 0 is removed, i steps back to 0, the second plate is removed from index 0 too,
	 * leaving only the third. An empty list leaves the current adapter untouched.
	 */
	private void showPlates(ArrayList<BBSPlate> list) {
		if (list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getIsShow() == 1) {
					list.remove(i);
					// stay on this index, the next plate has moved into it
					i--;
				}
			}
			plateAdapter = new FollowedPlateAdapter(mainActivity, list);
			listView.setAdapter(plateAdapter);
		}
	}

	@SuppressWarnings("unchecked")
	private void loadCachedData() {

		// Either cache entry may be null when nothing is stored, and then that part of the screen
		// is left as it was.
		postValue = AppCache.getInstance().getBannerPosts();
		if (postValue != null) {
			postList = postValue.getDatasource();
			setupBanner();
		}

		plateValue = AppCache.getInstance().getPlates();
		if (plateValue != null) {
			plateList = plateValue.getDatasource();
			showPlates(plateList);
		}
	}

	protected void startLogin() {
		Intent intent = new Intent(mainActivity, UserLoginActivity.class);
		mainActivity.startActivity(intent);
		mainActivity.overridePendingTransition(2130968644,
				2130968645);
	}

	// 网络请求
	protected void requestData() {
		// Requests the first page of ten posts with the "10" argument, plus the banner list; both
		// callbacks are given this fragment's handler.
		ApiClient.getInstance().getPostList(mainActivity,
				new ForumPostListCallback(handler), "10", 1, 10);
		ApiClient.getInstance().getBannerList(mainActivity, new BannerCallback(handler));
	}

	@OnClick(2131624672)
	@Override
	public void onClick(View v) {
		// The user button opens the user info screen only for a logged-in user; otherwise it
		// starts login with its own transition.
		switch (v.getId()) {
		case 2131624672:
			if (MyApplication.getInstance().isLogin()) {
				Intent intent = new Intent(mainActivity, BBSUserInfoActivity.class);
				mainActivity.startActivity(intent);
				mainActivity.overridePendingTransition(2130968640, 2130968641);
			} else {
				startLogin();
			}
			break;
		default:
			break;
		}
	}

}
