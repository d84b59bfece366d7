/*
 * Shows a paged, pull-to-refresh list of nearby posts. Pulling down resets to page 1 and pulling
 * up advances the page. Either way, loadNearbyBBS checks the location permission, reads the
 * position from the note manager's locator, and asks the nearby service for ten items. The reply
 * goes through a response handler that wraps this activity's handler. Pending handler messages are
 * dropped in onDestroy.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.welnotro.xingduoduo.adapter.NearbyBBSAdapter;
import com.welnotro.xingduoduo.callback.NearbyBBSResponseHandler;
import com.welnotro.xingduoduo.model.NearbyBBS;
import com.welnotro.xingduoduo.note.manager.NoteManager;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;
import com.welnotro.xingduoduo.util.ToastUtil;

import java.util.List;

public class NearbyBBSActivity extends BaseSwipeBackActivity{
	
	@ViewInject(R.id.head_title_text)
	private TextView titleView;
	@ViewInject(R.id.head_right_button)
	private UIButton screenButton;
	@ViewInject(R.id.activity_request_pullToRefreshListView)
	PullToRefreshListView refreshListView; 
	
	ListView listView;
	Activity activity;
	List<NearbyBBS> bbsList;
	NearbyBBSAdapter adapter;
	
	/**
	 * Page number sent with each request; it starts at 1.
	 */
	int page = 1;
	/**
	 * True when the current load came from a pull-down, false when it came from a pull-up page
	 * load.
	 */
	boolean isRefresh = true;
	
	Handler handler = new NearbyBBSHandler(this);
	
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
	 * Requests one page of ten posts around the current position. Without the fine-location grant
	 * it only shows a toast. If the locator or its location is null, it returns without sending a
	 * request and without a toast.
	 */
	private void loadNearbyBBS(int page){
		int permission = getPackageManager().checkPermission(
				"android.permission.ACCESS_FINE_LOCATION", "com.welnotro.xingduoduo");
		boolean isHasLocationPermission = (permission == PackageManager.PERMISSION_GRANTED);
		if(!isHasLocationPermission){
			ToastUtil.show(activity, "请打开定位权限后重试");
		}else{
			if(NoteManager.getInstance().getLocator()!=null){
				LatLng location = NoteManager.getInstance().getLocator().getLocation();
				if(location!=null){
					NoteManager.getInstance().getNearbyService().getNearbyBBS(new NearbyBBSResponseHandler(handler), 
							location.latitude, location.longitude, page, 10);
				}
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A null token matches everything, so all pending messages and callbacks are removed and
		// nothing queued by a late reply runs on the destroyed activity.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void initViews() {
		titleView.setText("附近的贴");
		activity = this;
		screenButton.setVisibility(View.INVISIBLE);

		refreshListView.setPullLoadEnabled(true);
		refreshListView.setScrollLoadEnabled(true);
		// start the first load after a short delay
		refreshListView.doPullRefreshing(true, 100);
		refreshListView.setOnRefreshListener(new OnRefreshListener<ListView>(){

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				isRefresh = true;
				// Paging restarts here: after three pull-ups page is 4, and a pull-down asks for
				// page 1 again.
				page = 1;
				loadNearbyBBS(page);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				isRefresh = false;
				// The page is advanced before the request, so the first pull-up after the initial
				// load asks for page 2.
				page +=1;
				loadNearbyBBS(page);
			}
			
		});
		listView = refreshListView.getRefreshableView();
		// Image loading pauses while the list is dragged but keeps going during a fling.
		listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));
		listView.setSelector(getResources().getDrawable(R.drawable.traceless));
		listView.setOnItemClickListener(new NearbyBBSItemClickListener(this));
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

	@OnClick({R.id.head_back_btn, R.id.head_right_button})
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.head_back_btn:
			onBackPressed();
			break;
		case R.id.head_right_button:
			// The right header button is made invisible in initViews, so a tap reaches this case
			// only if the button is shown again.
			startActivity(new Intent(activity, ScreenBBSActivity.class));
			break;
		}
	}
	
	
}
