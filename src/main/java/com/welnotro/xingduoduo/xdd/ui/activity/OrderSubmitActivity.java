/*
 * Lets the user check a direct purchase, pick the delivery address and the payment, see the price
 * and submit the order. readExtras takes the goods, type and prestige from the bundle that start
 * builds, plus the session's default address. initView shows these, checks Alipay and asks the
 * server for prices, which are drawn by applyOrderCalculate. submit sends the order with the
 * checked payment to a handler bound to this activity. For WeChat, payWithWeChat requests the
 * parameters, and the outcome returns through onActivityResult to be checked with the server.
 * onActivityResult also takes an address sent back with result code 6 or 7.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.wxapi.WXPayEntryActivity;
import com.welnotro.xingduoduo.xdd.adapter.GoodsCartAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.OrderIdHandler;
import com.welnotro.xingduoduo.xdd.callback.WXPayParamsHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.ActionValuePay;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;
import com.welnotro.xingduoduo.xdd.model.OrderCalculate;
import com.welnotro.xingduoduo.xdd.model.OrderId;
import com.welnotro.xingduoduo.xdd.model.UserAddress;
import com.welnotro.xingduoduo.xdd.model.WXPayParams;

import java.util.ArrayList;

/**
 * 提交订单 for goods bought directly, e.g. a 多币 exchange from DuoBiGoodsActivity: the goods, the
 * delivery address, the payment (Alipay, cash on delivery or WeChat) and the price the server
 * calculates. Submitting creates the order (prestige is the 多币 it costs); Alipay and WeChat then
 * pay it, and only a confirmed payment is shown as paid on OrderCompleteActivity.
 */
public class OrderSubmitActivity extends BaseActivity {

    /** Payment sent with the order: the payment's name as the server lists it. */
    static final String PAY_ALIPAY = "支付宝";
    static final String PAY_COD = "货到付款";
    static final String PAY_WX = "微信支付";

    TextView tv_common_title;
    ListView lv_order_submit_goods;
    TextView tv_order_submit_name;
    TextView tv_order_submit_phone;
    TextView tv_order_submit_address;
    CheckBox cb_order_pay_zhifubao;
    CheckBox cb_order_pay_daofu;
    CheckBox cb_order_pay_wx;
    TextView tv_order_submit_goods_price;
    TextView tv_order_submit_postage;
    TextView tv_order_submit_prestige;
    TextView tv_order_submit_total;
    EditText et_order_submit_memo;
    LinearLayout llyt_loading;

    ArrayList<GoodsCart> goodsCarts;
    /**
     * Only "exchange" changes anything: it sets the title text and shows the prestige line.
     */
    String type;
    /**
     * Sent unchanged with the order in submit; it is shown on screen only for an exchange.
     */
    int prestige;
    /**
     * Total quantity over all goods lines, summed once in readExtras.
     */
    int goodsCount;
    /**
     * Null while there is no default address and none has been picked; submit refuses to send
     * while it is null.
     */
    UserAddress address;

    /** Set by OrderCalculateCallback. */
    String message;
    boolean success;
    OrderCalculate orderCalculate;

    ActionValue<OrderId> submitResult;
    String orderId;
    /** 0 Alipay, 1 cash on delivery, 2 WeChat: reported to OrderCompleteActivity. */
    int payWay;
    ActionValuePay payInfo;
    String payDatasource;
    ActionValue<Void> offlinePayResult;
    ActionValue<WXPayParams> wxPayResult;

    Handler handler = new OrderSubmitHandler(this);

