/*
 * Paged list of LoveEntry items whose source depends on the type extra. Types 1 and 2 request the
 * interaction list with that type, and type 3 requests the head images of the topic given by
 * topicId. Pull-down resets to page 1 and pull-up asks for the next page. Both go through
 * loadPage, which sends each request to ApiClient with a LoveEntryCallback that reports to the
 * activity's handler. isRefresh records which kind of load is in flight.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.LoveAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.LoveEntryCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.LoveEntry;

import java.util.ArrayList;
import java.util.List;

public class ForumUsersActivity extends BaseActivity {

	@Bind(R.id.tv_common_title) TextView tvCommonTitle;
	@Bind(R.id.btn_common_right) UIButton btnCommonRight;
	@Bind(R.id.prl_topic_message) PullToRefreshListView pullLv;
	@Bind(R.id.tv_null) TextView tvNull;

	/**
	 * Current page number, starting at 1. A refresh resets it to 1, and a load-more increments it
	 * before the request is sent.
	 */
	int page = 1;
	boolean isRefresh = true;
	int type;
	ListView listView;
	LoveAdapter loveAdapter;
	List<LoveEntry> loveEntries = new ArrayList<LoveEntry>();
	ActionValue<LoveEntry> loveValue = new ActionValue<LoveEntry>();
	private String topicId;

	Handler handler = new ForumUsersHandler(this);

	@Override
	protected int getLayoutId() {
		return R.layout.activity_forum_topic_message;
	}

	public static void start(Context context, int type, String topicId) {
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		bundle.putString("topicId", topicId);
		ActivityNavigator.getInstance().startActivity(context, ForumUsersActivity.class, bundle);
	}

	@Override
	protected void initData() {
		// A missing "type" falls back to 1, so the title becomes the first of the three options. A
		// type outside 1 to 3 leaves the title unchanged and makes loadPage send no request.
		type = getIntent().getExtras().getInt("type", 1);
		topicId = getIntent().getExtras().getString("topicId");
		if (type == 1) {
			tvCommonTitle.setText("打赏我的");
		} else if (type == 2) {
			tvCommonTitle.setText("喜欢我的");
		} else if (type == 3) {
			tvCommonTitle.setText("全部点评");
		}
	}

	@Override
	protected void initView() {
		// BOTH enables pull-down refresh and pull-up loading, which drive the two callbacks
		// registered in initListener.
		pullLv.setMode(PullToRefreshBase.Mode.BOTH);
		listView = pullLv.getRefreshableView();

		btnCommonRight.setVisibility(View.INVISIBLE);

		pullLv.getRefreshableView().setBackgroundColor(ContextCompat.getColor(context, R.color.white));
		pullLv.getRefreshableView().setSelector(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	protected void initContent() {
		super.initContent();
		loveAdapter = new LoveAdapter(context, loveEntries);
		listView.setAdapter(loveAdapter);
		// The first load uses page 1 with isRefresh true, the same state a pull-down refresh sets.
		loadPage(page);
	}

	@Override
	protected void initListener() {
		pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				isRefresh = true;
				page = 1;
				loadPage(page);
			}

			@Override
			public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
				isRefresh = false;
				// The page number advances before the request is sent; the handler rolls it back
				// when the request fails.
				page++;
				loadPage(page);
			}
		});

		// With the flags true and false, image loading pauses while the user scrolls by touch and
		// keeps going during a fling.
		listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));
		listView.setOnItemClickListener(new ForumUsersItemClickListener(this));
	}

	@Override
	@OnClick({R.id.top_back})
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.btn_common_back:
				onBackPressed();
				break;
			default:
				break;
		}
	}

	/**
	 * Page size is fixed at 10 per request. Each call creates a new LoveEntryCallback tied to the
	 * shared handler, so overlapping requests all report to it.
	 */
	final void loadPage(int page) {
		if (this.type == 1) {
			ApiClient.getInstance().getInteractionList(context, new LoveEntryCallback(handler),
					1, page, 10);
		} else if (this.type == 2) {
			ApiClient.getInstance().getInteractionList(context, new LoveEntryCallback(handler),
					2, page, 10);
		} else if (this.type == 3) {
			ApiClient.getInstance().getTopicHeadImages(context, new LoveEntryCallback(handler), topicId, page, 10);
		}
	}

}
