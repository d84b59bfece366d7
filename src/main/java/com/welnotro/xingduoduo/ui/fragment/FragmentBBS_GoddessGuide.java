/*
 * Guide tab of the forum: a pull-to-refresh list of guide posts, paged ten at a time, under a
 * header with a screen-width auto-scrolling banner. Views are injected in onCreateView, but setup
 * runs in onActivityCreated, where initData must come before initUI because the header inflation
 * and the banner sizing both use mainActivity. Cached banner and guide posts are shown first, then
 * page and latest-post requests go out with callbacks holding a handler bound to this fragment. An
 * optional parent handler, set only through the one-argument constructor, receives message 291
 * when the header button is tapped.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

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
import com.welnotro.xingduoduo.callback.ForumPostListCallback;
import com.welnotro.xingduoduo.callback.TopPostListCallback;
import com.welnotro.xingduoduo.adapter.BBSAdViewPagerAdapter;
import com.welnotro.xingduoduo.adapter.GuidePostAdapter;
import com.welnotro.xingduoduo.app.AppCache;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.BBSPost;
import com.welnotro.xingduoduo.ui.activity.MainActivity;
import com.welnotro.xingduoduo.ui.base.BaseABFragment;
import com.welnotro.xingduoduo.util.ToastUtil;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class FragmentBBS_GoddessGuide extends BaseABFragment {

	MainActivity mainActivity;
	@ViewInject(value = 2131624539)
	PullToRefreshListView pullToRefreshListView;
	ListView listView;

	@ViewInject(value = 2131624936)
	LinearLayout emptyView;

	@ViewInject(value = 2131624540)
	private AutoScrollViewPager bannerPager;
	@ViewInject(value = 2131624535)
	private CirclePageIndicator pageIndicator;

	GuidePostAdapter guideAdapter;
	private BBSAdViewPagerAdapter adViewPagerAdapter;
	private View rootView;

	/**
	 * guideList backs the adapter; loadData may swap in the cached list, and refreshGuideList
	 * hands the current list to the adapter.
	 */
	ActionValue<BBSPost> guideValue = new ActionValue<BBSPost>();
	ArrayList<BBSPost> guideList = new ArrayList<BBSPost>();
	ArrayList<BBSPost> pendingList = new ArrayList<BBSPost>();

	ActionValue<BBSPost> bannerValue = new ActionValue<BBSPost>();
	ArrayList<BBSPost> bannerList = new ArrayList<BBSPost>();
	
	/**
	 * pageNumber is the last page requested, starting at 1; pull-up increments it before the
	 * request and pull-down resets it to 1.
	 */
	int pageNumber = 1;
	boolean isRefresh = true;
	boolean hasMore = true;
	
	@SuppressLint("HandlerLeak")
	private Handler handler = new GoddessGuideHandler(this);
	private Handler parentHandler;

	public FragmentBBS_GoddessGuide() {
	}

	public FragmentBBS_GoddessGuide(Handler handler) {
		this.parentHandler = handler;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.rootView = inflater.inflate(2130903164, container,
				false);
		ViewUtils.inject(this, rootView);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
		initUI(rootView);
		setViewData();
		setListener();
	}

	@Override
	protected void initData() {
		mainActivity = (MainActivity) getActivity();

	}

	@Override
	protected void initUI(View view) {
		listView = pullToRefreshListView.getRefreshableView();
		pullToRefreshListView.setMode(Mode.BOTH);
		listView.setSelector(2130837704);
		View headerView = View.inflate(mainActivity, 2130903166, null);
		ViewUtils.inject(this, headerView);
		listView.addHeaderView(headerView);

		int scrWidth = DensityUtils.getScreenWidth((Context) mainActivity);
		// Banner height is 0.425 of the screen width, so a 1080px-wide screen gives a 1080x459
		// banner.
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(scrWidth, (int) (scrWidth * 0.425));
		bannerPager.setLayoutParams(p);

		bannerPager.setInterval(4000);
		bannerPager.setTransitionEffect(TransitionEffect.Tablet);
		bannerPager.setAutoScrollDurationFactor(3);

	}

	@Override
	protected void setViewData() {
		// The adapter is built over the initial empty list before loadData runs, so
		// refreshGuideList has an adapter to update when cached posts exist.
		guideAdapter = new GuidePostAdapter(
				mainActivity, guideList);
		listView.setAdapter(guideAdapter);
		
		loadData();
		
		loadPage(pageNumber);
		loadLatestPosts();
		
		// The empty view is visible exactly when no guide posts are cached at this moment.
		if (AppCache.getInstance().getGuidePosts() != null) {
			emptyView.setVisibility(View.INVISIBLE);
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void setListener() {
		pullToRefreshListView.setOnRefreshListener(new OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				switch (pullToRefreshListView.getCurrentMode()) {
				case PULL_FROM_START:
					// 下拉刷新
					isRefresh = true;
					pageNumber = 1;
					loadPage(pageNumber);
					loadLatestPosts();
					break;
				case PULL_FROM_END:
					// With no more pages, a toast says so and onRefreshComplete is called at once
					// so the pull indicator stops; otherwise the next page, e.g. 2 after page 1,
					// is requested.
					if (!hasMore) {
						ToastUtil.show(mainActivity, "没有更多数据");
						pullToRefreshListView.onRefreshComplete();
					} else {
						isRefresh = false;
						pageNumber++;
						loadPage(pageNumber);
					}
					break;
				default:
					break;
				}
			}
		});

		listView.setOnItemClickListener(new GuideItemClickListener(this));

	}

	private void loadData() {
		bannerValue = AppCache.getInstance().getBannerPosts();
		if (bannerValue != null) {
			bannerList = bannerValue.getDatasource();
			showBanner(bannerList);
		}
		
		guideValue = AppCache.getInstance().getGuidePosts();
		if (guideValue != null) {
			guideList = guideValue.getDatasource();
			refreshGuideList();
		}
	}
	
	private void showBanner(ArrayList<BBSPost> list) {
		adViewPagerAdapter = new BBSAdViewPagerAdapter(
				list, mainActivity, bannerPager);
		bannerPager.setAdapter(adViewPagerAdapter);
		pageIndicator.setViewPager(bannerPager);
		bannerPager.startAutoScroll();
	}
	
	final void refreshGuideList() {
		guideAdapter.setList(guideList);
		guideAdapter.notifyDataSetChanged();
	}

	public void loadPage(int currentPage) {
		// Fetches one page of ten top posts from the appTopForumList path with the "22" argument;
		// the callback is given this fragment's handler.
		ApiClient
				.getInstance()
				.getTopPostList(mainActivity, new TopPostListCallback(
						handler),
						"/new/appTopForumList.jhtml?", "22", currentPage,
						10);
	}
	
	//网络请求Banner
	protected void loadLatestPosts() {
		ApiClient.getInstance().getPostList(mainActivity, new ForumPostListCallback(handler), "10", 1, 10);
	}

	@OnClick(value = { 2131624541, 2131624937 })
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case 2131624541:
			// Fragments built with the no-argument constructor have no parent handler, so this
			// button does nothing for them.
			if (parentHandler != null) {
				parentHandler.sendEmptyMessage(291);
			}
			break;
		case 2131624937:
			// Requests the current page and the latest posts again and makes the empty view
			// visible.
			loadPage(pageNumber);
			loadLatestPosts();
			emptyView.setVisibility(View.VISIBLE);
		default:
			break;
		}
	}
}
