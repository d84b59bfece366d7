/*
 * Runs the forum plate tab: a pull-to-refresh swipe list of followed plates with a header and
 * footers added around it, plus a banner pager and lists of recommended plates and hot posts.
 * Startup runs initActivity, setupListView, loadData and bindListeners in that order, so views in
 * the header and footer layouts are injected before any data reaches them. Cached data from
 * DataCache is shown first, then posts, plates and hot posts are requested, and every request gets
 * a callback built on the shared plateHandler. refreshFollowedPlates and refreshRecommendedPosts
 * rebuild the lists from DataCache and the hotPosts field, and onResume picks which of these to
 * run from the parent fragment's refresh type.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.widget.indicator.CirclePageIndicator;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshSwipeListView;
import com.prirara.cube.widget.swipemenulistview.OnMenuItemClickListener;
import com.prirara.cube.widget.swipemenulistview.SwipeMenu;
import com.prirara.cube.widget.swipemenulistview.SwipeMenuCreator;
import com.prirara.cube.widget.swipemenulistview.SwipeMenuItem;
import com.prirara.cube.widget.swipemenulistview.SwipeMenuListView;
import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.prirara.cube.utils.DensityUtils;
import com.prirara.cube.utils.ScreenUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.adapter.BBSAdViewPagerAdapter;
import com.welnotro.xingduoduo.adapter.FollowedPlateAdapter;
import com.welnotro.xingduoduo.app.DataCache;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.callback.HotPostCallback;
import com.welnotro.xingduoduo.callback.PlateFollowCallback;
import com.welnotro.xingduoduo.callback.PlateListCallback;
import com.welnotro.xingduoduo.callback.PostListCallback;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.BBSPlate;
import com.welnotro.xingduoduo.model.BBSPost;
import com.welnotro.xingduoduo.net.RequestManager;
import com.welnotro.xingduoduo.ui.activity.MainActivity;
import com.welnotro.xingduoduo.ui.activity.MyPostActivity;
import com.welnotro.xingduoduo.ui.activity.PlatesActivity;
import com.welnotro.xingduoduo.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.ui.base.BaseABFragment;
import com.welnotro.xingduoduo.util.ToastUtil;
import com.welnotro.xingduoduo.view.MyListView;

import java.util.ArrayList;

/**
 * Android recreates fragments through the public no-argument constructor, so after a recreation
 * outerHandler stays null; the lint check about the extra constructor is silenced here.
 */
