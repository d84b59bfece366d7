package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ViewFinder;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xdd.adapter.CommentListAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.ActionValueDiscuss;
import com.welnotro.xingduoduo.xdd.model.CommentTotal;
import com.welnotro.xingduoduo.xdd.model.GoodsComments;

import java.util.ArrayList;

/**
 * All comments of one goods item (GoodsCommentActivity, DuoBiGoodsActivity), 20 per page from
 * M:/shop/comment!ListCommentApp.action, under a header with the average scores. Pull down reloads
 * page 1, pull up loads the next page; results come back through GoodsCommentsHandler.
 */
public class FragmentGoods_Comments extends BaseFragment {

    @Bind(R.id.pulllistview_discuss)
    PullToRefreshListView pulllistview_discuss;
    @Bind(R.id.llyt_goods_null)
    LinearLayout llyt_goods_null;
    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;

    ListView listView;
    TextView tvComprScore;
    RatingBar rbComprScore;
    RatingBar rbGoodsQuality;
    RatingBar rbServiceAttitude;
    RatingBar rbDeliverySpeed;

    private String goodsId;
    /** 1-based page of the request in flight. */
    int page = 1;
    /** True while page 1 is being reloaded, false while a later page is appended. */
    boolean isRefresh = true;

    ActionValueDiscuss<GoodsComments> discussValue;
    ArrayList<GoodsComments> commentList = new ArrayList<>();
    ArrayList<GoodsComments> newComments;
    CommentTotal commentTotal;
    CommentListAdapter commentAdapter;

    private Handler handler = new GoodsCommentsHandler(this);

    /** The bundle carries the "goodsId" of the goods whose comments are shown. */
    public static FragmentGoods_Comments newInstance(Bundle bundle) {
        FragmentGoods_Comments fragment = new FragmentGoods_Comments();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_comments;
    }

    @Override
    protected void readArguments() {
        goodsId = getArguments().getString("goodsId");
    }

    @Override
    protected void initView(View view) {
        pulllistview_discuss.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pulllistview_discuss.getRefreshableView();
        listView.setSelector(new ColorDrawable(0));

        // The score header is added before the adapter is set.
        View header = View.inflate(context, R.layout.layout_goods_comments_header, null);
        tvComprScore = ViewFinder.find(header, R.id.tv_compr_score);
        rbComprScore = ViewFinder.find(header, R.id.rb_compr_score);
        rbGoodsQuality = ViewFinder.find(header, R.id.rb_goods_quality);
        rbServiceAttitude = ViewFinder.find(header, R.id.rb_service_attitude);
        rbDeliverySpeed = ViewFinder.find(header, R.id.rb_delivery_speed);
        listView.addHeaderView(header);

        // Both hint views stay hidden until GoodsCommentsHandler shows one.
        llyt_goods_null.setVisibility(View.INVISIBLE);
        llyt_network_error.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        commentAdapter = new CommentListAdapter(context, commentList);
        listView.setAdapter(commentAdapter);
        loadComments(page);
    }

    @Override
    protected void setListeners() {
        pulllistview_discuss.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefresh = true;
                page = 1;
                loadComments(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefresh = false;
                page++;
                loadComments(page);
            }
        });
    }

    @Override
    @OnClick(R.id.llyt_network_error)
    public void onClick(View v) {
        switch (v.getId()) {
            // The network error view reloads from page 1.
            case R.id.llyt_network_error:
                isRefresh = true;
                page = 1;
                loadComments(page);
                break;
        }
    }

    private void loadComments(int page) {
        ApiClient.getInstance().listComments(context, new GoodsCommentsCallback(handler), page, goodsId);
    }

    /** Shows the average scores of the goods in the header. */
    final void updateCommentTotal(CommentTotal total) {
        tvComprScore.setText(total.getComprScore() + "");
        rbComprScore.setRating(total.getComprScore());
        rbGoodsQuality.setRating(total.getGoodsQualityTotal());
        rbServiceAttitude.setRating(total.getServiceAttitudeTotal());
        rbDeliverySpeed.setRating(total.getDeliverySpeedTotal());
    }
}
