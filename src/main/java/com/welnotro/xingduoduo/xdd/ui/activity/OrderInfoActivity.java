/*
 * Older order detail screen. start passes an order id, and initView builds a reusable loading
 * dialog and loads the order. bindOrder fills the views and, from the trimmed status text and
 * delivery name, shows cancel or a submit button whose label selects its action. Every request
 * reports to one shared handler. Payment either runs Alipay with the fetched parameters or fetches
 * WeChat parameters; a WeChat result returning through onActivityResult is checked with the server
 * before it counts.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.wxapi.WXPayEntryActivity;
import com.welnotro.xingduoduo.xdd.adapter.OrderGoodsAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.ActionPayHandler;
import com.welnotro.xingduoduo.xdd.callback.ActionValueCodeCallback;
import com.welnotro.xingduoduo.xdd.callback.DefaultActionHandler;
import com.welnotro.xingduoduo.xdd.callback.OrderCallback;
import com.welnotro.xingduoduo.xdd.callback.WXPayParamsHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.ActionValuePay;
import com.welnotro.xingduoduo.xdd.model.Order;

/**
 * 订单信息 (the older order screen): the order, and by its status cancel, pay (Alipay or WeChat),
 * confirm receipt or review. Results go through OrderInfoHandler; the caller gets result 4 when
 * the order changed and 2 when it was received. A payment counts only when Alipay answers 9000 or
 * the server confirms the WeChat payment.
 */
public class OrderInfoActivity extends BaseActivity {

    /**
     * These sixteen view fields are filled by OrderInfoActivity$$ViewBinder; their ids must match
     * that binder.
     */
    TextView tv_common_title;
    TextView tv_order_info_sn;
    TextView tv_order_info_status;
    TextView tv_order_info_time;
    TextView tv_order_info_name;
    TextView tv_order_info_phone;
    TextView tv_order_info_address;
    TextView tv_order_info_payment;
    TextView tv_order_info_total;
    ListView lv_order_info_goods;
    Button btn_order_info_cancel;
    Button btn_order_info_submit;
    LinearLayout llyt_loading;
    LinearLayout llyt_network_error;
    ScrollView sv_order_info;
    LinearLayout llyt_order_info_bottom;

    /** Shown while the order loads; its buttons retry or stop waiting. */
    Dialog loadingView;

    /**
     * Read once in readExtras and used by every request on this screen.
     */
    String orderId;
    /**
     * OrderCommentActivity receives this order when the user chooses to review it.
     */
    Order order;
    OrderGoodsAdapter goodsAdapter;

    ActionValue actionValue;
    ActionValue deleteValue;
    ActionValue remindValue;
    ActionValue statusValue;
    ActionValue receiptValue;
    ActionValue wxPayValue;
    ActionValuePay payValue;
    /** Signed Alipay order string from the server. */
    String payParams;

    /**
     * One handler shared by every request callback on this screen, so all answers are handled in
     * one place.
     */
    Handler handler = new OrderInfoHandler(this);

