/*
 * Lists the user's doctors page by page in a pull-to-refresh list. initData sets up the list and
 * requests page 1. Pull-down, pull-up and the retry view all call loadDoctors, whose results go to
 * responseListener. pageIndex tracks the last page asked for, and isRefreshing tracks whether that
 * request was a reload from page 1.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.MyDoctorAdapter;
import com.welnotro.xingduoduo.xjk.bean.MyDoctor;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

import java.util.List;

public class MyDoctorActivity extends BaseActivity {

	@Bind(2131624101)
	 TextView title;

	@Bind(2131625251)
	 TextView back;
	
	@Bind(2131625252)
	 ImageView share;

	@Bind(2131624878)
	 PullToRefreshListView myListview;

	MyDoctorAdapter doctorAdapter;

	List<MyDoctor> doctorList;

	int pageIndex = 1;


	boolean isRefreshing = true;

	Handler handler = new MyDoctorHandler(this);

	@Bind(2131624145)
	 StateView mStateView;

	/**
	 * Built once with this activity and reused for every page request.
	 */
	ResultListener responseListener = new MyDoctorResponseCallback(
			this);

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes all pending messages and callbacks, so none run after the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	protected int getLayoutId() {
		return 2130969068;
	}

	@Override
	protected void initView() {
		// loadDoctors passes this field to the request manager.
		activity = this;
		title.setText("我的医师");
	}

	public void loadDoctors(int pageIndex) {
		// Requests 10 doctors per page; the page number comes from the argument, not from the
		// field.
		AppServices.getInstance().getRequestManager().loadMyDoctors(activity,responseListener, pageIndex, 10);
	}

	@Override
	protected void initData() {

		myListview.setMode(Mode.BOTH);
		myListview.setOnItemClickListener(new MyDoctorItemClickListener(this));

		myListview.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			// 重新加载第一页
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				isRefreshing = true;
				pageIndex = 1;
				loadDoctors(pageIndex);
			}

			// 加载下一页
			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				isRefreshing = false;
				// Example: after the first load pageIndex is 1, so the first pull-up asks for page
				// 2.
				pageIndex++;
				loadDoctors(pageIndex);
			}
		});

		// The first load uses a literal 1, matching the initial pageIndex and isRefreshing values.
		loadDoctors(1);
	}

	@Override
	@OnClick({ 2131625251, 2131625099 })
	public void onClick(View v) {

		switch (v.getId()) {
		case 2131625251:
			onBackPressed();
			break;
		// Retry puts the state view in state 1 and reloads page 1. It resets pageIndex and
		// isRefreshing as a pull-down refresh does.
		case 2131625099:
			mStateView.setCurrentState(StateView.STATE_LOADING);
			isRefreshing = true;
			pageIndex = 1;
			loadDoctors(pageIndex);
			break;
		default:
			break;
		}

	}
}
