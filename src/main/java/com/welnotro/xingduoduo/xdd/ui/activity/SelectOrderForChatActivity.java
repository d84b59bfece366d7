/*
 * Shows the member's orders in a pull-to-refresh list, loaded one page per request, and lets the
 * user tap an order. initView sets up the list, and initData sets the title and requests page 1.
 * initListener wires item clicks, pull-down (back to page 1) and pull-up (next page) to
 * loadOrders. Each request path sets page and isRefreshing before calling loadOrders. Results come
 * back through an OrderSimpleCallback built on the shared handler.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.OrderSimpleAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.OrderSimpleCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.OrderSimple;

import java.util.ArrayList;

public class SelectOrderForChatActivity extends BaseActivity {

	@Bind(R.id.tvCommonTitle)
	TextView tvCommonTitle;
	@Bind(R.id.btnCommonRight)
	UIButton btnCommonRight;

	@Bind(R.id.pullLv)
	PullToRefreshListView pullLv;
	ListView listView;

	OrderSimpleAdapter adapter;

	/**
	 * True marks a request for page 1 (first load, pull-down or reload), and pull-up sets it
	 * false. It starts true to match the load that initData makes.
	 */
	boolean isRefreshing = true;
	ActionValue<OrderSimple> actionValue = new ActionValue<OrderSimple>();
	ArrayList<OrderSimple> orders = new ArrayList<OrderSimple>();
	ArrayList<OrderSimple> pendingOrders = new ArrayList<OrderSimple>();
	/**
	 * Page of the latest request. For example, after two pull-ups it is 3, and a pull-down or
	 * reload puts it back to 1.
	 */
	int page = 1;

	private Handler handler = new SelectOrderHandler(this);

	@Override
	protected int getLayoutId() {
		return R.layout.activity_myorder;
	}

	@Override
	protected void onPreInit() {
		super.onPreInit();
	}

	@Override
	protected void initView() {
		super.initView();
		// BOTH enables pulling down and pulling up, the two gestures handled in initListener.
		pullLv.setMode(Mode.BOTH);

		listView = pullLv.getRefreshableView();
		listView.setHeaderDividersEnabled(true);
		// The divider height is 20 dp converted to pixels for the current screen.
		listView.setDividerHeight(ScreenUtils.dp2px(context, 20.0F));
		listView.setDivider(getResources().getDrawable(
				R.drawable.listview_divider));
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	protected void initData() {
		super.initData();
		btnCommonRight.setVisibility(View.INVISIBLE);
		tvCommonTitle.setText("选择订单");

		showLoadingDialog();
		// The first request is made before the adapter is set. The adapter is then given the
		// orders field.
		loadOrders(page);

		adapter = new OrderSimpleAdapter(context, orders);
		listView.setAdapter(adapter);

	}

	@Override
	protected void initListener() {

		// The item click handler is built with this activity.
		listView.setOnItemClickListener(new OrderPickItemClickListener(this));

		pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-down restarts from page 1, marked as a refresh.
				isRefreshing = true;
				page = 1;
				loadOrders(page);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-up asks for the page after the current one, marked as not a refresh.
				isRefreshing = false;
				page += 1;
				loadOrders(page);
			}

		});
	}

	/**
	 * The back button goes through onBackPressed, and reload repeats the pull-down steps. Any
	 * other id matches no case and does nothing.
	 */
	@Override
	@OnClick({ R.id.btnCommonLeft, R.id.btn_reload })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnCommonLeft:
			this.onBackPressed();
			break;

		case R.id.btn_reload:
			isRefreshing = true;
			page = 1;
			loadOrders(page);
			break;
		}
	}


	// requests one page of the member's order list
	final void loadOrders(int pageIndex) {
		// Passes the order-list action path and the page index. Each request gets a new callback
		// built on handler.
		ApiClient.getInstance().getPagedUserList(this,
				new OrderSimpleCallback(handler), "/member!OrderListApp.action?",
				pageIndex);
	}
}
