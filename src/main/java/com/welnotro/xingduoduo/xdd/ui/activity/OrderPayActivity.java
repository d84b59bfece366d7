/*
 * Lets the user pay for an order and pick a payment method. start and startForResult put the
 * order, contact details and typeFrom into a Bundle, under the keys that initData reads back.
 * setupViews fills the views and selects the first payment. The pay button then sends a request
 * for the selected method and shows the loading overlay. onActivityResult handles result code 3
 * and may query the order's status through checkWeChatPayStatus.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.prirara.cube.widget.UnScrollListView;
import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.AliPayStatus;
import com.welnotro.xingduoduo.xdd.model.OrderPay;
import com.welnotro.xingduoduo.xdd.model.OrderPayment;

/**
 * 支付页面
 */
public class OrderPayActivity extends BaseActivity {

    @Bind(R.id.btn_common_right)
    UIButton btnCommonRight;
    PaymentAdapter paymentAdapter;
    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.lv_payments)
    UnScrollListView lvPayments;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    /**
     * payByAlipay hands payInfo to AliPayThread, but this class never assigns payInfo, so it must
     * be set before that call.
     */
    String name, phone, address, payInfo;
    ActionValue<AliPayStatus> payStatusValue = new ActionValue<>();
    int typeFrom = 0;
    String defaultPayment = "0";
    OrderPay orderPay;
    Handler payHandler = new OrderPayResultHandler(this);
    @Bind(R.id.llyt_loading)
    LinearLayout llytLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    /**
     * Both starters put the same five extras, so their keys must match the ones initData reads.
     */
    public static void start(Context context, OrderPay orderPay, String name, String phone, String address, int typeFrom) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderPay", orderPay);
        bundle.putString("name", name);
        bundle.putString("phone", phone);
        bundle.putString("address", address);
        bundle.putInt("typeFrom", typeFrom);
        ActivityNavigator.getInstance().startActivity(context, OrderPayActivity.class, bundle);
    }

    public static void startForResult(Context context, OrderPay orderPay, String name, String phone, String address, int typeFrom, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderPay", orderPay);
        bundle.putString("name", name);
        bundle.putString("phone", phone);
        bundle.putString("address", address);
        bundle.putInt("typeFrom", typeFrom);
        ActivityNavigator.getInstance().startActivityForResult(context, OrderPayActivity.class, bundle, requestCode);
    }

    @Override
    protected void initData() {
        super.initData();
        // setupViews and pay dereference orderPay, so the orderPay extra must be present.
        orderPay = (OrderPay) getIntent().getExtras().getSerializable("orderPay");
        name = getIntent().getExtras().getString("name");
        phone = getIntent().getExtras().getString("phone");
        address = getIntent().getExtras().getString("address");
        // Bundle.getInt returns 0 for a missing key, and 0 sends the pay-result button to the
        // order detail screen.
        typeFrom = getIntent().getExtras().getInt("typeFrom");
    }

    @Override
    protected void initViews() {
        super.initViews();
        btnCommonRight.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        tvCommonTitle.setText("订单支付");
        tvName.setText(name);
        tvPhone.setText(phone);
        tvAddress.setText(address);
        // The total is shown after the label and currency sign, and string concatenation turns
        // whatever getTotalPrice returns into text.
        tvTotal.setText("合计：￥" + orderPay.getTotalPrice());
        paymentAdapter = new PaymentAdapter(this, context, orderPay.getPayment());
        lvPayments.setAdapter(paymentAdapter);
        // pay() reads this index from the payment list, so the list needs at least one entry.
        paymentAdapter.setSelectedIndex(0);
        llytLoading.setVisibility(View.GONE);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        lvPayments.setOnItemClickListener(new OrderPayItemClickListener(this));
    }

    @OnClick({R.id.btn_common_left, R.id.btn_pay, R.id.btn_pay_result})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_common_left:
                onBackPressed();
                break;
            case R.id.btn_pay_result:
                // With typeFrom 0 the order detail screen opens before this screen closes; any
                // other value only closes it.
                if (typeFrom == 0) {
                    OrderDetailActivity.start(context, orderPay.getOrderId());
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.btn_pay:
                pay();
                break;
        }
    }

    /**
     * 微信、支付宝支付
     */
    private void pay() {
        // idx indexes orderPay.getPayment() directly, so the adapter must be built on that same
        // list, as setupViews builds it.
        int idx = paymentAdapter.getSelectedIndex();
        OrderPayment payment = orderPay.getPayment().get(idx);
        // Matching uses the exact label text, and a null type throws NullPointerException. 银联支付
        // and unmatched labels send no request and leave the overlay below hidden.
        switch (payment.getType()) {
            case "微信支付":
                // Both requests pass the order id, payment config id and delivery type id; they
                // differ only in the ApiClient method and the callback class.
                ApiClient.getInstance().payWithWeChat(context, new WxPayCallback(this), orderPay.getOrderId(), payment.getPaymentConfigID(), payment.getDeliveryTypeId());
                break;
            case "支付宝":
                ApiClient.getInstance().payOrderStatus(context, new AliPayCallback(this), orderPay.getOrderId(), payment.getPaymentConfigID(), payment.getDeliveryTypeId());
                break;
            case "银联支付":
            default:
                return;
        }
        llytLoading.setVisibility(View.VISIBLE);
    }

    /**
     * 支付宝支付
     */
    final void payByAlipay() {
        try {
            final String payInfoReal = payInfo;
            // Payment runs on a separate AliPayThread built with this activity and payInfo; an
            // exception while creating or starting it is printed and reported by a toast.
            new AliPayThread(this, payInfoReal).start();
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtils.show("支付宝调用失败");
        }
    }

    private void checkWeChatPayStatus() {
        RequestParams requestParams = new RequestParams();
        // The status request carries only the order id as a POST body parameter, and its reply
        // goes to OrderPayHttpCallback, which holds this activity.
        requestParams.addBodyParameter("orderId", orderPay.getOrderId());
        Logger.e("https://www.shop.example/shopxx/app/payment!payOrderStatusWX.action");
        ApiClient.getInstance().send(HttpRequest.HttpMethod.POST,
                "https://www.shop.example/shopxx/app/payment!payOrderStatusWX.action",
                requestParams, new OrderPayHttpCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 3 gets handling here; every other combination gets
        // only the base handling.
        if (requestCode == 1) {
            switch (resultCode) {
                case 3:
                    // A missing result extra reads as -1 and matches neither branch; 0 starts the
                    // status check, and -2 shows the cancel toast.
                    int result = data.getIntExtra("result", -1);
                    if (result == 0) {
                        checkWeChatPayStatus();
                    } else if (result == -2) {
                        ToastUtils.show("取消支付");
                    }
                    break;
            }
        }
    }
}
