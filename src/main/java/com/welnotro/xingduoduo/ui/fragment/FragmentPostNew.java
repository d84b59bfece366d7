/*
 * Shows the newest posts of one board inside PostListActivity, with a header holding the board's
 * logo, title and description. The host activity is stored in onAttach and supplies the board in
 * initData, so the fragment depends on a PostListActivity host. The first load calls
 * requestPlatePostList for page 1 of 10 posts, while pull-down and pull-up call
 * requestForumPostList on the appTopForumList path, 20 posts a page. Results arrive at
 * PostNewHandler, which is built with this fragment. isPullDown, pageIndex and hasMoreData carry
 * paging state between the refresh listener and loadPage.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.widget.pulltorefresh.library2.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.adapter.PlatePostAdapter;
import com.welnotro.xingduoduo.adapter.PostAdapter;
import com.welnotro.xingduoduo.callback.ForumPostListCallback;
import com.welnotro.xingduoduo.callback.PlatePostListCallback;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.BBSPlate;
import com.welnotro.xingduoduo.model.BBSPost;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.ui.activity.PostListActivity;
import com.welnotro.xingduoduo.ui.base.BaseABFragment;
import com.welnotro.xingduoduo.util.ToastUtil;
import com.welnotro.xingduoduo.util.image.DisplayOptions;
import com.welnotro.xingduoduo.view.floatbutton.FloatingActionButton;

import java.util.ArrayList;

@ContentView(R.layout.fragment_plate_list)
public class FragmentPostNew extends BaseABFragment {

	PostListActivity postListActivity;
	
	@ViewInject(R.id.fab)
    private FloatingActionButton fab;

	@ViewInject(R.id.lv_post_content)
	PullToRefreshListView refreshListView;
	ListView listView;
	@ViewInject(R.id.lv_postContent_listview)
	ListView contentListView;

	@ViewInject(R.id.plate_logo)
	private ImageView plateLogo;

	@ViewInject(R.id.plate_title)
	private TextView plateTitle;

	@ViewInject(R.id.plate_description)
	private TextView plateDescription;

	@ViewInject(R.id.tv_item)
	LinearLayout refreshButton;

	@ViewInject(R.id.layout_progress_bar)
	LinearLayout loadingLayout;

	BBSPlate plate;

	PlatePostAdapter plateAdapter;
	PostAdapter postAdapter;

	private View rootView;

	ArrayList<BBSPost> posts;

	public ImageLoader imageLoader6 = ImageLoader.getInstance();
	
	boolean isPullDown = true;
	boolean hasMoreData = true;
	int pageIndex = 1;

	ActionValue<BBSPost> postAction = new ActionValue<BBSPost>();
	ArrayList<BBSPost> loadedPosts = new ArrayList<BBSPost>();
	ArrayList<BBSPost> cachedPosts = new ArrayList<BBSPost>();
	ActionValue<BBSPost> pendingAction = new ActionValue<BBSPost>();
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast assumes a PostListActivity host; plate is later read through this field.
		this.postListActivity = (PostListActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_plate_list, container,
				false);
		// Widgets are injected before initData, initViews, setupViews and setupListeners, because
		// each of these uses injected fields or values set by the step before.
		ViewUtils.inject(this, rootView); // 注入view和事件
		initData();
		initViews(rootView);
		setupViews();
		setupListeners();

		return rootView;
	}

	@Override
	protected void initData() {
		plate = postListActivity.getPlate();
	}

	@Override
	protected void initViews(View rootView) {
		refreshListView.setPullLoadEnabled(true);
		refreshListView.setPullLoadEnabled(true);
		refreshListView.setScrollLoadEnabled(true);
		// Work after this line targets the inner ListView, not the refresh wrapper.
		listView = refreshListView.getRefreshableView();

		View plateListHeaderView = View
				.inflate(postListActivity, R.layout.list_header, null);

		// The header was inflated with no parent and is outside rootView, so it needs its own
		// injection pass.
		ViewUtils.inject(this, plateListHeaderView); // 注入view和事件
		listView.addHeaderView(plateListHeaderView);

		listView.setDivider(null);
		listView.setSelector(getResources().getDrawable(R.drawable.selectable_background_bbs));
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		// The inner list fills its wrapper in both directions.
		params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		listView.setLayoutParams(params);
        // The floating button follows this list's scrolling.
        fab.attachToListView(listView);
	}

	@Override
	protected void setupViews() {
		// A fixed server base is prefixed to the board's logo path.
		imageLoader6.displayImage("http://bbs.forum.example:8080"+plate.getLogo(), plateLogo,
				DisplayOptions.plateLogoOptions());
		plateTitle.setText(plate.getTitle());
		plateDescription.setText(plate.getDescription());
		
		// The refresh indicator shows while page 1 of 10 posts is requested; handler receives the
		// response.
		refreshListView.doPullRefreshing(true, 500);
		ApiClient.getInstance().requestPlatePostList(postListActivity, new PlatePostListCallback(handler),
				plate.getId(), 1, 10);
		
		listView.setOnScrollListener(new PauseOnScrollListener(
				ImageLoader.getInstance(), true, false));
		// INVISIBLE keeps the progress layout's space while hiding it.
		loadingLayout.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void setupListeners() {
		listView.setOnItemClickListener(new PostNewItemClickListener(this));

		contentListView.setOnItemClickListener(new PostNewContentClickListener(this));
		
		refreshListView.setOnRefreshListener(new OnRefreshListener<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				isPullDown = true;
				// Restarting at page 1 means the next pull-up asks for page 2.
				pageIndex = 1;
				loadPage(pageIndex);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				isPullDown = false;
				// The page is incremented before the request, so from page 3 the next call asks
				// for page 4. Without more data, the code shows a toast, stops both refresh
				// indicators and flags the list as exhausted.
				if (hasMoreData) {
					pageIndex++;
					loadPage(pageIndex);
				} else {
					ToastUtil.show(postListActivity, getResources().getString(R.string.tips_no_more_data));
					refreshListView.onPullDownRefreshComplete();
					refreshListView.onPullUpRefreshComplete();
					refreshListView.setHasMoreData(false);
				}
			}
		});
		// This replaces the scroll listener set in setupViews; image loading pauses while the list
		// is touch-scrolled but keeps running during flings.
		listView.setOnScrollListener(new PauseOnScrollListener(imageLoader6, true, false));
	}
	
	/**
	 * The pageIndex parameter hides the field of the same name; each page asks for 20 posts.
	 */
	private void loadPage(int pageIndex){
		ApiClient.getInstance().requestForumPostList(postListActivity, new ForumPostListCallback(handler),
				"/new/appTopForumList.jhtml?", plate.getId(), pageIndex, 20);
	}
	
	@SuppressLint("HandlerLeak")
	private Handler handler = new PostNewHandler(this);
	
	@Override
	public void onPause() {
		super.onPause();
		// ImageLoader is one shared instance, so this stop and cache clear reach every screen that
		// uses it.
		imageLoader6.stop();
		imageLoader6.clearMemoryCache();
	}
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        imageLoader6.stop();
		imageLoader6.clearMemoryCache();
    }
	@OnClick({ R.id.tv_item, R.id.fab})
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_item:
			/* 重新加载 */
			refreshListView.doPullRefreshing(true,500);
			// Reload sends the same request as the first load, page 1 with 10 posts.
			ApiClient.getInstance().requestPlatePostList(postListActivity, new PlatePostListCallback(handler),
					plate.getId(), 1, 10);
			break;
		case R.id.fab:
			listView.requestFocusFromTouch();
			// Selecting position 0 scrolls back to the header view.
			listView.setSelection(0);
			break;
		default:
			break;
		}
	}
}