    /**
     * @param type     "exchange" for a 多币 exchange
     * @param prestige 多币 the order costs
     */
    public static void start(Context context, ArrayList<GoodsCart> goodsCarts, String type, int prestige) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsCarts", goodsCarts);
        bundle.putString("type", type);
        bundle.putInt("prestige", prestige);
        ActivityNavigator.getInstance().startActivity(context, OrderSubmitActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_submit;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void readExtras() {
        Bundle extras = getIntent().getExtras();
        goodsCarts = (ArrayList<GoodsCart>) extras.getSerializable("goodsCarts");
        type = extras.getString("type");
        prestige = extras.getInt("prestige");
        // goodsCount starts at 0 and is summed once. For example, lines with quantities 2 and 3
        // give 5.
        for (GoodsCart goodsCart : goodsCarts) {
            goodsCount += goodsCart.getQuanity();
        }
        // May be null when the user has no default address; showAddress then shows the
        // pick-an-address prompt.
        address = SessionStore.getInstance().getDefaultAddress();
    }

    @Override
    protected void initView() {
        super.initView();
        // Calling equals on the literal lets a null type take the non-exchange texts without an
        // exception.
        tv_common_title.setText("exchange".equals(type) ? "兑换商品" : "提交订单");
        lv_order_submit_goods.setAdapter(new GoodsCartAdapter(context, goodsCarts));
        tv_order_submit_prestige.setText("exchange".equals(type) ? "消耗多币：" + prestige : "");
        showAddress();
        // Alipay is checked first. This matches Alipay as the fallback in submit and the online
        // prices in applyOrderCalculate.
        cb_order_pay_zhifubao.setChecked(true);
        cb_order_pay_daofu.setChecked(false);
        cb_order_pay_wx.setChecked(false);
        // Prices are requested at once. Until a result is stored in orderCalculate, selectPayment
        // skips redrawing the totals.
        calculate();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_common_left:
                onBackPressed();
                break;
            case R.id.rlyt_order_submit_address:
                // An address sent back arrives in onActivityResult under result code 6 or 7.
                UserAddressManagerActivity.start(context, true);
                break;
            case R.id.cb_order_pay_zhifubao:
            case R.id.cb_order_pay_daofu:
            case R.id.cb_order_pay_wx:
                selectPayment((CheckBox) v);
                break;
            case R.id.btn_order_submit:
                submit();
                break;
            case R.id.llyt_order_submit_price:
                // Tapping the price rows asks the server for the prices again.
                calculate();
                break;
            case R.id.llyt_order_submit_goods:
                // Only the first goods line is opened, even when the order has several.
                GoodsDetailActivity.start(context, goodsCarts.get(0).getGoodsId());
                break;
        }
    }

    /** Exactly one payment stays checked; the totals follow it. */
    private void selectPayment(CheckBox checked) {
        // A check box toggles itself before its click listener runs, so tapping the checked box
        // would uncheck it. Setting all three from the tapped box keeps exactly that one checked.
        // For example, tapping WeChat leaves WeChat checked and the other two cleared.
        cb_order_pay_zhifubao.setChecked(checked == cb_order_pay_zhifubao);
        cb_order_pay_daofu.setChecked(checked == cb_order_pay_daofu);
        cb_order_pay_wx.setChecked(checked == cb_order_pay_wx);
        // The last price result is reused to switch between offline and online postage without a
        // new request. Before any result arrives there is nothing to redraw.
        if (orderCalculate != null) {
            applyOrderCalculate(orderCalculate);
        }
    }

    private void showAddress() {
        if (address == null) {
            tv_order_submit_name.setText("");
            tv_order_submit_phone.setText("");
            tv_order_submit_address.setText("请选择收货地址");
        } else {
            tv_order_submit_name.setText(address.getReceiveName());
            tv_order_submit_phone.setText(address.getTelephone());
            // The area id and the street address are joined with no separator.
            tv_order_submit_address.setText(address.getAreaId() + address.getAddress());
        }
    }

    /** Lines of the order, comma-joined (for a direct buy the line id is the product id). */
    private String lineIds() {
        StringBuilder ids = new StringBuilder();
        for (GoodsCart goodsCart : goodsCarts) {
            // A comma goes before every id except the first. For example, ids 12 and 15 give
            // "12,15", and an empty list gives an empty string.
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(goodsCart.getCartItemId());
        }
        return ids.toString();
    }