    public static void start(Context context, String orderId) {
        Bundle bundle = new Bundle();
        // readExtras reads the id back under the same "orderId" key.
        bundle.putString("orderId", orderId);
        ActivityNavigator.getInstance().startActivity(context, OrderInfoActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void readExtras() {
        orderId = getIntent().getExtras().getString("orderId");
    }

    @Override
    protected void initView() {
        super.initView();
        tv_common_title.setText("订单详情");
        // Both overlays start hidden; the dialog, not llyt_loading, covers the first load.
        llyt_loading.setVisibility(View.INVISIBLE);
        llyt_network_error.setVisibility(View.INVISIBLE);

        // The dialog is built once and reused by each reloadOrder; its retry and dismiss buttons
        // get their own listeners.
        View dialogView = View.inflate(context, R.layout.dialog_order_info_loading, null);
        dialogView.findViewById(R.id.btn_order_info_retry).setOnClickListener(new OrderInfoRetryListener(this));
        dialogView.findViewById(R.id.btn_order_info_dismiss).setOnClickListener(new OrderInfoDismissListener(this));
        loadingView = new Dialog(context);
        loadingView.setContentView(dialogView);

        // The first load happens as soon as the views are set up.
        reloadOrder();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_common_left:
                onBackPressed();
                break;
            case R.id.llyt_network_error:
                reloadOrder();
                break;
            case R.id.rlyt_order_info_express:
                OrderExpressActivity.start(context, orderId);
                break;
            case R.id.btn_order_info_cancel:
                // The loading overlay is shown before each request; only the result handling hides
                // it again.
                llyt_loading.setVisibility(View.VISIBLE);
                ApiClient.getInstance().cancelOrder(context, new DefaultActionHandler(handler), orderId);
                break;
            case R.id.btn_order_info_submit:
                // The button's label is the state. bindOrder sets it from the order status, so a
                // status of "待收货" gives "确认收货", which sends confirmReceipt. A label change in one
                // place must match the other.
                switch (btn_order_info_submit.getText().toString()) {
                    case "支付订单":
                        llyt_loading.setVisibility(View.VISIBLE);
                        // The two trailing arguments are passed as empty strings.
                        ApiClient.getInstance().payOrderStatus(context, new ActionPayHandler(handler), orderId, "", "");
                        break;
                    case "确认收货":
                        llyt_loading.setVisibility(View.VISIBLE);
                        ApiClient.getInstance().confirmReceipt(context, new ActionValueCodeCallback(handler), orderId);
                        break;
                    case "评价订单":
                        // Reviewing needs a signed-in user; otherwise only a toast is shown.
                        if (MyApplication.getInstance().isLoggedIn()) {
                            OrderCommentActivity.start(context, order);
                        } else {
                            ToastUtils.show("亲，登录之后才能评价哦~");
                        }
                        break;
                }
                break;
        }
    }

    /** Loads the order with the loading dialog up. */
    final void reloadOrder() {
        // Shows the dialog before the request; refreshOrder alone reloads without the dialog.
        loadingView.show();
        refreshOrder();
    }

    /** Asks the server for the order again; the answer comes to handler as 0 or 2. */
    final void refreshOrder() {
        // Each call sends a new request with a new callback around the same handler.
        ApiClient.getInstance().getOrderDetail(context, new OrderCallback(handler), orderId);
    }

    final void bindOrder(Order order) {
        // hide rather than dismiss keeps the dialog so a later reloadOrder can show it again.
        loadingView.hide();
        tv_order_info_sn.setText(order.getOrderSn());
        tv_order_info_status.setText(order.getOrderStatus());
        tv_order_info_time.setText(order.getCreate_date());
        tv_order_info_name.setText(order.getShipName());
        tv_order_info_phone.setText(order.getShip_mobile());
        // Area and street are joined with no separator.
        tv_order_info_address.setText(order.getShip_area_store() + order.getShip_address());
        tv_order_info_payment.setText(order.getDeliveryName());
        tv_order_info_total.setText("合计：￥" + order.getTotalPrice());
        // The adapter is created on the first load; later loads replace its data and refresh the
        // list.
        if (goodsAdapter == null) {
            goodsAdapter = new OrderGoodsAdapter(context, order.getProductDetail());
            lv_order_info_goods.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.setData(order.getProductDetail());
            goodsAdapter.notifyDataSetChanged();
        }

        // Only unpaid orders can be cancelled; only unpaid online orders can be paid.
        String status = order.getOrderStatus() == null ? "" : order.getOrderStatus().trim();
        // Cash on delivery is detected by the delivery name text equal to "货到付款", which hides the
        // pay button.
        boolean cashOnDelivery = "货到付款".equals(order.getDeliveryName());
        // Both buttons are hidden first, so a button from an earlier status does not stay after a
        // reload. For example, a paid order that moved past "待付款" loses its cancel button.
        btn_order_info_cancel.setVisibility(View.INVISIBLE);
        btn_order_info_submit.setVisibility(View.INVISIBLE);
        // With no delivery name, no action button is shown whatever the status.
        if (TextUtils.isEmpty(order.getDeliveryName())) {
            return;
        }
        // Only these three trimmed status texts show buttons; any other status leaves both hidden.
        switch (status) {
            case "待付款":
                btn_order_info_cancel.setText("取消订单");
                btn_order_info_cancel.setVisibility(View.VISIBLE);
                if (!cashOnDelivery) {
                    btn_order_info_submit.setText("支付订单");
                    btn_order_info_submit.setVisibility(View.VISIBLE);
                }
                break;
            case "待收货":
                btn_order_info_submit.setText("确认收货");
                btn_order_info_submit.setVisibility(View.VISIBLE);
                break;
            case "待评价":
                btn_order_info_submit.setText("评价订单");
                btn_order_info_submit.setVisibility(View.VISIBLE);
                break;
        }
    }

    /** The pay parameters are here: the user picks Alipay or WeChat. */
    final void showPaymentOptions() {
        // Item 0 pays with Alipay using payParams already fetched. Item 1 first requests WeChat
        // pay parameters under the loading overlay.
        new AlertDialog.Builder(context)
                .setTitle("选择支付方式")
                .setItems(new String[]{"支付宝", "微信支付"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // payParams must be set before this dialog opens; the payment runs on
                            // its own thread.
                            new AlipayPayThread2(OrderInfoActivity.this, payParams).start();
                        } else {
                            llyt_loading.setVisibility(View.VISIBLE);
                            ApiClient.getInstance().payWithWeChat(context, new WXPayParamsHandler(handler), orderId, "", "");
                        }
                    }
                })
                .show();
    }

    /** After WeChat reported the payment done, the server says whether the order is paid. */
    private void checkWeChatPayStatus() {
        // The order id goes as a POST body parameter, and AliPayStatusCallback handles the reply.
        RequestParams params = new RequestParams();
        params.addBodyParameter("orderId", orderId);
        ApiClient.getInstance().send(HttpRequest.HttpMethod.POST,
                "http://www.shop.example/shopxx/app/payment!payOrderStatusWX.action", params, new AliPayStatusCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the WeChat pay return for request code 1 with data is handled; any other result is
        // left to the base class.
        if (requestCode == 1 && resultCode == WXPayEntryActivity.RESULT_PAY && data != null) {
            int result = data.getIntExtra("result", -1);
            // The codes follow WeChat's result codes: 0 means success and is confirmed with the
            // server, and -2 means the user cancelled. A missing extra gives -1 and shows the
            // failure toast.
            if (result == 0) {
                checkWeChatPayStatus();
            } else if (result == -2) {
                ToastUtils.show("取消支付");
            } else {
                ToastUtils.show("支付失败，请重试!");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before the base onDestroy keeps a still-showing dialog from leaking its
        // window when the activity is destroyed.
        loadingView.dismiss();
        super.onDestroy();
    }
}
