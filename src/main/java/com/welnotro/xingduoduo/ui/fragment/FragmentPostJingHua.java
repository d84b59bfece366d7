/*
 * Lists the posts of one board inside PostListActivity, with the board's logo, title and
 * description in a list header. onAttach keeps the host activity and initData reads the board from
 * it, so the fragment depends on being attached to a PostListActivity. The first page comes from
 * requestPlatePostList as page 1 of 10 posts, while pull-down and pull-up go through
 * requestForumPostList on the JingList path at 20 posts a page. Responses go to
 * PostJingHuaHandler, which is built with this fragment. isPullDown and pageIndex record the kind
 * and page of the latest request, and hasMoreData gates pull-up.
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
public class FragmentPostJingHua extends BaseABFragment {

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

	public ImageLoader imageLoader5 = ImageLoader.getInstance();
	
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
		// The cast assumes the host is a PostListActivity; initData reads the board through this
		// field.
		this.postListActivity = (PostListActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Injection comes first because setupViews and setupListeners act on injected widgets, on
		// plate from initData and on listView, which initViews assigns.
		rootView = inflater.inflate(R.layout.fragment_plate_list, container,
				false);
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
		refreshListView.setPullRefreshEnabled(true);
		refreshListView.setPullLoadEnabled(true);
		refreshListView.setScrollLoadEnabled(true);
		// listView is the inner ListView; the header, selector, floating button and listeners all
		// act on it rather than on the refresh wrapper.
		listView = refreshListView.getRefreshableView();

		View plateListHeaderView = View
				.inflate(postListActivity, R.layout.list_header, null);

		// A second injection pass covers the header, which was inflated without a parent and so is
		// not inside rootView.
		ViewUtils.inject(this, plateListHeaderView); // 注入view和事件
		listView.addHeaderView(plateListHeaderView);

		listView.setDivider(null);
		listView.setSelector(getResources().getDrawable(R.drawable.selectable_background_bbs));
		// The inner list is forced to MATCH_PARENT in both directions inside the refresh wrapper.
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		listView.setLayoutParams(params);
        fab.attachToListView(listView);
	}

	@Override
	protected void setupViews() {
		// The board's logo path is appended to a fixed server base and loaded with the board-logo
		// display options.
		imageLoader5.displayImage("http://bbs.forum.example:8080"+plate.getLogo(), plateLogo,
				DisplayOptions.plateLogoOptions());
		plateTitle.setText(plate.getTitle());
		plateDescription.setText(plate.getDescription());
		
		// Shows the refresh indicator while the first page, page 1 of 10 posts, is requested; the
		// result arrives through handler.
		refreshListView.doPullRefreshing(true, 500);
		ApiClient.getInstance().requestPlatePostList(postListActivity, new PlatePostListCallback(handler),
				plate.getId(), 1, 10);
		
		listView.setOnScrollListener(new PauseOnScrollListener(
				ImageLoader.getInstance(), true, false));
		// INVISIBLE hides the progress layout but keeps its space in the layout.
		loadingLayout.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void setupListeners() {
		listView.setOnItemClickListener(new PostJingHuaItemClickListener(this));

		contentListView.setOnItemClickListener(new PostJingHuaContentClickListener(this));
		
		refreshListView.setOnRefreshListener(new OnRefreshListener<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-down resets pageIndex to 1, so a later pull-up continues from page 2.
				isPullDown = true;
				pageIndex = 1;
				loadPage(pageIndex);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				isPullDown = false;
				// Pull-up advances the page before loading, for example from 1 to 2. With
				// hasMoreData false it only shows a toast, ends both refresh states so the
				// indicator stops, and marks the list as having no more data.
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
		// A ListView keeps one scroll listener, so this replaces the one set in setupViews;
		// loading pauses during touch scrolling but not during a fling.
		listView.setOnScrollListener(new PauseOnScrollListener(imageLoader5, true, false));
	}
	
	/**
	 * The parameter shadows the field; pages here hold 20 posts, against 10 for the first request.
	 */
	private void loadPage(int pageIndex){
		ApiClient.getInstance().requestForumPostList(postListActivity, new ForumPostListCallback(handler),
				"/new/appTopForumJingList.jhtml?", plate.getId(), pageIndex, 20);
	}
	
	@SuppressLint("HandlerLeak")
	private Handler handler = new PostJingHuaHandler(this);
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// ImageLoader is a single shared instance, so stopping it and clearing its memory cache
		// affects every screen that uses it, not just this list.
		imageLoader5.stop();
		imageLoader5.clearMemoryCache();
	}
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        imageLoader5.stop();
		imageLoader5.clearMemoryCache();
    }
	@OnClick({ R.id.tv_item, R.id.fab})
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_item:
			/* 重新加载 */
			refreshListView.doPullRefreshing(true,500);
			// Reload repeats the initial request for page 1 of 10 posts.
			ApiClient.getInstance().requestPlatePostList(postListActivity, new PlatePostListCallback(handler),
					plate.getId(), 1, 10);
			break;
		case R.id.fab:
			listView.requestFocusFromTouch();
			// Position 0 is the header view added in initViews, so this returns to the board
			// details.
			listView.setSelection(0);
			break;
		default:
			break;
		}
	}
}
