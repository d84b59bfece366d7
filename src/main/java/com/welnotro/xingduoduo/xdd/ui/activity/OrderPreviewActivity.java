/*
 * Shows an order before submission: it fetches prices for the chosen goods from the server, lets
 * the user pick an address, a payment type and a coupon, then submits the order. The static
 * starters pack the order type and ids into a Bundle. initData reads those ids by type, together
 * with the session's default address. setupData shows the address, registers a receiver for
 * LOGIN_SUCCEED and calls loadOrderPreview. That method sends the ids, memberCouponsId and payType
 * to ApiClient.previewOrder, while displayPreview fills the views from a preview result. Changing
 * the payment type or the coupon updates payType or memberCouponsId and reloads. submitOrder needs
 * an address, and handleOrderCreated opens either the order detail screen or the pay screen
 * according to payType. The receiver registered in setupData is unregistered in onDestroy.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.LinearLayoutForListView;
import com.prirara.cube.widget.UnScrollListView;
import com.prirara.cube.widget.buttons.UIButton;
import com.rey.material.app.BottomSheetDialog;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.OrderGoodsAdapter;
import com.welnotro.xingduoduo.xdd.adapter.StringPairAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.AliPayStatus;
import com.welnotro.xingduoduo.xdd.model.Coupons;
import com.welnotro.xingduoduo.xdd.model.OrderPay;
import com.welnotro.xingduoduo.xdd.model.OrderPreview;
import com.welnotro.xingduoduo.xdd.model.UserAddress;

/**
 * @ClassName OrderPreviewActivity
 * @Description 订单预览
 */
public class OrderPreviewActivity extends BaseActivity {

    /**
     * Puts only "type" and "shopId" in the bundle. initData reads shopId only when type is 0, so
     * with any other orderType the shop id is dropped.
     */
    public static void startForShop(Context context, int orderType, String shopId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", orderType);
        bundle.putString("shopId", shopId);
        ActivityNavigator.getInstance().startActivity(context, OrderPreviewActivity.class, bundle);
    }

