/*
 * Lists coupons in a pull-to-refresh list, in one of two modes chosen by the "isCoupon" intent
 * extra: a paged list of coupons, or the coupons usable for the price passed in "price". initData
 * reads both extras, sets up pulling and item clicks for the chosen mode, and starts the first
 * load through the refresh mechanism. Every pull-down resets pageNumber and calls loadCoupons,
 * whose results go to requestCallback, a CouponsLoadCallback holding this activity.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.widget.pulltorefresh.library2.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.adapter.CouponAdapter;
import com.welnotro.xingduoduo.model.Coupons;
import com.welnotro.xingduoduo.net.CouponCallback;
import com.welnotro.xingduoduo.note.helper.ADHelper;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券 页面
 */
public class CouponsActivity extends BaseSwipeBackActivity {
    @ViewInject(R.id.title_text_view)
    TextView            titleView;
    @ViewInject(R.id.bt_hideTitle)
    Button              hiddenButton;
    @ViewInject(R.id.tv_empty)
    TextView            emptyView;
    @ViewInject(R.id.couponList)
    PullToRefreshListView couponListView;
    Activity           activityRef;
    CouponAdapter      couponAdapter;
    private String     priceText;//价格文本
    boolean            isCoupon;//是否为 优惠券页
    boolean            isRefreshing = true;
    int pageNumber = 1;
    /**
     * Starts empty; nothing in this class fills it.
     */
    List<Coupons> coupons	= new ArrayList<Coupons>();

    /*优惠券 接口回调*/
    CouponCallback requestCallback = new CouponsLoadCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_list);
        ViewUtils.inject(this);
        initData();
        initView();
        initAdapter();
        initListener();
    }

    private void loadCoupons(int pageNo) {
        // Paged mode asks for page pageNo with 10 coupons per page; usable mode sends only
        // priceText and no page.
        if (!isCoupon) {
            ADHelper.getInstance().getApi().getCoupons(activityRef, requestCallback, pageNo, 10);
        } else {
            ADHelper.getInstance().getApi().getUsableCoupons(activityRef, requestCallback, priceText);
        }
    }

    @Override
    protected void initData() {
        activityRef = this;
        // Missing extras give usable mode (default true) and a null price.
        isCoupon = getIntent().getBooleanExtra("isCoupon", true);
        priceText = getIntent().getStringExtra("price");

        // Pull-up loading is enabled only in paged mode, since the usable-coupon request has no
        // page to advance.
        if (isCoupon) {
            couponListView.setPullLoadEnabled(false);
        } else {
            couponListView.setPullLoadEnabled(true);
        }

        // Begins a pull-down refresh, with a 500 ms argument, so the first load runs through
        // onPullDownToRefresh.
        couponListView.doPullRefreshing(true, 500L);
        couponListView.setOnRefreshListener(new OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefreshing = true;
                pageNumber = 1;
                loadCoupons(pageNumber);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        // Item clicks are handled only in usable mode.
        if (isCoupon) {
            ((ListView) couponListView.getRefreshableView()).setOnItemClickListener(new CouponsItemClickListener(this));
        }

        couponListView.setSelected(false);
    }

    @Override
    protected void initView() {
        // Hides the title bar's right button and sets a fixed title.
        hiddenButton.setVisibility(View.INVISIBLE);
        titleView.setText("优惠券");
    }

    @Override
    protected void initAdapter() {
    }

    @Override
    protected void initListener() {
    }

    @OnClick(R.id.btn_back)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }
}
