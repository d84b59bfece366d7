/*
 * Shows one order fetched by id and offers the action that fits its payment method and status. The
 * order shows shipping details, goods, promotional activities, freight, coupon, member discount,
 * total and buyer memo. The id arrives through the bundle built by start and is read in
 * readExtras; initView then requests the order, and bindOrder fills the views and calls
 * updateButtons. updateButtons sets the submit button's text, which onClick later switches on.
 * Cancelling, confirming receipt and paying go through the API client with callbacks built around
 * this activity, and the payment or review screen reports back through onActivityResult.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.prirara.cube.widget.LinearLayoutForListView;
import com.prirara.cube.widget.UnScrollListView;
import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.OrderGoodsAdapter;
import com.welnotro.xingduoduo.xdd.adapter.StringPairAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.AliPayStatus;
import com.welnotro.xingduoduo.xdd.model.Order;
import com.welnotro.xingduoduo.xdd.model.OrderPay;

public class OrderDetailActivity extends BaseActivity {
    @Bind(R.id.btn_common_right)
    UIButton btnCommonRight;
    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;

    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_sn)
    TextView tvOrderSn;
    @Bind(R.id.tv_order_payment)
    TextView tvOrderPayment;

    @Bind(R.id.lv_goods)
    UnScrollListView lvGoods;
    @Bind(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @Bind(R.id.tv_goods_total)
    TextView tvGoodsTotal;
    @Bind(R.id.llyt_activities) LinearLayoutForListView llytActivities;
    @Bind(R.id.tv_freight_tips)
    TextView tvFreightTips;
    @Bind(R.id.tv_freight)
    TextView tvFreight;
    @Bind(R.id.tv_coupon_tips)
    TextView tvCouponTips;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;

    @Bind(R.id.llyt_coupon) LinearLayout llytCoupon;

    @Bind(R.id.llyt_member) LinearLayout llytMember;
    @Bind(R.id.tv_member_level) TextView tvMemberLevel;
    @Bind(R.id.tv_member_tips) TextView tvMemberTips;
    @Bind(R.id.tv_member) TextView tvMember;

    @Bind(R.id.llyt_loading) LinearLayout llytLoading;

    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.btn_cancel)
    UIButton btnCancel;
    @Bind(R.id.btn_submit)
    UIButton btnSubmit;

    @Bind(R.id.rfl_message)
    FrameLayout rflMessage;
    @Bind(R.id.tv_message) TextView tvMessage;

    /**
     * Set once in readExtras and sent with the detail, cancel, receipt, payment and express
     * requests.
     */
    private String orderId;
    Order order;
    OrderGoodsAdapter goodsAdapter;
    StringPairAdapter activityAdapter;

    com.rey.material.app.BottomSheetDialog loadingDialog;

    OrderPay orderPay;

    /**
     * Both are copied from the bound order by updateButtons and later read by openExpress; both
     * stay null until the first order is bound.
     */
    String deliveryName;
    String orderStatus;

    ActionValue<AliPayStatus> payStatus = new ActionValue<>();
    String statusFlag = "0";
    Handler handler = new OrderDetailHandler(this);

    /**
     * Opens this screen through the app navigator with the id stored under the key orderId, the
     * same key readExtras reads back.
     */
    public static void start(Context context, String orderId){
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        ActivityNavigator.getInstance().open(context, OrderDetailActivity.class, bundle);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_order_detail2;
    }

    /**
     * getExtras() is used without a null check, so this screen must be started with a bundle, as
     * start does.
     */
    @Override protected void readExtras() {
        orderId = getIntent().getExtras().getString("orderId");
        // The caller receives result 3 by default. Only a completed payment or review changes it
        // to 4, in onActivityResult.
        setResult(3);
    }

    /**
     * INVISIBLE, unlike GONE, hides the right-hand button while keeping its space in the title
     * bar.
     */
    @Override protected void hideCommonRight() {
        btnCommonRight.setVisibility(View.INVISIBLE);
    }

    @Override protected void initView() {
        super.initView();
        tvCommonTitle.setText("订单详情");
        // The request goes out here, so the views stay empty until the order arrives.
        loadOrderDetail();
    }

    @Override protected void initListeners() {
        super.initListeners();
        // Taps on goods rows go to a listener that holds this activity.
        lvGoods.setOnItemClickListener(new OrderDetailItemClickListener(this));
    }

    /**
     * One handler serves four views, and the base class sees every click first through
     * super.onClick.
     */
    @Override @OnClick({R.id.img_common_back, 2131624270, R.id.btn_cancel, R.id.btn_submit})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.img_common_back:
                onBackPressed();
                break;
            case 2131624270:
                openExpress();
                break;
            case R.id.btn_cancel: showCancelDialog();break;
            case R.id.btn_submit:
                // The action is chosen by the button's current text as set by updateButtons. Any
                // other text, such as the layout's initial one, matches no case and does nothing.
                switch (btnSubmit.getText().toString()){
                    case "支付订单":
                        // Without cached payment data, payOrder requests it first. Otherwise the
                        // payment screen opens with orderPay and the name, phone and address
                        // currently shown.
                        if(orderPay==null){
                            payOrder();
                        }else{
                            OrderPayActivity.startForResult(context, orderPay,tvName.getText().toString(),tvPhone.getText().toString(),tvAddress.getText().toString(), 1,1);
                        }
                        break;
                    case "确认收货":
                        confirmReceipt();
                        break;
                    // Reviewing needs a signed-in user; anyone else gets a toast and stays on this
                    // screen.
                    case "评价订单":
                        if(MyApplication.getInstance().isLoggedIn())
                            OrderCommentActivity.start(context, order);
                        else
                            ToastUtils.show("亲，登录之后才能评价哦~");
                        break;
                }
                break;
        }
    }

    void bindOrder(Order order){
        tvName.setText(order.getShipName());
        tvPhone.setText(order.getShip_mobile());
        // Area and street address are concatenated with no separator between them.
        tvAddress.setText(order.getShip_area_store() + order.getShip_address());
        tvOrderStatus.setText(order.getOrderStatus());
        tvOrderTime.setText(order.getCreate_date());
        tvOrderSn.setText(order.getOrderSn());
        tvOrderPayment.setText(order.getDeliveryName());

        // The adapter is created on the first bind and reused afterwards, so a reload only swaps
        // its data and refreshes the list.
        if(goodsAdapter==null){
            goodsAdapter = new OrderGoodsAdapter(context, order.getProductDetail());
            lvGoods.setAdapter(goodsAdapter);
        }else{
            goodsAdapter.setData(order.getProductDetail());
            goodsAdapter.notifyDataSetChanged();
        }
        tvGoodsNumber.setText("" + order.getTotalQuantity());
        tvGoodsTotal.setText("" + order.getTotalProductPrice());
        // A null or empty activity list removes the rows left from an earlier bind.
        if(order.getActivity()!=null && !order.getActivity().isEmpty()){
            activityAdapter = new StringPairAdapter(context, order.getActivity());
            llytActivities.setAdapter(activityAdapter);
        }else{
            llytActivities.removeAllViews();
        }
        // Free shipping needs a value equal to "0". A value like "0.0" takes the else branch,
        // leaving the tip empty and showing "+￥0.0".
        if(order.getDelivery().equals("0")){
            tvFreightTips.setText("包邮");
            tvFreight.setText("+￥0.0");
        }else{
            tvFreightTips.setText("");
            tvFreight.setText("+￥" +order.getDelivery());
        }
        // The coupon row counts as unused unless a coupon with a non-empty amount exists. The
        // amount is then shown as given, with no "-￥" added.
        if(order.getCoupons()==null || TextUtils.isEmpty(order.getCoupons().getAmount())){
            tvCouponTips.setText("未使用");
            tvCoupon.setText("-￥0.0");
        }else{
            try{
            tvCouponTips.setText(order.getCoupons().getTitle());
            tvCoupon.setText(order.getCoupons().getAmount());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // With no vip data the member section is hidden and its texts keep whatever they held
        // before.
        if(order.getVip()==null){
            llytMember.setVisibility(View.GONE);
        }else{
            llytMember.setVisibility(View.VISIBLE);
            tvMemberLevel.setText(order.getVip().getName());
            tvMemberTips.setText(order.getVip().getLabel());
            tvMember.setText(order.getVip().getAmount());
        }
        tvTotal.setText("合计：￥" + order.getTotalPrice());

        updateButtons(order);

        // The memo text is set even when the frame is hidden, so an empty memo also clears the
        // previous text.
        if(TextUtils.isEmpty(order.getMemo())){
            rflMessage.setVisibility(View.GONE);
        }else{
            rflMessage.setVisibility(View.VISIBLE);
        }
        tvMessage.setText(order.getMemo());
    }

    private void updateButtons(Order order){
        deliveryName = order.getDeliveryName();
        // trim lets a status padded with spaces still match. A null status throws here, before any
        // button changes.
        orderStatus = order.getOrderStatus().trim().toString();
        // With no delivery name both buttons are hidden whatever the status, so submit offers no
        // action.
        if(TextUtils.isEmpty(deliveryName)){
            btnCancel.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        }else if(deliveryName.equals("货到付款")){
            if (orderStatus.equals("待付款")) {
                btnCancel.setText("取消订单");
                btnCancel.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.INVISIBLE);
            }else if(orderStatus.equals("待收货")){
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText("确认收货");
                btnCancel.setVisibility(View.INVISIBLE);
            }else if(orderStatus.equals("待评价")){
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText("评价订单");
                btnCancel.setVisibility(View.INVISIBLE);
            }else{ // 已完成, 已作废 and any other status
                btnCancel.setVisibility(View.INVISIBLE);
                btnSubmit.setVisibility(View.INVISIBLE);
            }
        }else{
            if (orderStatus.equals("待付款")) {
                btnCancel.setText("取消订单");
                btnCancel.setVisibility(View.VISIBLE);
                btnSubmit.setText("支付订单");
                btnSubmit.setVisibility(View.VISIBLE);
            }else if(orderStatus.equals("待收货")){
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText("确认收货");
                btnCancel.setVisibility(View.INVISIBLE);
            }else if(orderStatus.equals("待评价")) {
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText("评价订单");
                btnCancel.setVisibility(View.INVISIBLE);
            }else{ // 已完成, 已作废 and any other status
                btnCancel.setVisibility(View.INVISIBLE);
                btnSubmit.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Reads orderStatus, which stays null until an order is bound. A voided order gets a toast
     * instead of the tracking screen.
     */
    private void openExpress() {
        if(TextUtils.isEmpty(deliveryName) || deliveryName.equals("货到付款")){
            if("已作废".equals(orderStatus)){
                ToastUtils.show("订单已作废，请重新下单！");
            }else{
                OrderExpressActivity.start(context, orderId);
            }
        }else{
            if("已作废".equals(orderStatus)){
                ToastUtils.show("订单已作废，请重新下单！");
            }else{
                OrderExpressActivity.start(context, orderId);
            }
        }
    }

    /**
     * Sends the detail request for orderId; the response goes to an OrderDetailCallback that holds
     * this activity.
     */
    final void loadOrderDetail() {
        ApiClient.getInstance().getNewOrderDetail(context, new OrderDetailCallback(this), orderId);
    }

    /**
     * Title and content come from string resources given by numeric id. Only the positive button
     * gets a listener, so 取消 just closes the dialog.
     */
    private void showCancelDialog(){
        new com.afollestad.materialdialogs.MaterialDialog.Builder(context).title(getString(2131165492)).content(getString(2131165491)).positiveText("确定").onPositive(new OrderDetailDialogListener(this)).negativeText("取消").show();
    }

    /**
     * Sends the cancel request for orderId and then shows the loading overlay; the response goes
     * to CancelOrderCallback.
     */
    final void refreshOrder(){
        ApiClient.getInstance().cancelOrder(context, new CancelOrderCallback(this), orderId);
        llytLoading.setVisibility(View.VISIBLE);
    }

    private void confirmReceipt(){
        llytLoading.setVisibility(View.VISIBLE);
        ApiClient.getInstance().confirmReceipt(context, new ConfirmReceiptCallback(this), orderId);
    }

    /**
     * Requests payment data for this order, with the loading overlay shown first; the response
     * goes to OrderPayCallback.
     */
    private void payOrder(){
        llytLoading.setVisibility(View.VISIBLE);
        ApiClient.getInstance().payOrder(context, new OrderPayCallback(this), orderId);
    }

    /**
     * Uses orderPay's order id rather than the orderId field, so orderPay must be set before this
     * runs. onActivityResult calls it only after the payment screen reports result 0.
     */
    private void checkPayStatus() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("orderId", orderPay.getOrderId());
        Logger.e("http://www.shop.example/shopxx/app/payment!payOrderStatusWX.action");
        ApiClient.getInstance().send(HttpRequest.HttpMethod.POST, "http://www.shop.example/shopxx/app/payment!payOrderStatusWX.action", params, new OrderDetailPayCallback(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the payment or review screen started from onClick.
        if (requestCode == 1) {
            // Result 2 reloads the order, shows the overlay and raises the caller's result from 3
            // to 4.
            if (resultCode == 2) {
                loadOrderDetail();
                llytLoading.setVisibility(View.VISIBLE);
                setResult(4);
            }else if(resultCode==3){
                // data is used without a null check, so result code 3 must come with an Intent. A
                // missing extra reads as -1 and, like any value other than 0 or -2, is ignored.
                int result = data.getIntExtra("result", -1);
                if(result==0){
                    checkPayStatus();
                }else if(result==-2){
                    ToastUtils.show("取消支付");
                }
            }
        }
    }
}