@SuppressLint("ValidFragment")
public class FragmentBBS_plate extends
		BaseABFragment implements View.OnTouchListener {

	private View rootView;
	MainActivity mainActivity;
	/**
	 * Set at the end of onActivityCreated from getParentFragment; onResume treats null as having
	 * no parent and just rebuilds the followed plates.
	 */
	private FragmentBBS2 parentBbsFragment;

	@ViewInject(R.id.emptyHint_layout)
	LinearLayout emptyHintLayout;

	@ViewInject(R.id.footer_layout)
	LinearLayout footerLayout;
	
	@ViewInject(R.id.view_pager)
	private AutoScrollViewPager bannerPager;

	@ViewInject(R.id.indicator)
	private CirclePageIndicator bannerIndicator;
	@ViewInject(R.id.plate_list)
	PullToRefreshSwipeListView plateRefreshList;
	/**
	 * Not injected: it is taken from plateRefreshList in setupListView, so it is null until that
	 * has run.
	 */
	SwipeMenuListView followedPlateListView;
	
	@ViewInject(R.id.recommendedPlate_listView)
	MyListView recommendedPlateListView;

	@ViewInject(R.id.create_plate)
	private Button createPlateButton;

	private View footerView;

	@ViewInject(R.id.recommend_plate)
	private LinearLayout recommendedPlateContainer;

	@ViewInject(R.id.recommendedPost_listView)
	MyListView recommendedPostListView;

	private BBSAdViewPagerAdapter bannerAdapter;
	// Adapter
	private RecommendedPlateAdapter recommendedPlateAdapter;
	private RecommendedPostAdapter recommendedPostAdapter;
	private FollowedPlateAdapter followedPlateAdapter;

	// Data
	ActionValue<BBSPost> bannerPostValue = new ActionValue<BBSPost>();
	/**
	 * loadCachedData replaces the ActionValue fields with DataCache values, which may be null; the
	 * lists then keep their empty defaults.
	 */
	ArrayList<BBSPost> bannerPosts = new ArrayList<BBSPost>();
	ActionValue<BBSPost> hotPostValue = new ActionValue<BBSPost>();
	ArrayList<BBSPost> hotPosts = new ArrayList<BBSPost>();

	ArrayList<BBSPlate> followedPlates = new ArrayList<BBSPlate>();
	private ArrayList<BBSPlate> recommendedPlates = new ArrayList<BBSPlate>();
	ActionValue<BBSPlate> plateValue = new ActionValue<BBSPlate>();

	/**
	 * Join, quit and every load request hand their callbacks this same handler.
	 */
	@SuppressLint("HandlerLeak")
	private Handler plateHandler = new PlateHandler(this);

	/**
	 * Only set by the one-argument constructor; onClick checks it for null before sending
	 * anything.
	 */
	private Handler outerHandler;

	public FragmentBBS_plate() {
	}

	public FragmentBBS_plate(Handler outerHandler) {
		this.outerHandler = outerHandler;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view itself.
		rootView = inflater.inflate(R.layout.v4_bbs_plate, container,
				false);
		// Fills only the @ViewInject fields whose ids are inside rootView; fields in the header
		// and footer layouts are filled by the inject calls in setupListView.
		ViewUtils.inject(this, rootView);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initActivity must run first, because setupListView inflates with mainActivity and
		// loadData needs the views that setupListView injects.
		initActivity();
		setupListView(rootView);
		loadData();
		bindListeners();
		parentBbsFragment = (FragmentBBS2) getParentFragment();
	}

	@Override
	protected void initActivity() {
		mainActivity = (MainActivity) getActivity();
	}

	@Override
	protected void setupListView(View parent) {
		// The inner list comes from the pull-to-refresh wrapper; headers, footers, the menu
		// creator and listeners all go on this inner list.
		followedPlateListView = plateRefreshList.getRefreshableView();
		followedPlateListView.setHeaderDividersEnabled(false);
		followedPlateListView.setFooterDividersEnabled(true);
		followedPlateListView.setSwipeDirection(1);
		
		// Injecting the header fills the fields whose ids live in its layout, so they can be used
		// only after this call.
		View advanceView = View.inflate(mainActivity, R.layout.v4_bbs_plate_header, null);
		ViewUtils.inject(this, advanceView);
		followedPlateListView.addHeaderView(advanceView);

		View footerEmptyHint = LayoutInflater.from(getActivity()).inflate(
				R.layout.list_footer_bbs_hint, null);
		ViewUtils.inject(this, footerEmptyHint);
		followedPlateListView.addFooterView(footerEmptyHint);

		footerView = View.inflate(mainActivity, R.layout.bbs_wall_plate_item,
				null);
		ViewUtils.inject(this, footerView);
		// Footers show in the order added, so this plate row sits below the empty hint footer.
		followedPlateListView.addFooterView(footerView);

		View footerHint = LayoutInflater.from(getActivity()).inflate(
				R.layout.bbs_post_net_hint, null);
		ViewUtils.inject(this, footerHint);
		// This footer goes on the recommended post list, not on the followed plate list.
		recommendedPostListView.addFooterView(footerHint);
		
		// create a MenuCreator
		SwipeMenuCreator creator = new SwipeMenuCreator() {
			@Override
			public void create(SwipeMenu menu) {
				SwipeMenuItem quitItem = new SwipeMenuItem(
						mainActivity);
				quitItem.setBackground(new ColorDrawable(0xFFFF0000));
				quitItem.setWidth(ScreenUtils.dip2px(getActivity(), 90f));
				quitItem.setTitle("退出");
				quitItem.setTitleSize(18);
				quitItem.setTitleColor(Color.WHITE);
				menu.addMenuItem(quitItem);
			}
		};
		// set creator
		followedPlateListView.setMenuCreator(creator);
		
		int width = DensityUtils.getScreenWidth(mainActivity);
		// Banner height is 0.425 of the screen width, so a 1080 px wide screen gives a 1080 × 459
		// banner.
		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(width,(int) (width * 0.425));
		bannerPager.setLayoutParams(imageParams);
		// loadData later sets the interval to 5000 ms, replacing this 4000 ms value.
		bannerPager.setInterval(4000);
		bannerPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
		bannerPager.setAutoScrollDurationFactor(3.0);
	}

	@Override
	protected void loadData() {
		// Cached content is drawn before the requests go out, so the lists are not empty while
		// waiting.
		loadCachedData();
		requestPlates();
		requestHotPosts();
		// The hint shows only when DataCache holds no plates; otherwise it stays invisible.
		emptyHintLayout.setVisibility(View.INVISIBLE);
		if (DataCache.getInstance().getPlates() == null)
			emptyHintLayout.setVisibility(View.VISIBLE);
		footerLayout.setVisibility(View.INVISIBLE);
		bannerPager.setInterval(5000);
	}

	private void loadCachedData() {
		bannerPostValue = DataCache
				.getInstance().getBBSAdPosts();
		// With no cached banner posts the pager gets no adapter here and does not start scrolling.
		if (bannerPostValue != null) {
			bannerPosts = bannerPostValue.getDatasource();
			setupBannerPager(bannerPosts);
		}

		plateValue = DataCache.getInstance()
				.getPlates();
		if (plateValue != null) {
			// refreshFollowedPlates reads the plate lists straight from DataCache rather than from
			// plateValue.
			refreshFollowedPlates();
		}

		hotPostValue = DataCache
				.getInstance().getHotPosts();
		if (hotPostValue != null) {
			hotPosts = hotPostValue.getDatasource();
			refreshRecommendedPosts();
		}
	}

	/**
	 * Builds a new adapter on each call, rebinds the indicator to the pager and starts automatic
	 * scrolling.
	 */
	private void setupBannerPager(ArrayList<BBSPost> posts) {
		bannerAdapter = new BBSAdViewPagerAdapter(posts, mainActivity,bannerPager);
		bannerPager.setAdapter(bannerAdapter);
		bannerIndicator.setViewPager(bannerPager);
		bannerPager.startAutoScroll();
	}

	@Override
	protected void bindListeners() {
		// Touching the recommended plate list closes any open swipe menu on the followed list.
		recommendedPlateListView.setOnTouchListener(this);
		plateRefreshList.setOnRefreshListener(new OnRefreshListener<SwipeMenuListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
                // Only a pull from the top reloads plates and hot posts; other modes do nothing.
                switch (plateRefreshList.getCurrentMode()) {
                    case PULL_FROM_START:
                        requestPlates();
    					requestHotPosts();
                        break;
                    default:
                        break;
                }
            }
        });
		followedPlateListView.setOnItemClickListener(new FollowedPlateClickListener(this));
		followedPlateListView.setOnMenuItemClickListener(new OnMenuItemClickListener() {
			
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				switch (index) {
				case 0:
					// With no followed plates there is nothing to quit, so only a toast is shown.
					if (followedPlates.size() == 0) {
						ToastUtil.show(mainActivity, "你真调皮~~");
						return false;
					}
					if (MyApplication.getInstance().isLogin()) {
						// The swiped row's position picks the plate id from followedPlates;
						// without a login the login screen opens instead.
						quitPlate(followedPlates.get(position).getId());
					} else
						gotoLogin();
					break;
				}
				return false;
			}
		});
		recommendedPlateListView
				.setOnItemClickListener(new RecommendedPlateClickListener(this));
		recommendedPostListView.setOnItemClickListener(new PlatePostClickListener(this));
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Returning false leaves the event unconsumed, so the touched list still scrolls and
		// handles clicks.
		followedPlateListView.closeMenu();
		return false;
	}

	protected void requestPlates() {
		// Both requests go out one after the other without waiting, and both callbacks share
		// plateHandler.
		RequestManager.getInstance().getPostList(mainActivity,
				new PostListCallback(plateHandler), "10", 1, 10);
		RequestManager.getInstance().getPlateList(mainActivity, new PlateListCallback(plateHandler),
				1);
	}

	public void requestHotPosts() {
		RequestManager.getInstance().getHotPosts(mainActivity,
				new HotPostCallback(plateHandler));
	}

	private void joinPlate(String plateId) {
		RequestManager.getInstance().joinPlate(mainActivity,new PlateFollowCallback(plateHandler), plateId);
		// The hint layout is made visible as soon as the request is sent, as the footer retry
		// does.
		emptyHintLayout.setVisibility(View.VISIBLE);
	}

	final void quitPlate(String plateId) {
		RequestManager.getInstance().quitPlate(mainActivity,new PlateFollowCallback(plateHandler), plateId);
		emptyHintLayout.setVisibility(View.VISIBLE);
	}

	public void refreshFollowedPlates() {
		// The old size is read before followedPlates is swapped for the cached list, so the
		// reattach check can compare against it.
		int lastSize = followedPlates.size();
		followedPlates = DataCache.getInstance().getFollowedPlates();
		recommendedPlates = DataCache.getInstance().getRecommendedPlates();
		// The first call creates the adapter and attaches it; later calls only swap its data.
		if (followedPlateAdapter == null) {
			followedPlateAdapter = new FollowedPlateAdapter(mainActivity, followedPlates);
			followedPlateAdapter.setData(followedPlates);
			followedPlateListView.setAdapter(followedPlateAdapter);
			
		}else {
			followedPlateAdapter.setData(followedPlates);
			followedPlateAdapter.notifyDataSetChanged();
			// Reattach the adapter when the list is empty, was empty, or holds one item
			if (followedPlates.size() == 0
					|| lastSize == 0 | followedPlates.size() == 1) {
				followedPlateListView.setAdapter(followedPlateAdapter);
			}
		}
		// The button label depends only on whether any recommended plates exist.
		if (recommendedPlates.size() == 0) {
			createPlateButton.setText("点击查看所有板块");
		} else {
			createPlateButton.setText("点击关注更多板块");
		}
		if (recommendedPlates != null) {
			// Same pattern as the followed list: create and attach once, then reuse the adapter
			// with new data.
			if (recommendedPlateAdapter == null) {
				recommendedPlateAdapter = new RecommendedPlateAdapter(this,
						mainActivity, recommendedPlates);
				recommendedPlateAdapter.setData(recommendedPlates);
				recommendedPlateListView.setAdapter(recommendedPlateAdapter);
			} else {
				recommendedPlateAdapter.setData(recommendedPlates);
				recommendedPlateAdapter.notifyDataSetChanged();
			}
		}
		// The whole recommended section is hidden when the list is null or empty.
		if (recommendedPlates == null || recommendedPlates.isEmpty()) {
			recommendedPlateContainer.setVisibility(View.GONE);
		} else {
			recommendedPlateContainer.setVisibility(View.VISIBLE);
		}
	}

	public void refreshRecommendedPosts() {
		// Uses the hotPosts field, so callers must assign hotPosts before calling this.
		if (recommendedPostAdapter == null) {
			recommendedPostAdapter = new RecommendedPostAdapter(this,mainActivity, hotPosts);
			recommendedPostAdapter.setData(hotPosts);
			recommendedPostListView.setAdapter(recommendedPostAdapter);
		} else {
			recommendedPostAdapter.setData(hotPosts);
			recommendedPostAdapter.notifyDataSetChanged();
		}
	}

	@Override
	@OnClick({ R.id.image_slidebar, R.id.create_plate, R.id.plate_more,
			R.id.myPosts_btn, R.id.footer_layout })
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.image_slidebar:
			// Message code 292 goes to the handler passed at construction; nothing is sent after
			// the no-argument constructor.
			if (outerHandler != null)
				outerHandler.sendEmptyMessage(292);
			break;
		case R.id.create_plate:
		case R.id.plate_more:
			Intent goPlateIntent = new Intent(mainActivity,
					PlatesActivity.class);
			// Started through the parent fragment, so the result with request code 1 goes to that
			// parent.
			getParentFragment().startActivityForResult(goPlateIntent, 1);
			break;
		case R.id.myPosts_btn:
			Intent intent = new Intent(mainActivity, MyPostActivity.class);
			Bundle bundle = new Bundle();
			// MyPostActivity receives its mode as the int extra "type", here 3.
			bundle.putInt("type", 3);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.footer_layout:
			// Tapping the footer retries all loads and shows the hint layout while they run.
			requestPlates();
			requestHotPosts();
			emptyHintLayout.setVisibility(View.VISIBLE);
			break;
		}
	}

	protected void gotoLogin() {
		Intent intent = new Intent(mainActivity, UserLoginActivity.class);
		// Started through the activity, so the login result with request code 1 goes to
		// MainActivity, not to this fragment.
		mainActivity.startActivityForResult(intent, 1);
		mainActivity.overridePendingTransition(R.anim.form_down,
				R.anim.form_up_no);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refresh type 4 rebuilds the followed plates from cache, type 2 re-requests hot posts,
		// and any other type does nothing.
		if (parentBbsFragment != null) {
			if (parentBbsFragment.getRefreshType() == 4) {
				refreshFollowedPlates();
			} else if (parentBbsFragment.getRefreshType() == 2)
				requestHotPosts();
		}
		else 
			refreshFollowedPlates();
	}
}
