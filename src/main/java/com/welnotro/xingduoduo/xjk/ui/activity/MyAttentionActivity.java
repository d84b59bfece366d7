/*
 * Shows the user's followed doctors and followed hospitals in one pull-to-refresh list, with two
 * tab rows switching between them. initView requests page 1 of both kinds at once. Each later pull
 * loads a page of the shown kind through loadAttentions, whose response callbacks report to the
 * shared handler. pageIndex and otherPageIndex hold one page counter per tab and are swapped when
 * the tab changes. currentTab picks the request type, and isRefreshing records whether the last
 * request was a first-page reload.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.DoctorAdapter;
import com.welnotro.xingduoduo.xjk.adapter.NearbyHospitalAdapter;
import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.bean.NearbyHospital;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.DoctorHandler;
import com.welnotro.xingduoduo.xjk.response.NearbyHospitalListCallback;

import java.util.List;

/**
 * 我的关注
 */
public class MyAttentionActivity extends BaseActivity {

	@Bind(2131624101)
	 TextView title;

	@Bind(2131625251)
	 TextView back;

	@Bind(2131625252)
	 ImageView share;

	@Bind(2131625801)
	 TextView tvDoctor;

	@Bind(2131625802)
	 View doctorLineGray;
	@Bind(2131625803)
	 View doctorLineTitle;

	@Bind(2131625800)
	 RelativeLayout rlytDoctor;

	@Bind(2131625805)
	 TextView tvHospital;

	@Bind(2131625806)
	 View hospitalLineGray;

	@Bind(2131625807)
	 View hospitalLine;

	@Bind(2131625804)
	 RelativeLayout rlytHospital;

	@Bind(2131624878)
	 PullToRefreshListView myListview;

	@Bind(2131625087)
	 LinearLayout llyt_loading;


	DoctorAdapter doctorAdapter;

	NearbyHospitalAdapter hospitalAdapter;

	List<Doctor> doctorList;

	List<NearbyHospital> hospitalList;

	/**
	 * Set true by a pull-down reload of page 1 and false by a pull-up page load, just before the
	 * request is sent.
	 */
	boolean isRefreshing = true;

	/**
	 * Page to request for the tab in currentTab. Example: after two pull-ups on the doctor tab it
	 * is 3; switching to hospitals moves 3 into otherPageIndex and brings in the hospital counter.
	 */
	int pageIndex = 1;

	/**
	 * Page counter of the tab that is not shown. It is swapped with pageIndex on a tab switch.
	 */
	int otherPageIndex = 1;

	/**
	 * Passed as the request type, and loadAttentions treats every value other than 1 as the
	 * hospital list.
	 */
	int currentTab = 1;// 1,医生，2医院

	/**
	 * Shared by both kinds of response callback; its queued messages are dropped in onDestroy.
	 */
	Handler handler = new MyAttentionHandler(this);

	/**
	 * Sends a follow-list request for one page of 10 items. Type 1 goes to the doctor callback and
	 * any other value to the hospital callback, and the type is also passed on to the request
	 * itself.
	 */
	public void loadAttentions(int pageIndex, int type) {
		if (type == 1) {
			// 请求医生列表
			AppServices.getInstance().getRequestManager().loadFollowList(new DoctorHandler(handler), pageIndex, 10, type);
		} else {
			// 请求机构列表
			AppServices.getInstance().getRequestManager().loadFollowList(new NearbyHospitalListCallback(handler), pageIndex, 10, type);
		}

	}


	@Override
	protected int getLayoutId() {
		return 2130969067;
	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops every queued message and callback of the handler, so nothing posted before
		// destruction is delivered afterwards.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void initView() {
		activity = this;
		title.setText("我的关注 ");

		// BOTH enables pull-down and pull-up, which reach the two callbacks below.
		myListview.setMode(Mode.BOTH);
		myListview.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			// 重新加载第一页
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// The counter resets, so the next pull-up continues from page 2.
				pageIndex = 1;
				isRefreshing = true;
				loadAttentions(pageIndex, currentTab);
			}

			// 加载下一页
			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// pageIndex belongs to the current tab. The other tab's counter is kept in otherPageIndex.
				pageIndex++;
				isRefreshing = false;
				loadAttentions(pageIndex, currentTab);
			}
		});

		myListview.setOnItemClickListener(new AttentionItemClickListener(this));

		// Both lists are requested at start, so each tab's first page is asked for before it is
		// opened; the counters start at 1 to match.
		loadAttentions(1, 1);
		loadAttentions(1, 2);
	}

	@Override
	@OnClick({ 2131625251, 2131625804,
			2131625800 })
	public void onClick(View v) {
		switch (v.getId()) {
		case 2131625251:
			onBackPressed();
			break;

		case 2131625800:
			// Switching tabs only swaps the adapter, page counter and tab styling. No new request is sent.
			if (currentTab != 1) {
				// The swap runs only when leaving the other tab. Example: doctor at page 3 and
				// hospital at 1; a tap on hospitals gives pageIndex 1 and otherPageIndex 3, and a
				// second tap on hospitals swaps nothing.
				int tmp = pageIndex;
				pageIndex = otherPageIndex;
				otherPageIndex = tmp;
			}
			currentTab = 1;

			doctorLineGray.setVisibility(View.GONE);
			doctorLineTitle.setVisibility(View.VISIBLE);

			hospitalLineGray.setVisibility(View.VISIBLE);
			hospitalLine.setVisibility(View.GONE);

			// The active tab's text gets one color and the inactive tab's the other; the hospital
			// case uses the same two colors reversed.
			tvDoctor.setTextColor(getResources().getColor(
					2131493406));

			tvHospital.setTextColor(getResources().getColor(2131492927));
			// Only the adapter changes, so the list shows whatever the doctor adapter currently
			// holds.
			myListview.setAdapter(doctorAdapter);
			break;
		case 2131625804:
			hospitalLine.setVisibility(View.VISIBLE);
			hospitalLineGray.setVisibility(View.GONE);

			doctorLineGray.setVisibility(View.VISIBLE);
			doctorLineTitle.setVisibility(View.GONE);

			tvDoctor.setTextColor(getResources().getColor(2131492927));

			tvHospital.setTextColor(getResources().getColor(
					2131493406));

			// Same guard as the doctor case, so tapping the active hospital tab keeps the counters
			// in place.
			if (currentTab != 2) {
				int tmp = pageIndex;
				pageIndex = otherPageIndex;
				otherPageIndex = tmp;
			}
			currentTab = 2;
			myListview.setAdapter(hospitalAdapter);

			break;
		default:
			break;
		}

	}

}
