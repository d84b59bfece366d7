/*
 * Lists coupons in one of two modes, chosen by the isCoupon extra. Selecting mode is opened for a
 * result, fetches coupons by the given price, and allows pull-down refresh and item clicks.
 * Browsing mode fetches a paged list ten at a time and allows both pull-down and pull-up. page and
 * isRefreshing track which page is requested and whether it restarts from the first, and every
 * request goes through the one callback built with this activity.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.CouponsAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.Coupons;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券活动
 */
public class CouponsActivity extends BaseActivity {
	@Bind(R.id.tv_title)
	TextView tv_title;

	@Bind(R.id.btn_right)
	Button btn_right;

	@Bind(R.id.pullLv)
	PullToRefreshListView pullLv;

	@Bind(R.id.tvvNull)
	TextView tvvNull;

	CouponsAdapter adapter;

	boolean isRefreshing = true;
	int page = 1;
	List<Coupons> coupons = new ArrayList<>();
	List<Coupons> newCoupons = new ArrayList<>();

    private String price;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_coupons;
	}

	/**
	 * With isCoupon true the screen is started for a result with request code 1; otherwise it is a
	 * plain start. Both paths pass isCoupon and price in the bundle.
	 */
	public static void start(Context context, boolean isCoupon, String price) {
		Bundle bundle = new Bundle();
        bundle.putBoolean("isCoupon", isCoupon);
        bundle.putString("price", price);
		if (isCoupon) {
			ActivityNavigator.getInstance().startActivityForResult(context, CouponsActivity.class, bundle, 1);
		} else {
			ActivityNavigator.getInstance().startActivity(context, CouponsActivity.class, bundle);
		}
	}

    boolean isCoupon;

	@Override
	protected void initData() {
        // Reads the bundle that start builds; the default true applies only when the bundle lacks
        // the key.
        isCoupon = getIntent().getExtras().getBoolean("isCoupon", true);
        price = getIntent().getExtras().getString("price");
	}

	@Override
	protected void initViews() {
		super.initViews();
		btn_right.setVisibility(View.VISIBLE);
		tv_title.setText("优惠券");
		btn_right.setText("领取");
		// isCoupon must already be set by initData. The price query has no pages, so selecting
		// mode allows only pull-down.
		if (isCoupon) {
			pullLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		} else {
			pullLv.setMode(PullToRefreshBase.Mode.BOTH);
		}
		pullLv.setSelected(false);

	}

	@Override
	protected void setupViews() {
		super.setupViews();
	}

	ResponseHandler callback = new CouponsCallback(this);

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the first page on every resume, including the first show after initData.
		isRefreshing = true;
		page = 1;
		loadCoupons(page);
	}

	/**
	 * The page argument matters only in browsing mode, where it is sent with a page size of 10;
	 * the price query ignores it.
	 */
	final void loadCoupons(int page) {
        if (!isCoupon) {
            ApiClient.getInstance().getCouponsList(context, callback, page, 10);
        } else {
            ApiClient.getInstance().getCouponsByPrice(context, callback, price);
        }

	}

	@Override
	protected void initListeners() {
		pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				isRefreshing = true;
				page = 1;
				loadCoupons(page);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				isRefreshing = false;
				// page advances before the request, so from page 1 the next pull-up asks for page
				// 2.
				page++;
				loadCoupons(page);
			}
		});

        // Item clicks are wired only in selecting mode, the one started for a result.
        if (isCoupon) {
            pullLv.getRefreshableView().setOnItemClickListener(new CouponsItemClickListener(this));
        }
	}

	@Override
	@OnClick({ R.id.btn_left, R.id.btn_right, R.id.iv_refresh})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_left: // 后退
			onBackPressed();
			break;
		case R.id.btn_right: // 领取
			ActivityNavigator.getInstance().startActivity(context, CouponsGainActivity.class);
			break;
		case R.id.iv_refresh:// 刷新
			isRefreshing = true;
			page = 1;
			loadCoupons(page);
			showLoading();
			break;
		default:
			break;
		}
	}

}
