/*
 * Screen that lists the knowledge articles found for the keyword passed in the "key" extra, ten
 * per page, in a pull-to-refresh list. pageIndex holds the page being requested, and isRefresh is
 * true for a first-page load and false for a further page. Each request is given a
 * ScienceDetailListHandler that wraps handler. ScientificSearchResultHandler is built with this
 * activity, so it can reach these package-visible fields. Tapping a row opens
 * ScientificDetailActivity for that article.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.ScienceDetailAdapter;
import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.ScienceDetailListHandler;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import note.utils.AnimDisplayMode;

public class ScientificSearchResultActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	@Bind(R.id.myListview)
	PullToRefreshListView myListview;
	@Bind(R.id.stateview)
	StateView mStateView;
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.share)
	ImageView share;


	List<ScienceDetail> searchResults;
	ScienceDetailAdapter adapter;
	int pageIndex = 1;
	boolean isRefresh = true;
	/**
	 * The handler is created with the activity itself, so its messages act on this instance;
	 * onDestroy clears them.
	 */
	Handler handler = new ScientificSearchResultHandler(this);

	private String keyword;

	@Override
	@OnClick({ R.id.share, R.id.back, R.id.error_click_reload })
	public void onClick(View v) {

		Intent intent;
		switch (v.getId()) {

		// Retry after an error: shows the loading state and starts again from page 1.
		case R.id.error_click_reload:
			mStateView.setCurrentState(StateView.STATE_LOADING);
			isRefresh = true;
			pageIndex = 1;
			loadData(1);
			break;
		case R.id.back:
			onBackPressed();
			break;

		case R.id.share:
			intent = new Intent(activity, ScientificSearchActivity.class);
			startActivity(intent);
			ActivityUtils.overrideActivityAnim(activity, AnimDisplayMode.PUSH_LEFT);
			break;
		}
	}

	@Override
	protected int getLayoutId() {
		// This layout must contain every id that the view binder requires, or binding throws.
		return R.layout.activity_case_detail;
	}

	@Override
	protected void initIntentData() {
		// The adapter, the requests and the intents below all use activity.
		activity = this;
		this.keyword = getIntent().getStringExtra("key");

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A null token removes every pending callback and message, so results that are already
		// queued are not handled after the views are gone.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void initView() {
		searchResults = new ArrayList<ScienceDetail>();
		title.setText("科普知识");
		adapter = new ScienceDetailAdapter(activity, searchResults);
		myListview.setAdapter(adapter);
		share.setImageResource(R.drawable.icon_search);
		share.setVisibility(View.INVISIBLE);
		myListview.setOnItemClickListener(this);
		// BOTH enables pull-down and pull-up. Pull-up adds one to pageIndex, so after the first
		// load two pull-ups request pages 2 and 3, which are items 11 to 30.
		myListview.setMode(PullToRefreshBase.Mode.BOTH);
		myListview
				.setOnRefreshListener(new OnRefreshListener2<ListView>() {

					// pull down: reload the first page
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						isRefresh = true;
						pageIndex = 1;
						loadData(1);
					}

					// pull up: load the next page
					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						isRefresh = false;
						pageIndex += 1;
						loadData(pageIndex);
					}
				});
		// The first load uses pageIndex, which is still 1 at this point.
		loadData(pageIndex);
	}

	/**
	 * The parameter shadows the field, so the page requested is the one passed in; the page size
	 * is fixed at 10.
	 */
	final void loadData(int pageIndex) {
		AppServices
				.getInstance()
				.getRequestManager()
				.searchKnowledge(activity,
						new ScienceDetailListHandler(handler), pageIndex, 10, keyword);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		Intent intent = new Intent(activity,ScientificDetailActivity.class);
		ListView listView = myListview.getRefreshableView();
		// The row is looked up through the inner ListView. A row that is not a ScienceDetail still
		// opens the detail screen, but without an id extra.
		Object obj = listView.getItemAtPosition(position);
		if(obj instanceof ScienceDetail){
			ScienceDetail item = (ScienceDetail) obj;
			intent.putExtra("id", item.getId());
		}
		startActivity(intent);
		ActivityUtils.overrideActivityAnim(activity, AnimDisplayMode.PUSH_LEFT);
	}

}