    private void calculate() {
        llyt_loading.setVisibility(View.VISIBLE);
        // Shows the overlay and prices the same id list that submit sends; the result goes to
        // OrderCalculateCallback.
        ApiClient.getInstance().calculatePrice(context, new OrderCalculateCallback(this), lineIds(), "");
    }

    /** Cash on delivery shows the offline postage and total, the other payments the online ones. */
    final void applyOrderCalculate(OrderCalculate calculate) {
        tv_order_submit_goods_price.setText("￥" + calculate.getProductPrice());
        // Reads the cash-on-delivery box at call time, so it must run after the boxes have been
        // updated, as in selectPayment. With cash on delivery checked, getPostage and
        // getTotalPrice are shown; otherwise the online figures are shown.
        if (cb_order_pay_daofu.isChecked()) {
            tv_order_submit_postage.setText("+￥" + calculate.getPostage());
            tv_order_submit_total.setText("￥" + calculate.getTotalPrice());
        } else {
            tv_order_submit_postage.setText("+￥" + calculate.getOnlinePostage());
            tv_order_submit_total.setText("￥" + calculate.getOnlineTotalPrice());
        }
    }

    private void submit() {
        // Checked before the overlay is shown, so a missing address only produces a toast and
        // leaves the screen usable.
        if (address == null) {
            ToastUtils.show("请填写您的收货地址！");
            return;
        }
        // Cash on delivery wins, then WeChat, otherwise Alipay. Because selectPayment keeps one
        // box checked, this picks the checked box.
        String payment = cb_order_pay_daofu.isChecked() ? PAY_COD : cb_order_pay_wx.isChecked() ? PAY_WX : PAY_ALIPAY;
        llyt_loading.setVisibility(View.VISIBLE);
        // The reply goes to an OrderIdHandler given this activity's handler. prestige is sent as
        // the order's 多币 cost.
        ApiClient.getInstance().submitDirectOrder(context, new OrderIdHandler(handler), "/member!orderseAppsave.action?",
                payment, "", address.getReceiveId(), et_order_submit_memo.getText().toString(), lineIds(),
                address.getReceiveName(), address.getAddress(), address.getZipCode(), address.getTelephone(),
                address.getAreaId(), prestige);
    }

    /** Alipay: the signed order string from the server goes to the Alipay SDK. */
    final void handlePayInfo() {
        // Uses payDatasource as it stands, so the signed string must be stored there before this
        // is called. The payment runs on a separate thread.
        new PayThread(this, payDatasource).start();
    }

    final void payWithWeChat(String orderId) {
        llyt_loading.setVisibility(View.VISIBLE);
        // Only the order id is given; the config and delivery type are sent as empty strings.
        ApiClient.getInstance().payWithWeChat(context, new WXPayParamsHandler(handler), orderId, "", "");
    }

    /** After WeChat reported the payment done, the server says whether the order is paid. */
    private void checkWeChatPayStatus() {
        RequestParams params = new RequestParams();
        // Uses the orderId field, so it must be set from the submit result before WeChat reports
        // back.
        params.addBodyParameter("orderId", orderId);
        ApiClient.getInstance().send(HttpRequest.HttpMethod.POST,
                "https://www.shop.example/shopxx/app/payment!payOrderStatusWX.action", params, new OrderPayCallback2(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries both the WeChat result and the address result, and the result
        // code tells them apart. Any other result code is ignored.
        if (requestCode != 1 || data == null) {
            return;
        }
        switch (resultCode) {
            case WXPayEntryActivity.RESULT_PAY: {
                // A missing extra reads as -1 and falls through to the failure toast. 0 is success
                // and -2 is the user cancelling, following WeChat's result codes.
                int result = data.getIntExtra("result", -1);
                if (result == 0) {
                    checkWeChatPayStatus();
                } else if (result == -2) {
                    ToastUtils.show("取消支付");
                } else {
                    ToastUtils.show("支付失败，请重试!");
                }
                break;
            }
            case 6:
            case 7:
                // The picked address replaces the default and is shown at once; submit then sends
                // it.
                address = (UserAddress) data.getExtras().getSerializable("address");
                showAddress();
                break;
        }
    }
}
