/*
 * Shows a newly submitted order's total and lets the user pay it or open its details. initView
 * fills the views and builds the payment dialog once from the order's payment list, and the pay
 * button only shows that dialog. Picking a row leads to onPaymentSelected, which shows the loading
 * overlay and asks the server for Alipay or WeChat parameters through callbacks bound to this
 * activity. A WeChat outcome comes back through onActivityResult and is then checked with the
 * server. The order-info button opens the detail screen and closes this one.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.wxapi.WXPayEntryActivity;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.OrderPay;
import com.welnotro.xingduoduo.xdd.model.OrderPayment;

/**
 * 订单提交成功 (the older checkout end): the new order's total, a payment dialog listing the
 * order's payments (Alipay, WeChat) and a way to the order. statusCode / payStatus "1" mean the
 * payment was confirmed (Alipay 9000 and server, or the server for WeChat).
 */
public class OrderPreviewCompleteActivity extends BaseActivity {

    TextView tvCommonTitle;
    TextView tvOrderTotal;
    LinearLayout llytLoading;

    Dialog paymentDialog;

    OrderPay orderPay;
    /** Signed Alipay order string from the server. */
    String orderString;
    String statusCode = "0";
    String payStatus = "0";
    ActionValue aliPayStatus;

    Handler handler = new OrderPreviewCompleteHandler(this);

    public static void start(Context context, OrderPay orderPay) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderPay", orderPay);
        ActivityNavigator.getInstance().startActivity(context, OrderPreviewCompleteActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_preview_complete;
    }

    @Override
    protected void readExtras() {
        // start is the way in: it stores the order under the key "orderPay", and that key is read
        // here.
        orderPay = (OrderPay) getIntent().getExtras().getSerializable("orderPay");
    }

    @Override
    protected void initView() {
        super.initView();
        tvCommonTitle.setText("订单提交成功");
        tvOrderTotal.setText("￥" + orderPay.getTotalPrice());
        // The overlay starts hidden; onPaymentSelected shows it again while pay parameters are
        // being requested.
        llytLoading.setVisibility(View.GONE);

        // The dialog is built here once and reused. Each tap on the pay button only calls show, so
        // the list and its listeners keep their state between openings.
        View dialogView = View.inflate(context, R.layout.dialog_payment_method, null);
        ListView lvPayments = (ListView) dialogView.findViewById(R.id.lv_payment_method);
        lvPayments.setAdapter(new PaymentMethodAdapter(this, context, orderPay.getPayment()));
        lvPayments.setOnItemClickListener(new PaymentItemClickListener(this, lvPayments));
        dialogView.findViewById(R.id.btn_payment_cancel).setOnClickListener(new DismissDialogClickListener(this));
        paymentDialog = new Dialog(context);
        paymentDialog.setContentView(dialogView);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_common_left:
                onBackPressed();
                break;
            case R.id.btn_order_pay:
                paymentDialog.show();
                break;
            case R.id.btn_order_info:
                showOrderInfo();
                break;
        }
    }

    /** A payment was picked in the dialog: its pay parameters are requested. */
    final void onPaymentSelected(OrderPayment payment) {
        switch (payment.getType()) {
            // These labels must match the type names in the order's payment list. Any other name
            // gets only the unsupported-payment toast and sends no request.
            case "支付宝":
                llytLoading.setVisibility(View.VISIBLE);
                ApiClient.getInstance().payOrderStatus(context, new AlipayCallback(this), orderPay.getOrderId(),
                        payment.getPaymentConfigID(), payment.getDeliveryTypeId());
                break;
            case "微信支付":
                llytLoading.setVisibility(View.VISIBLE);
                ApiClient.getInstance().payWithWeChat(context, new WxPayCallback2(this), orderPay.getOrderId(),
                        payment.getPaymentConfigID(), payment.getDeliveryTypeId());
                break;
            default:
                ToastUtils.show("暂不支持该支付方式");
                break;
        }
    }

    /**
     * Reads orderString at call time, so the server's signed string must already be stored there.
     * The payment itself runs on a separate thread.
     */
    final void startAlipayPayment() {
        new AlipayThread(this, orderString).start();
    }

    /** Leaves for the order's detail screen. */
    final void showOrderInfo() {
        OrderDetailActivity.start(context, orderPay.getOrderId());
        // finish closes this screen, so going back from the detail screen does not land here
        // again.
        finish();
    }

    /** After WeChat reported the payment done, the server says whether the order is paid. */
    private void checkWeChatPayStatus() {
        RequestParams params = new RequestParams();
        // Only the order id is sent, and the answer goes to PayStatusCallback.
        params.addBodyParameter("orderId", orderPay.getOrderId());
        ApiClient.getInstance().send(HttpRequest.HttpMethod.POST,
                "https://www.shop.example/shopxx/app/payment!payOrderStatusWX.action", params, new PayStatusCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with the WeChat pay result code and a non-null intent is handled;
        // every other result is ignored.
        if (requestCode == 1 && resultCode == WXPayEntryActivity.RESULT_PAY && data != null) {
            // A missing extra reads as -1 and falls through to the failure toast. 0 is success and
            // -2 is the user cancelling, following the WeChat SDK's result codes.
            int result = data.getIntExtra("result", -1);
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
        // The dialog is dismissed before the activity is torn down, so its window is not left
        // attached to a destroyed activity.
        paymentDialog.dismiss();
        super.onDestroy();
    }
}
