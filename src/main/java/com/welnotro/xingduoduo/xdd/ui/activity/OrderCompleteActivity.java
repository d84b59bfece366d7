/*
 * Final screen of checkout. start packs the payment outcome, the goods summary and the order id
 * into extras, and readExtras copies them into fields. initView picks the status line from payWay
 * and paid and fills in the summary. The two buttons leave for the order or for the main screen,
 * and both close this screen.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

/**
 * 订单完成: shown after OrderSubmitActivity. payWay 1 is cash on delivery (the order stands, nothing
 * is paid); 0 (Alipay) and 2 (WeChat) carry the server's answer about the payment, and only a
 * successful answer is shown as paid.
 */
public class OrderCompleteActivity extends BaseActivity {

    TextView tvCommonTitle;
    TextView tvStatus;
    TextView tvMessage;
    TextView tvGoodsCount;
    TextView tvTotal;
    ImageView ivGoods;

    /**
     * 1 means cash on delivery; any other value is an online payment whose result is in paid.
     */
    int payWay;
    /**
     * true only when a non-null server answer reported success.
     */
    boolean paid;
    /**
     * The server's message for the payment, or "" when start got no answer.
     */
    String message;
    String goodsCount;
    String total;
    String logoPath;
    /**
     * May be null or empty; the order button then falls back to the order list.
     */
    String orderId;

    /**
     * result is the server's answer for the payment (null for cash on delivery); only its message
     * and success flag are kept.
     */
    public static void start(Context context, int payWay, ActionValue<?> result, String goodsCount, String total,
                             String logoPath, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("payWay", payWay);
        // A cash-on-delivery caller passes null, so paid is false. A failed online answer gives
        // false as well, so only a successful answer reads as paid.
        bundle.putBoolean("paid", result != null && result.isSuccess());
        // "" instead of null keeps the message line blank when there was no server answer.
        bundle.putString("message", result != null ? result.getMessage() : "");
        bundle.putString("goodsCount", goodsCount);
        bundle.putString("total", total);
        bundle.putString("logoPath", logoPath);
        bundle.putString("orderId", orderId);
        ActivityNavigator.getInstance().startActivity(context, OrderCompleteActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_complete;
    }

    @Override
    protected void readExtras() {
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is missing, so a missing payWay reads as an online
        // payment.
        payWay = extras.getInt("payWay");
        paid = extras.getBoolean("paid");
        message = extras.getString("message");
        goodsCount = extras.getString("goodsCount");
        total = extras.getString("total");
        logoPath = extras.getString("logoPath");
        orderId = extras.getString("orderId");
    }

    @Override
    protected void initView() {
        super.initView();
        tvCommonTitle = (TextView) findViewById(R.id.tv_common_title);
        tvStatus = (TextView) findViewById(R.id.tv_order_complete_status);
        tvMessage = (TextView) findViewById(R.id.tv_order_complete_message);
        tvGoodsCount = (TextView) findViewById(R.id.tv_order_complete_count);
        tvTotal = (TextView) findViewById(R.id.tv_order_complete_total);
        ivGoods = (ImageView) findViewById(R.id.iv_order_complete_goods);
        findViewById(R.id.btn_common_left).setOnClickListener(this);
        findViewById(R.id.btn_order_complete_order).setOnClickListener(this);
        findViewById(R.id.btn_order_complete_shopping).setOnClickListener(this);

        tvCommonTitle.setText("订单完成");
        // payWay 1 is checked before paid, so cash on delivery never shows as paid. For example,
        // payWay 2 with paid false shows "订单已提交，尚未支付".
        if (payWay == 1) {
            tvStatus.setText("下单成功，货到付款");
        } else if (paid) {
            tvStatus.setText("支付成功");
        } else {
            tvStatus.setText("订单已提交，尚未支付");
        }
        // For cash on delivery this is "" and the line stays empty.
        tvMessage.setText(message);
        // A goodsCount of "3" shows "共3件商品"; a null value would be concatenated as the text
        // "null".
        tvGoodsCount.setText("共" + goodsCount + "件商品");
        tvTotal.setText(total);
        ImageLoaderUtils.displayImage(logoPath, ivGoods);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_common_left:
                onBackPressed();
                break;
            case R.id.btn_order_complete_order:
                // With an order id the order itself opens, otherwise the order list.
                if (!TextUtils.isEmpty(orderId)) {
                    OrderDetailActivity.start(context, orderId);
                } else {
                    ActivityNavigator.getInstance().startActivity(context, OrderListActivity.class);
                }
                // Finishing after navigating keeps back from returning to this completed-order
                // screen.
                finish();
                break;
            case R.id.btn_order_complete_shopping:
                // MainActivity is started with a plain Intent carrying no extra flags, and this
                // screen is closed.
                startActivity(new Intent(context, MainActivity.class));
                finish();
                break;
        }
    }
}
