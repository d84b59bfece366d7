/*
 * Shows one of two lists for a goods item inside a fragment container, chosen by the "recommend"
 * extra: all comments for the item, or recommended goods from its category. In comments mode a
 * bottom bar lets the user chat with customer service, add to cart or buy now. Cart and buy both
 * go through a popup where the user picks a spec and quantity. initData must have filled
 * goodsDetail before initContent runs, because both the popup and the fragment arguments read it.
 * purchaseMode, set by the bottom buttons, tells the popup's confirm button which action to
 * finish. Cart results come back through handler.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import chat.controller.ChatManager;
import chat.ui.activity.ChatActivity;

import com.igexin.sdk.PushManager;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.widget.SingleSelectCheckBoxs;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.CartAddCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.GoodsDetail;
import com.welnotro.xingduoduo.xdd.model.GoodsStandard;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentGoods_Comments;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentGoods_Recommend;

import java.util.ArrayList;

/**
 * @description:查看更多商品评论、推荐
 */
public class GoodsCommentActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_common_title)
    TextView tv_common_title;
    // 给我发消息、加入购物车、立即购买
    @Bind(R.id.llyt_bottom)
    LinearLayout llyt_bottom;
    // Fragment显示区域
    @Bind(R.id.flyt_continer)
    FrameLayout frlytContainer;
    @Bind(R.id.llyt_title)
    LinearLayout llytTitle;

    /**
     * Set only in comments mode; stays null when the recommend fragment is shown.
     */
    private FragmentGoods_Comments commentsFragment;
    /**
     * Read from the "goods" extra; initContent and initPopup dereference it without a null check.
     */
    GoodsDetail goodsDetail;
    String goodsId;
    /**
     * Loaded from card_hide and played on the fragment container each time the popup opens.
     */
    private Animation containerShowAnim;// frlyt 动画
    private Animation containerHideAnim;// frlyt 动画
    Animation fadeInAnim;
    Animation slideUpAnim;// 商品选择器 弹出动画
    private Animation slideDownAnim;
    ActionValue<?> actionValue;
    private PopupWindow popupWindow; // 商品选择器
    private View popupView; // 商品规格  Item View
    /**
     * Both buttons send their clicks to this activity's onClick, which tells them apart by view
     * ID.
     */
    private Button dismissButton, submitButton; // 弹出窗口关闭按钮
    private SingleSelectCheckBoxs specSelector;
    private ImageView decreaseView, increaseView;
    EditText quantityEdit; // 购买数量输入框
    private ImageView goodsImage;
    TextView priceText, subtitleText;
    /**
     * Quantity passed to both the cart request and the order preview; starts at 1.
     */
    int buyCount = 1;
    /**
     * 1 means add to cart and 2 means buy now; set by the bottom buttons and read when the popup's
     * confirm is pressed.
     */
    int purchaseMode = 1;   // 购买模式编号
    /**
     * Only the exact string "recommend" selects recommend mode; null or any other value gives
     * comments mode.
     */
    private String recommendType; // 跳转类型

    /**
     * Working value re-parsed from the quantity box on every plus or minus tap; its initial 1 also
     * seeds the box in initPopup.
     */
    private int editCount = 1;

    int flag = 0;
    /**
     * Receives the outcome of addToCart through CartAddCallback.
     */
    Handler handler = new CommentAddToCartHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gg_share_promotions_three;
    }

    @Override
    protected void initData() {
        // The launching intent must carry extras holding a serializable "goods" and, optionally, a
        // "recommend" string.
        Bundle bundle = getIntent().getExtras();
        goodsDetail = (GoodsDetail) bundle.getSerializable("goods");
        recommendType = bundle.getString("recommend");
    }

    @Override
    protected void initViews() {
        containerShowAnim = AnimationUtils.loadAnimation(context, R.anim.card_hide);
        containerHideAnim = AnimationUtils.loadAnimation(context, R.anim.card_show);
        fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.fade_in_center);
        slideUpAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
        slideDownAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom);
    }

    @Override
    protected void initContent() {
        super.initContent();
        // The popup is built before any click can arrive, so specSelector is non-null when buy now
        // or confirm calls getPosition.
        initPopup();
        if (!"recommend".equals(recommendType)) {
            tv_common_title.setText("全部评论");
        } else {
            tv_common_title.setText("推荐商品");
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!"recommend".equals(recommendType)) {
            Bundle bundleE = new Bundle();
            // Comments mode passes the goods ID under "goodsId"; recommend mode passes the
            // category ID under "categoryId" instead.
            bundleE.putString("goodsId", goodsDetail.getId());
            commentsFragment = FragmentGoods_Comments.newInstance(bundleE);
            ft.add(R.id.flyt_continer, commentsFragment);
        } else {
            // Hiding the bottom bar means the chat, cart and buy buttons can only be used in
            // comments mode.
            llyt_bottom.setVisibility(View.GONE);
            Bundle bundleE = new Bundle();
            bundleE.putString("categoryId", goodsDetail.getGoodsCategoryId());
            ft.add(R.id.flyt_continer, FragmentGoods_Recommend.newInstance(bundleE));
        }
        ft.commit();


    }

    @Override
    protected void initListeners() {
    }

    /**
     * "加入购物车"
     */
    private void addToCart() {
        // The request carries goodsId and buyCount; its result goes to handler, not back to this
        // method.
        ApiClient.getInstance().addToCart(this, new CartAddCallback(handler), goodsId, buyCount);
    }

    @Override
    @OnClick({R.id.btn_common_back, R.id.btn_call_kefu, R.id.btn_goods_add2cart, R.id.btn_goods_buy_at_once})
    public void onClick(View view) {
        // Handles both the views bound by ButterKnife and the popup buttons registered in
        // initPopup, all keyed by view ID.
        switch (view.getId()) {
            case R.id.btn_common_back:
                onBackPressed();
                break;
            case R.id.btn_call_kefu:
                // Both the app session and the chat session must be logged in. If either is not,
                // the push alias is unbound, the session is logged out, EXIT_LOGIN is broadcast
                // and login opens, so a lapsed chat session forces a full re-login.
                if (MyApplication.getInstance().isLoggedIn() && ChatManager.getInstance().isLoggedIn2()) {
                    // 联系客服
                    Intent chatIntent = new Intent();
                    chatIntent.setClass(context, ChatActivity.class);
                    Bundle chatBundle = new Bundle();
                    // The chat always targets the fixed "service_account" with isKefu set, and it
                    // carries the current goods so the conversation has context.
                    chatBundle.putString("userId", "service_account");
                    chatBundle.putBoolean("isKefu", true);
                    chatBundle.putSerializable("goods", goodsDetail);
                    chatIntent.putExtras(chatBundle);
                    context.startActivity(chatIntent);
                } else {
                    PushManager.getInstance().unBindAlias(this, MyApplication.getInstance().getUserId2(), true);
                    SessionStore.getInstance().logout();
                    sendBroadcast(new Intent("EXIT_LOGIN"));
                    UserLoginActivity.start(context);
                }
                break;
            case R.id.btn_goods_add2cart:      // 加入购物车
                purchaseMode = 1;
                showPopup(view);
                break;
            case R.id.btn_goods_buy_at_once:          // 立即购买
                purchaseMode = 2;
                // A negative position means no spec is chosen yet. In that case the popup opens
                // first. Once a spec was picked in an earlier popup, buy now goes straight to the
                // order preview.
                if (specSelector.getPosition() <0) {
                    showPopup(view);
                } else {
                    OrderPreviewActivity.startForProduct(context, 1, goodsId, buyCount, "");
                }
                break;
            case R.id.btn_cancel: // 关闭 Popup
                dismissPopup();
                break;
            case R.id.btn_minus: // 数量 -
                // An empty box counts as 1. The value never drops below 1: "3" becomes "2", while
                // "1" stays "1" because the branch is skipped.
                editCount = quantityEdit.length() == 0 ? 1 : Integer.valueOf(quantityEdit.getText().toString());
                if (editCount > 1) {
                    editCount -= 1;
                    quantityEdit.setText(editCount + "");
                }

                break;
            case R.id.btn_plus:  // 数量 +
                // No upper limit applies: an empty box counts as 1 and becomes "2", and "9"
                // becomes "10".
                editCount = quantityEdit.length() == 0 ? 1 : Integer.valueOf(quantityEdit.getText().toString());
                editCount += 1;
                quantityEdit.setText(editCount + "");
                break;
            case R.id.btn_confirm:  // Pop 确定按钮    判断状态   上部是加入购物车还是立即购买
                // Confirm is blocked with a toast until a spec is chosen. The popup stays open so
                // the user can pick one.
                if (specSelector.getPosition() <0) {
                    ToastUtils.show("请选择商品规格");
                    return;
                }
                // Both branches close the popup only after starting their action. A mode other
                // than 1 or 2 leaves the popup open.
                switch (purchaseMode) {
                    case 1: // 加入购物车
                        addToCart();
                        dismissPopup();
                        break;
                    case 2: // 立即购买
                        OrderPreviewActivity.startForProduct(context, 1, goodsId, buyCount, "");
                        dismissPopup();
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void initPopup() {
        // The window and its inflated view are created only on the first call; later calls reuse
        // popupView for the lookups below.
        if (popupWindow == null) {
            popupView = View.inflate(context, R.layout.popup_gooddetails_serviceclass, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        specSelector = (SingleSelectCheckBoxs) popupView.findViewById(R.id.ssb_specs);
        dismissButton = (Button) popupView.findViewById(R.id.btn_cancel);
        submitButton = (Button) popupView.findViewById(R.id.btn_confirm);
        increaseView = (ImageView) popupView.findViewById(R.id.btn_plus);
        decreaseView = (ImageView) popupView.findViewById(R.id.btn_minus);
        quantityEdit = (EditText) popupView.findViewById(R.id.et_quantity);
        goodsImage = (ImageView) popupView.findViewById(R.id.iv_dialog_picture);
        priceText = (TextView) popupView.findViewById(R.id.tv_ware_price);
        subtitleText = (TextView) popupView.findViewById(R.id.tv_stock);

        increaseView.setOnClickListener(this);
        decreaseView.setOnClickListener(this);
        dismissButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        quantityEdit.addTextChangedListener(new CommentQuantityWatcher(this));

        // A single spec with no specifications text gets the default label "标准规格". A list of two
        // items with null text, or an empty list, is left unchanged.
        ArrayList<GoodsStandard> specItemValues = goodsDetail.getProductDetail();
        // 没有规格的情况处理，赋予默认规格值
        if (specItemValues != null && !specItemValues.isEmpty()) {
            if (specItemValues.size() == 1 && specItemValues.get(0).getSpecifications() == null) {
                specItemValues.get(0).setSpecifications("标准规格");
            }
        }
        // With a null list the selector receives no data and no selection listener.
        if (specItemValues != null) {
            specSelector.setData(specItemValues);

            specSelector.setOnSelectListener(new CommentSpecSelectListener(this));
        }

        quantityEdit.setText(editCount + "");
        ImageLoaderUtils.displayImage(goodsDetail.getCommonLogoPath(), goodsImage);
        priceText.setText("￥"+goodsDetail.getGoods_price());
        // Activity goods overwrite the price just set with "￥0.00".
        if (goodsDetail.isActivities()) {
            priceText.setText("￥0.00");
        }

        // Focusable plus outside-touchable with a transparent background drawable lets a tap
        // outside the popup or the back key dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.MenuAnimation);
    }

    private void showPopup(View view) {
        if (popupWindow != null) {
            // Animates the title bar out and the fragment container as the popup opens. The
            // dismiss listener is set again before every show.
            llytTitle.startAnimation(slideDownAnim);
            frlytContainer.startAnimation(containerShowAnim);
            popupWindow.setOnDismissListener(new CommentPopupDismissListener(this));
            // The anchor view only supplies the window; the popup appears at the bottom edge with
            // no offset.
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    private void dismissPopup() {
        if (popupWindow != null) {
            // Dismissing triggers the listener that showPopup installed.
            popupWindow.dismiss();
        }
    }
}
