/*
 * Shows paged search results for the keyword passed in the "search" extra, in a pull-to-refresh
 * list. requestPage calls the request manager's searchDiseases with a page size of 10. The reply
 * goes to a LanjiaoHandler that wraps handler, a CaseSearchHandler2 built on this activity.
 * pageNumber and isRefresh are package-visible so that CaseSearchResultActivity$2 can reset them
 * on pull-down or advance them on pull-up. Tapping a row opens LanjiaoDetailActivity with that
 * row's entity as "data".
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.LanjiaoAdapter;
import com.welnotro.xingduoduo.xjk.bean.Lanjiao;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.LanjiaoHandler;

import java.util.List;

public class CaseSearchResultActivity extends BaseActivity{

	@Override
	protected int getLayoutId() {
		return R.layout.case_search_result ;
	}


	@Bind(R.id.head_iv_fid)
	TextView back;
	@Bind(R.id.head_tv_title)
	TextView title;
	@Bind(R.id.head_iv_shared)
	ImageView share;
	@Bind(R.id.listview_lanjiao)
	PullToRefreshListView listview;

	LanjiaoAdapter adapter;
	List<Lanjiao.DatasourceEntity> dataList;

	private String keyword;

	@Override
	protected void readExtras() {
		super.readExtras();
		Bundle bundle=getIntent().getExtras();
		keyword=bundle.getString("search");
	}


	@Override
	protected void initList() {
		super.initList();
		// BOTH turns on pull-down and pull-up, which the $2 listener maps to refresh and
		// load-more.
		listview.setMode(PullToRefreshBase.Mode.BOTH);
	}

	@Override
	protected void initView() {
		title.setText("案例详情");
		// The first load asks for page 1, which matches pageNumber's initial value.
		requestPage(1);
	}


	@Override
	protected void initListeners() {
		super.initListeners();

		listview.setOnRefreshListener(new CaseSearchResultActivity$2(this));

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Lanjiao.DatasourceEntity data = (Lanjiao.DatasourceEntity) adapter.getItem(position);

				// Rows whose adapter item is null open nothing.
				if (data != null) {
					Bundle bundle=new Bundle();
					bundle.putSerializable("data",data);
					ActivityNavigator.getInstance().startActivity(context, LanjiaoDetailActivity.class,bundle);
				}
			}
		});

	}

	@OnClick(R.id.head_iv_fid)
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.head_iv_fid:
				onBackPressed();
				break;

			default:
				break;
		}
	}

	/**
	 * The refresh listener sets these before each request: page 1 with isRefresh true, or the next
	 * page with isRefresh false.
	 */
	int pageNumber = 1;
	boolean isRefresh = true;

	public void requestPage(int page){
		AppServices.getInstance().getRequestManager().searchDiseases(context, new LanjiaoHandler(handler), keyword,page, 10);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears queued messages so replies that arrive after destroy are not handled.
		handler.removeCallbacksAndMessages(null);
	}


	Handler handler = new CaseSearchHandler2(this);

}