    /**
     * initData reads productId and productNum for type 1 and also reads subProductIds for type 2.
     * With orderType 0, all three values passed here are ignored.
     */
    public static void startForProduct(Context context, int orderType, String productId, int number, String subProductIds) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", orderType);
        bundle.putString("productId", productId);
        bundle.putInt("productNum", number);
        bundle.putString("subProductIds", subProductIds);
        ActivityNavigator.getInstance().startActivity(context, OrderPreviewActivity.class, bundle);
    }

    @Bind(R.id.btn_common_right)
    UIButton btnCommonRight;
    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;

    @Bind(R.id.llyt_address_select)
    LinearLayout llytAddressSelect;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.llyt_address_selected)
    LinearLayout llytAddressSelected;

    @Bind(R.id.cb_offline)
    CheckBox cbOffline;
    @Bind(R.id.cb_online)
    CheckBox cbOnline;

    @Bind(R.id.lv_goods)
    UnScrollListView lvGoods;
    @Bind(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @Bind(R.id.tv_goods_total)
    TextView tvGoodsTotal;
    @Bind(R.id.llyt_activities)
    LinearLayoutForListView llytActivities;
    @Bind(R.id.tv_freight_tips)
    TextView tvFreightTips;
    @Bind(R.id.tv_freight)
    TextView tvFreight;
    @Bind(R.id.tv_coupon_tips)
    TextView tvCouponTips;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.tv_member_level)
    TextView tvMemberLevel;
    @Bind(R.id.tv_member_tips)
    TextView tvMemberTips;
    @Bind(R.id.tv_member)
    TextView tvMember;

    @Bind(R.id.et_message)
    EditText etMessage;

    @Bind(R.id.llyt_loading)
    LinearLayout llytLoading;

    @Bind(R.id.tv_total)
    TextView tvTotal;

    @Bind(R.id.tv_online_tips)
    TextView tvOnlineTips;
    @Bind(R.id.tv_offline_tips)
    TextView tvOfflineTips;

    @Bind(R.id.llyt_activity)
    LinearLayout llytActivity;
    @Bind(R.id.llyt_member)
    LinearLayout llytMember;
    @Bind(R.id.llyt_coupon)
    LinearLayout llytCoupon;

    /**
     * 1 is online payment and 0 is offline (cash on delivery), per handleOrderCreated. The default
     * of 1 matches cbOnline being checked in setupData. The value is sent with every preview and
     * submit request.
     */
    private int payType = 1;

    OrderPay orderPay;

    BottomSheetDialog dialog;

    /**
     * initData handles only 0, 1 and 2. Any other value leaves shopId, productId, productNum and
     * subProductIds at these defaults.
     */
    int orderType = 0;    //0:商品购物车，1:单品，2:组合产品
    String shopId = "";
    String productId = "";
    int productNum = 0;
    String subProductIds = ""; //组合产品

    /**
     * Registered in setupData and unregistered in onDestroy; the two calls must stay paired.
     */
    private BroadcastReceiver loginReceiver = new LoginReceiver(this);

    ActionValue<AliPayStatus> aliPayStatus = new ActionValue<AliPayStatus>();

    /**
     * This stays null until result code 4 arrives in onActivityResult. It is passed unchanged to
     * both previewOrder and submitOrderWithAddress.
     */
    String memberCouponsId;
    String totalPrice = "0";

    Handler handler = new OrderPreviewHandler(this);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_preview;
    }

    OrderPreview orderPreview;
    OrderGoodsAdapter productAdapter;
    StringPairAdapter activityAdapter;
    private UserAddress address;

    Coupons coupons;

    @Override
    protected void initData() {
        super.initData();
        // Both start helpers always put "type" into the bundle. If the key were absent,
        // Bundle.getInt would return 0 and the shop-cart branch would be taken.
        orderType = getIntent().getExtras().getInt("type");

        switch (orderType) {
            case 0: { //商品购物车
                shopId = getIntent().getExtras().getString("shopId");
            }
            break;
            case 1: { //单品
                productId = getIntent().getExtras().getString("productId");
                productNum = getIntent().getExtras().getInt("productNum");
            }
            break;
            case 2: { //组合产品
                productId = getIntent().getExtras().getString("productId");
                productNum = getIntent().getExtras().getInt("productNum");
                subProductIds = getIntent().getExtras().getString("subProductIds");
            }
            break;
        }

        // The address may be null. setupData chooses which address row to show from it, and
        // submitOrder refuses to submit while it is null.
        address = SessionStore.getInstance().getDefaultAddress();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // INVISIBLE hides the right button but keeps its space in the title bar, unlike GONE.
        btnCommonRight.setVisibility(View.INVISIBLE);
        tvCommonTitle.setText("订单提交");
    }

    @Override
    protected void setupData() {
        super.setupData();

        // With no address, the "select address" row is shown; otherwise the filled row is shown.
        // Exactly one of the two is visible.
        if (address == null) {
            llytAddressSelect.setVisibility(View.VISIBLE);
            llytAddressSelected.setVisibility(View.GONE);
        } else {
            llytAddressSelected.setVisibility(View.VISIBLE);
            llytAddressSelect.setVisibility(View.GONE);
            tvName.setText(address.getReceiveName());
            tvPhone.setText(address.getTelephone());
            // The displayed address is areaId joined directly to the address text, with no
            // separator. onActivityResult and handleOrderCreated build the same string.
            tvAddress.setText(address.getAreaId() + address.getAddress());
        }

        // This sets the checkbox to match the default payType of 1. The llyt_online click handler
        // relies on it being checked, so the first tap on online does not reload.
        cbOnline.setChecked(true);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LOGIN_SUCCEED");
        registerReceiver(loginReceiver, intentFilter);

        // The first load goes out with memberCouponsId null and payType 1.
        loadOrderPreview();
    }

    @Override
    @OnClick({R.id.btn_common_back, 2131624291, R.id.llyt_address_select, R.id.llyt_online, R.id.llyt_offline, R.id.llyt_coupon, R.id.btn_submit})
    public void onClick(final View view) {
        super.onClick(view);

        switch (view.getId()) {
            // The literal id shares the back-button branch through fall-through.
            case 2131624291:
            case R.id.btn_common_back: {
                onBackPressed();
            }
            break;

            case R.id.btn_submit: {
                submitOrder();
            }
            break;

            case R.id.llyt_address_select: {
                // A logged-in user goes to the address manager. Otherwise the address-creation
                // screen is opened with request code 1, the only request code that
                // onActivityResult handles.
                if (MyApplication.getInstance().isLoggedIn()) {
                    UserAddressManagerActivity.start(context, true);
                } else {
                    ActivityNavigator.getInstance().startActivityForResult(context, UserAddressCreateActivity.class, null, 1);
                }
            }
            break;

            case R.id.llyt_offline: {
                // The check makes a tap on the already-selected option do nothing, so no extra
                // reload is sent. Switching to offline hides the coupon row, but memberCouponsId
                // is kept and is still sent with the request.
                if (!cbOffline.isChecked()) {
                    payType = 0;
                    llytCoupon.setVisibility(View.GONE);
                    cbOffline.setChecked(true);
                    cbOnline.setChecked(false);
                    loadOrderPreview();
                    llytLoading.setVisibility(View.VISIBLE);
                }
            }
            break;

            case R.id.llyt_online: {
                // This mirrors the offline branch: it sets payType to 1, shows the coupon row
                // again, swaps the checkboxes and requests a new preview.
                if (!cbOnline.isChecked()) {
                    payType = 1;
                    llytCoupon.setVisibility(View.VISIBLE);
                    cbOnline.setChecked(true);
                    cbOffline.setChecked(false);
                    loadOrderPreview();
                    llytLoading.setVisibility(View.VISIBLE);
                }
            }
            break;

            case R.id.llyt_coupon: {
                if (MyApplication.getInstance().isLoggedIn()) {
                    // The price passed on comes from the orderPreview field, or is "0" while that
                    // field is null. displayPreview's parameter of the same name shadows the field
                    // and does not assign it.
                    CouponsActivity.start(context, true,
                            orderPreview != null ? (orderPreview.getTotalPrice() + "") : "0");
                } else {
                    ToastUtils.show("登录后才能使用优惠券哦");
                    startActivity(new Intent(this, UserLoginActivity.class));
                }
            }
            break;
        }
    }

    private void submitOrder() {
        // Every order parameter and the message text are sent together. The loading view stays
        // visible until handleOrderCreated hides it.
        if (address != null) {
            ApiClient.getInstance().submitOrderWithAddress(context, new OrderPreviewSubmitCallback(this),
                    shopId, productId, productNum, subProductIds, address, memberCouponsId, payType, etMessage.getText().toString());
            llytLoading.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.show("请填写您的收货地址！");
        }
    }

    void handleOrderCreated(OrderPay orderPay) {
        // For payType 0, the order detail screen opens with the new order id; for 1, the pay
        // screen opens with the receiver's name, phone and address string. Both branches finish
        // this activity, and any other payType does neither.
        switch (payType) {
            case 0: { //0代表货到付款，无需支付
                OrderDetailActivity.start(context, orderPay.getOrderId());
                finish();
            }
            break;
            case 1: { //1代表在线支付
                OrderPayActivity.start(context, orderPay, address.getReceiveName(), address.getTelephone(),
                        address.getAreaId() + address.getAddress(), 0);
                finish();
            }
            break;
        }

        // This runs after finish() in either branch, so the loading view is hidden regardless of
        // the payment type.
        llytLoading.setVisibility(View.GONE);
    }

    final void loadOrderPreview() {
        // Each call sends the current field values, so payType and memberCouponsId must be updated
        // before calling. The loading view is shown as soon as the request is made.
        ApiClient.getInstance().previewOrder(context, new OrderPreviewCallback(this), shopId, productId, productNum, subProductIds, memberCouponsId, payType);
        llytLoading.setVisibility(View.VISIBLE);
    }

    void displayPreview(OrderPreview orderPreview) {
        // The adapter is created once. Later previews reuse it through setData and
        // notifyDataSetChanged, which keeps the same adapter on lvGoods.
        if (productAdapter == null) {
            productAdapter = new OrderGoodsAdapter(context, orderPreview.getProductDetail());
            lvGoods.setAdapter(productAdapter);
        } else {
            productAdapter.setData(orderPreview.getProductDetail());
            productAdapter.notifyDataSetChanged();
        }

        //商品小计
        tvGoodsNumber.setText(orderPreview.getTotalQuantity() + "");
        tvGoodsTotal.setText(orderPreview.getTotalProductPrice() + "");

        // A null or empty activity list clears the container. Otherwise a new StringPairAdapter is
        // built on every call.
        if (orderPreview.getActivityDetail() == null || orderPreview.getActivityDetail().isEmpty()) {
            llytActivities.removeAllViews();
        } else {
            activityAdapter = new StringPairAdapter(context, orderPreview.getActivityDetail());
            llytActivities.setAdapter(activityAdapter);
        }
        //运费
        if (orderPreview.getDeliveryFee() == 0) {
            tvFreightTips.setText("包邮");
            tvFreight.setText("+￥0.0");
        } else {
            tvFreightTips.setText("");
            tvFreight.setText("+￥" + orderPreview.getDeliveryFee());
        }

        //优惠券
        if (orderPreview.getCoupons() == null || TextUtils.isEmpty(orderPreview.getCoupons().getTitle())) {
            tvCouponTips.setText("未使用");
            tvCoupon.setText("-￥0.0");
        } else {
            tvCouponTips.setText(orderPreview.getCoupons().getTitle());
            tvCoupon.setText(orderPreview.getCoupons().getAmount());
        }

        // 会员卡
        if (orderPreview.getVip() == null) {
            llytMember.setVisibility(View.GONE);
        } else {
            llytMember.setVisibility(View.VISIBLE);
            tvMemberLevel.setText(orderPreview.getVip().getName());
            tvMemberTips.setText(orderPreview.getVip().getLabel());
            tvMember.setText(orderPreview.getVip().getAmount());

        }

        tvTotal.setText("合计：￥" + orderPreview.getTotalPrice());

        // The hint texts under both payment options come from the server on every preview.
        tvOnlineTips.setText(orderPreview.getPayOnlineMessage());
        tvOfflineTips.setText(orderPreview.getPayOfflineMessage());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled. Result 4 carries a Coupons object and triggers a reload
        // with its memberCouponsId. Results 6 and 7 carry an address and only update the address
        // rows, without reloading.
        if (requestCode == 1)
        {
            switch (resultCode) {
                case 4: { //优惠券调整
                    coupons = (Coupons) data.getExtras().getSerializable("Coupons");
                    memberCouponsId = coupons.getMemberCouponsId();
                    loadOrderPreview();
                }
                break;
                case 6: {
                    // For address results, a null data leaves the previous address and rows
                    // unchanged.
                    if (data != null) {
                        address = (UserAddress) data.getExtras().getSerializable("address");
                        tvName.setText(address.getReceiveName());
                        tvPhone.setText(address.getTelephone());
                        tvAddress.setText(address.getAreaId() + address.getAddress());
                        llytAddressSelect.setVisibility(View.GONE);
                        llytAddressSelected.setVisibility(View.VISIBLE);
                    }
                }
                break;
                case 7: {
                    if (data != null) {
                        address = (UserAddress) data.getExtras().getSerializable("address");

                        address = (UserAddress) data.getExtras().getSerializable("address");
                        tvName.setText(address.getReceiveName());
                        tvPhone.setText(address.getTelephone());
                        tvAddress.setText(address.getAreaId() + address.getAddress());
                        llytAddressSelect.setVisibility(View.GONE);
                        llytAddressSelected.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // This balances registerReceiver in setupData.
        unregisterReceiver(loginReceiver);
    }
}
