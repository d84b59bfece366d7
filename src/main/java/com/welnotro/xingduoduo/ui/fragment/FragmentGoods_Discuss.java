/*
 * Shows the reviews for one product: a header with the overall score and three per-aspect scores
 * sits above a pull-to-refresh list of GoodsDiscuss items. The product id comes from the "goodsId"
 * argument, so instances need a Bundle holding that key, as newInstance provides. xUtils
 * ViewUtils.inject binds the fields twice: once for the root layout in onCreateView and once for
 * the header in initViews. Setup runs in onActivityCreated. loadComments sends requests through
 * ApiClient with a CommentCallback built around handler, and showTotal fills the header from a
 * DiscussTotal.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.prirara.cube.widget.pulltorefresh.library2.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.callback.CommentCallback;
import com.welnotro.xingduoduo.adapter.DiscussAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.model.ActionValueDiscuss;
import com.welnotro.xingduoduo.model.DiscussTotal;
import com.welnotro.xingduoduo.model.GoodsDiscuss;
import com.welnotro.xingduoduo.ui.base.BaseABFragment;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;
import com.welnotro.xingduoduo.util.ToastUtil;

import java.util.ArrayList;

public class FragmentGoods_Discuss extends BaseABFragment implements
        View.OnClickListener {

    private View rootView;

    @ViewInject(2131623954)
    PullToRefreshListView refreshListView;

    private ListView listView;

    @ViewInject(R.id.refresh_layout)
    LinearLayout refreshLayout;

    @ViewInject(R.id.empty_layout)
    LinearLayout emptyLayout;

    /**
     * Assigned in onAttach, which runs before onCreateView, so it is set by the time initViews
     * inflates the header with it.
     */
    BaseSwipeBackActivity activity;

    //header
    @ViewInject(R.id.tv_intgr)
    private TextView comprScoreText;
    /**
     * The header widgets come in RatingBar and TextView pairs, one pair per score. They live in
     * discuss_header_layout and are filled only by the second inject call in initViews.
     */
    @ViewInject(R.id.sb_intgr)
    private RatingBar comprScoreBar;
    @ViewInject(R.id.sb_pro)
    private RatingBar goodsQualityBar;
    @ViewInject(R.id.tv_pro)
    private TextView goodsQualityText;
    @ViewInject(R.id.sb_serve)
    private RatingBar serviceAttitudeBar;
    @ViewInject(R.id.tv_serve)
    private TextView serviceAttitudeText;
    @ViewInject(R.id.sb_sped)
    private RatingBar deliverySpeedBar;
    @ViewInject(R.id.tv_sped)
    private TextView deliverySpeedText;

    /**
     * 商品编号
     */
    private String goodsId;
    DiscussAdapter adapter;

    /**
     * refreshing is true for a first-page load and false for later pages; pageNo is the next page
     * that loadComments sends.
     */
    boolean refreshing = true;
    int pageNo = 1;

    ArrayList<GoodsDiscuss> firstDiscussList = new ArrayList<GoodsDiscuss>();
    ArrayList<GoodsDiscuss> discussList = new ArrayList<GoodsDiscuss>();
    /**
     * Page metadata compared in onPullUpToRefresh to decide whether another page exists.
     */
    ActionValueDiscuss<GoodsDiscuss> discussPage = new ActionValueDiscuss<GoodsDiscuss>();
    DiscussTotal discussTotal = new DiscussTotal();

    public ImageLoader imageLoader3 = ImageLoader.getInstance();

    @SuppressLint("HandlerLeak")
    private Handler handler = new DiscussHandler(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity is not a BaseSwipeBackActivity.
        this.activity = (BaseSwipeBackActivity) activity;
    }

    /**
     * Use this factory with a Bundle holding "goodsId", because initData reads that key from the
     * arguments.
     */
    public static FragmentGoods_Discuss newInstance(Bundle args) {
        FragmentGoods_Discuss f = new FragmentGoods_Discuss();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_goods_discuss, container,
                false);
        ViewUtils.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs first because loadComments needs goodsId, and initViews runs before
        // loadData so that the header is added before the adapter is set.
        initData();
        initViews(rootView);
        loadData();
        bindListeners();
    }

    @Override
    protected void initData() {
        // getArguments returns null when no Bundle was set, so this line throws unless the
        // fragment was created with arguments.
        goodsId = getArguments().getString("goodsId");
    }

    @Override
    protected void initViews(View view) {
        // refreshListView is already injected here, so its inner ListView can be fetched at this
        // point.
        listView = refreshListView.getRefreshableView();
        refreshListView.setPullRefreshEnabled(false);
        refreshListView.setPullLoadEnabled(true);
        refreshListView.setScrollLoadEnabled(true);
        // A cache color hint of 0 is fully transparent, which keeps the list background from being
        // painted over while it scrolls.
        listView.setCacheColorHint(0);
        listView.setDivider(getResources().getDrawable(2130837875));
        listView.setDividerHeight(1);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //add header
        View headerView = View.inflate(activity, R.layout.discuss_header_layout, null);
        // A second inject against the header view fills the header's rating and text fields, which
        // are not in the root layout.
        ViewUtils.inject(this, headerView);
        // The header is added before loadData calls setAdapter; older Android versions reject
        // addHeaderView after an adapter is set.
        listView.addHeaderView(headerView);
    }

    @Override
    protected void loadData() {
        refreshListView.setRefreshing(true, 500);
        adapter = new DiscussAdapter(activity, discussList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void bindListeners() {
        refreshLayout.setOnClickListener(this);
        refreshListView
                .setOnRefreshListener(new OnRefreshListener<ListView>() {

                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        refreshing = true;
                        pageNo = 1;
                        loadComments(pageNo);
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        refreshing = false;

                        // For example, at page 1 of a totalpage of 2, page 2 is requested; at page
                        // 2 of 2, a fixed toast is shown and both indicators are closed.
                        if (discussPage.getPage() < discussPage.getTotalpage()) {
                            pageNo++;
                            loadComments(pageNo);
                        } else {
                            ToastUtil.show(activity, "没有更多评论");
                            refreshListView.onPullDownRefreshComplete();
                            refreshListView.onPullUpRefreshComplete();
                            refreshListView.setHasMoreData(false);
                        }
                    }
                });
    }

    private void showTotal(DiscussTotal total) {
        // Appending "" turns each score into text; an int passed directly would pick the
        // resource-id overload of setText.
        comprScoreText.setText(total.getComprScore() + "");
        goodsQualityText.setText(total.getGoodsQualityTotal() + "");
        serviceAttitudeText.setText(total.getServiceAttitudeTotal() + "");
        deliverySpeedText.setText(total.getDeliverySpeedTotal() + "");
        // Each bar shows the same value as the text next to it, given to setRating as its float
        // rating.
        comprScoreBar.setRating(total.getComprScore());
        goodsQualityBar.setRating(total.getGoodsQualityTotal());
        deliverySpeedBar.setRating(total.getDeliverySpeedTotal());
        serviceAttitudeBar.setRating(total.getServiceAttitudeTotal());
    }

    private void loadComments(int page) {
        // Sends the fixed action path together with the page and goodsId; replies come back
        // through handler inside the CommentCallback.
        ApiClient.getInstance().fetchComments(activity,
                new CommentCallback(handler), "/comment!ListCommentApp.action?", page,
                goodsId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh_layout:
                refreshListView.setRefreshing(true, 500);
                break;
        }
    }
}
