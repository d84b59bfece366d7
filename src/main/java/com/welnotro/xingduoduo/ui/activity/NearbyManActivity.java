/*
 * Shows a paged, pull-to-refresh list of nearby people. Pull-down resets the page to 1 and pull-up
 * advances it. Then loadNearbyMan reads the locator's position from the note manager and requests
 * ten entries from the nearby service. It passes a response handler that wraps this activity's
 * handler. No permission check is made here; a null locator leads to the toast instead.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.pulltorefresh.library2.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.adapter.NearbyManAdapter;
import com.welnotro.xingduoduo.callback.NearbyManResponseHandler;
import com.welnotro.xingduoduo.model.NearbyMan;
import com.welnotro.xingduoduo.note.manager.NoteManager;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;
import com.welnotro.xingduoduo.util.ToastUtil;

import java.util.List;

public class NearbyManActivity extends BaseSwipeBackActivity { 

	@ViewInject(R.id.head_title_text)
	private TextView titleView;
	@ViewInject(R.id.head_right_button)
	private UIButton screenButton;

	@ViewInject(R.id.activity_request_pullToRefreshListView)
	PullToRefreshListView refreshListView;

	ListView listView;
	Activity activity;
	List<NearbyMan> manList;
	NearbyManAdapter adapter;
	/**
	 * Page sent with each request of ten entries; it starts at 1.
	 */
	int page = 1;
	boolean isRefresh = true;

	/**
	 * One instance, created with this activity, is passed to every NearbyManResponseHandler.
	 */
	Handler handler = new NearbyManHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_request);
		ViewUtils.inject(this);
		initViews();
		initData();
		initListeners();
		initOthers();
	}

	/**
	 * The toast appears only when the locator is null. A locator whose location is null sends
	 * nothing and shows nothing.
	 */
	private void loadNearbyMan(int page) {
		if (NoteManager.getInstance().getLocator() != null) {
			LatLng location = NoteManager.getInstance().getLocator()
					.getLocation();
			if (location != null) {
				NoteManager
						.getInstance()
						.getNearbyService()
						.getNearbyMan(new NearbyManResponseHandler(handler),
								location.latitude, location.longitude, page, 10);
			}
		} else {
			ToastUtil.show(activity, "请打开定位权限后重试");
		}

	}

	@Override
	protected void initViews() {
		titleView.setText("附近的人");
		screenButton.setVisibility(View.INVISIBLE);
		activity = this;
		refreshListView.setPullLoadEnabled(true);
		refreshListView.setScrollLoadEnabled(true);
		// start the first load after a short delay
		refreshListView.doPullRefreshing(true, 100);
		refreshListView.setOnRefreshListener(new OnRefreshListener<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				isRefresh = true;
				// Paging restarts here, so a pull-down after several pull-ups asks for page 1
				// again.
				page = 1;
				loadNearbyMan(page);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				isRefresh = true;
				// The page is incremented before loading, so with page at 3 the next pull-up
				// requests page 4.
				page += 1;
				loadNearbyMan(page);
			}

		});

		listView = refreshListView.getRefreshableView();
		// Image loading pauses while the list is dragged but continues during a fling.
		listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader
				.getInstance(), true, false));
		listView.setOnItemClickListener(new NearbyManItemClickListener(this));
	}

	@Override
	protected void initData() {
		

	}

	@Override
	protected void initListeners() {
		
	}

	@Override
	protected void initOthers() {
		
	}

	@OnClick({ R.id.head_back_btn, R.id.head_right_button })
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.head_back_btn:
			onBackPressed();
			break;
		case R.id.head_right_button:
			// The right header button is made invisible in initViews, so this case runs only if
			// the button is shown again.
			startActivity(new Intent(activity, ScreenManActivity.class));
			break;
		}
	}
}
