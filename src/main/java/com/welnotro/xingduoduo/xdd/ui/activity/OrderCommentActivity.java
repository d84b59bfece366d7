package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.OrderCommentAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.Order;
import com.welnotro.xingduoduo.xdd.model.OrderComment;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 评价订单: one comment form per goods of the order (ratings for quality, service and delivery,
 * and a text). Submitting sends one review per goods; the screen closes when all were accepted.
 */
public class OrderCommentActivity extends BaseActivity {

    /** Path of the review request under the shop host. */
    static final String REVIEW_PATH = "/comment!saveCommentApp.action?";

    TextView tvCommonTitle;
    ListView lvComments;
    LinearLayout llytLoading;

    Order order;
    OrderCommentAdapter adapter;
    /** Reviews of this submit not yet answered; they are sent one after another. */
    int pending;
    boolean failed;
    /** Reviews of this submit, in sending order. */
    ArrayList<JsonObject> toSend;
    /** Goods whose review was accepted; a later submit does not send them again. */
    final HashSet<String> accepted = new HashSet<>();

    /** Starts for request code 1; result 2 (reviewed) makes the order screen reload its order. */
    public static void start(Context context, Order order) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        ActivityNavigator.getInstance().startActivityForResult(context, OrderCommentActivity.class, bundle, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_comment;
    }

    @Override
    protected void readExtras() {
        order = (Order) getIntent().getExtras().getSerializable("order");
    }

    @Override
    protected void initView() {
        super.initView();
        tvCommonTitle = (TextView) findViewById(R.id.tv_common_title);
        lvComments = (ListView) findViewById(R.id.lv_order_comment);
        llytLoading = (LinearLayout) findViewById(R.id.llyt_loading);
        findViewById(R.id.btn_common_left).setOnClickListener(this);
        findViewById(R.id.btn_order_comment_submit).setOnClickListener(this);

        tvCommonTitle.setText("评价订单");
        adapter = new OrderCommentAdapter(context, order.getProductDetail());
        lvComments.setAdapter(adapter);
        llytLoading.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_common_left:
                onBackPressed();
                break;
            case R.id.btn_order_comment_submit:
                submit();
                break;
        }
    }

    private void submit() {
        if (pending > 0) {
            return;
        }
        ArrayList<OrderComment> comments = adapter.getComments();
        if (comments.isEmpty()) {
            finish();
            return;
        }
        failed = false;
        toSend = new ArrayList<>();
        Gson gson = new Gson();
        for (OrderComment comment : comments) {
            // OrderComment keeps its fields private; its JSON form gives them back by name.
            JsonObject json = gson.toJsonTree(comment).getAsJsonObject();
            if (!accepted.contains(json.get("goodsId").getAsString())) {
                toSend.add(json);
            }
        }
        pending = toSend.size();
        if (pending == 0) {
            return;
        }
        llytLoading.setVisibility(View.VISIBLE);
        sendNext();
    }

    private void sendNext() {
        JsonObject json = toSend.get(toSend.size() - pending);
        ApiClient.getInstance().submitReview(context, new OrderCommentCallback(this), REVIEW_PATH,
                MyApplication.getInstance().getUserId2(),
                json.get("goodsId").getAsString(), json.get("content").getAsString(),
                json.get("goodsQuality").getAsFloat(), json.get("serviceAttitude").getAsFloat(),
                json.get("deliverySpeed").getAsFloat());
    }

    /** Called once per answered review; the last answer decides how the screen goes on. */
    final void onReviewAnswered(boolean success, String message) {
        if (!success) {
            failed = true;
            ToastUtils.show(message);
        } else {
            accepted.add(toSend.get(toSend.size() - pending).get("goodsId").getAsString());
        }
        pending--;
        if (pending > 0) {
            sendNext();
            return;
        }
        llytLoading.setVisibility(View.GONE);
        if (!failed) {
            ToastUtils.show("评价成功");
            setResult(2);
            finish();
        }
    }
}
