/*
 * Shows one product's detail screen. The goods id from the launch bundle drives the detail and
 * intro-image requests, whose callbacks report back through handler, and showDetail fills in the
 * price, name, image pager, first comment and recommendation strip. A bottom popup, built once a
 * detail is shown, lets the user pick a spec and quantity. Its submit button then either adds to
 * the cart or opens the order preview, depending on buyType, which is set by the button that
 * opened the popup. The cart badge is read again from SessionStore on resume and when a comment
 * screen returns OK.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import chat.controller.ChatManager;
import chat.ui.activity.ChatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flyco.labelview.LabelView;
import com.igexin.sdk.PushManager;
import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.BadgeView;
import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.indicator.CirclePageIndicator;
import com.prirara.cube.widget.slide.DragSlideLayout;
import com.prirara.cube.widget.slide.VerticalListView;
import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.DateUtils;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.widget.SingleSelectCheckBoxs;
import com.welnotro.xingduoduo.xdd.adapter.GoodsImgVPAdapter;
import com.welnotro.xingduoduo.xdd.adapter.GoodsRecyclerAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.ActionValueHandler;
import com.welnotro.xingduoduo.xdd.callback.CartAddCallback;
import com.welnotro.xingduoduo.xdd.callback.GoodsDetailCallback;
import com.welnotro.xingduoduo.xdd.callback.GoodsImageCallback;
import com.welnotro.xingduoduo.xdd.callback.RecommendGoodsCallback;
import com.welnotro.xingduoduo.xdd.callback.ActionValueCallback2;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.GoodsDetail;
import com.welnotro.xingduoduo.xdd.model.GoodsImagePath;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;
import com.welnotro.xingduoduo.xdd.model.GoodsStandard;

import java.util.ArrayList;

/**
 * 商品详情页的activity
 */
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Filled by the generated binder using these ids and set to null again by its unbind, so they
     * are only usable while the views are bound.
     */
    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;
    @Bind(R.id.btn_common_right)
    UIButton btnCommonRight;
    @Bind(R.id.rlyt_goodsinfo_title)
    LinearLayout rlytGoodsinfoTitle;
    @Bind(R.id.tbl)
    DragSlideLayout tbl;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.goodsLv)
    VerticalListView goodsLv;
    @Bind(R.id.viewpager)
    JazzyViewPager viewpager;
    @Bind(R.id.indicator)
    CirclePageIndicator indicator;
    @Bind(R.id.rlyt_imgs)
    RelativeLayout rlytImgs;
    @Bind(R.id.tv_goods_name)
    TextView tvGoodsName;
    @Bind(R.id.btn_collect)
    Button btnCollect;
    @Bind(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @Bind(R.id.tv_goods_costPrice)
    TextView tvGoodsCostPrice;
    @Bind(R.id.tv_sell_number)
    TextView tvSellNumber;
    @Bind(R.id.tv_trans_info)
    TextView tvTransInfo;
    @Bind(R.id.llty_gain_coupons)
    LinearLayout lltyGainCoupons;
    @Bind(R.id.tv_taocan)
    TextView tvTaocan;
    @Bind(R.id.rlyt_combine)
    RelativeLayout rlytCombine;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.ratingbar_item)
    RatingBar ratingbarItem;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.llty_discuss_user_container)
    RelativeLayout llytDiscussUserContainer;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_standard)
    TextView tvStandard;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_all_comment)
    TextView tvAllComment;
    @Bind(R.id.llty_comment)
    LinearLayout llytComment;
    @Bind(R.id.labelView)
    LabelView labelView;

    String goodsId;
    /**
     * Last cart item count read from SessionStore, shown on cartBadge over the cart button.
     */
    int cartCount = 0;
    BadgeView cartBadge;
    private Animation slideInAnim;
    private Animation slideOutAnim;
    Animation fadeInAnim;
    Animation fadeOutAnim;

    /**
     * Result holder and working data for the detail shown; showDetail and the popup read
     * goodsDetail, which has to be set before they run.
     */
    GoodsDetailImageAdapter helper;
    GoodsDetail goodsDetail;
    String[] goodsInfoArray;
    ArrayList<GoodsSimple> goodsSimpleList;
    /**
     * Product chosen for purchase. addToCart and both order-preview launches send it together with
     * productNum as they currently stand.
     */
    String productId;
    /**
     * Inflated once and reused. Clicking the network-error view sets it back to null, so the next
     * initPopupWindow inflates a fresh layout.
     */
    private PopupWindow popupWindow;
    private View popupView;
    private SingleSelectCheckBoxs specSelector;
    private Button dismissButton;
    private Button submitButton;
    private ImageView increaseView;
    private ImageView decreaseView;
    EditText quantityEdit;
    private ImageView goodsImage;
    TextView priceText;
    TextView subtitleText;

    private GoodsImgVPAdapter imgPagerAdapter;
    private ArrayList<GoodsImagePath> imagePaths = new ArrayList<>();
    /**
     * Quantity shown in the popup's edit field. The increase and decrease buttons read it back
     * from that field, and it never drops below 1.
     */
    private int buyCount = 1;
    /**
     * Default free-shipping thresholds used when the online config does not give two
     * comma-separated parts.
     */
    private String[] transInfoParts = {"99", "158"};
    private String transInfoText = String.format("在线支付满%s包邮，货到付款满%s包邮", transInfoParts[0], transInfoParts[1]);
    private Animation popupEnterAnim;
    String emptyString = "";
    int productNum = 1;
    /**
     * 1 means the popup's submit adds to the cart, and 2 means it opens the order preview. Any
     * other value makes submit do nothing.
     */
    private int buyType = 1;

    /**
     * Puts the id under "goods_id", the key initParams reads back.
     */
    public static void start(Context context, String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goodsId);
        ActivityNavigator.getInstance().startActivity(context, GoodsDetailActivity.class, bundle);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override protected void initParams() {
        // getExtras is read without a null check, so this screen expects to be launched with a
        // bundle, as start does.
        goodsId = getIntent().getExtras().getString("goods_id");
        // The limit of 2 keeps any further commas in the second part. For example, "120,200" gives
        // thresholds 120 and 200, and "120,200,300" gives "120" and "200,300".
        transInfoParts = OnlineConfigAgent.getInstance().getConfigParams(this, "Trans_Info").split(",", 2);
        try {
            // With a single part such as "120", indexing part 1 throws; the exception is swallowed
            // and transInfoText keeps the 99/158 default.
            transInfoText = String.format("在线支付满%s包邮，货到付款满%s包邮", transInfoParts[0], transInfoParts[1]);
        } catch (Exception e) {
        }
    }

    @Override protected void initViews() {
        slideInAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
        slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom);
        fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        popupEnterAnim = AnimationUtils.loadAnimation(context, R.anim.popup_enter_anim);

        // The recommendation strip scrolls sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(linearLayoutManager);

        goodsLv.setHeaderDividersEnabled(false);
        goodsLv.setDividerHeight(0);

        cartBadge = new BadgeView(this, btnCommonRight);
        cartBadge.setTextSize(10f);

        // The pager and its container are forced to a square of the screen width, so a 1080 px
        // wide screen gets a 1080 × 1080 image area.
        int screenWidth = ScreenUtils.getScreenWidth();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
        viewpager.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = rlytImgs.getLayoutParams();
        layoutParams1.height = screenWidth;
        layoutParams1.width = screenWidth;
        rlytImgs.setLayoutParams(layoutParams1);
        viewpager.setTransitionEffect(JazzyViewPager.TransitionEffect.Standard);
    }

    @Override
    protected void initData() {
        super.initData();
        // Sends the detail and intro-image requests as soon as the base data setup has run.
        requestDetail();
    }

    @Override
    protected void setListeners() {
        // These four views are not in the @OnClick list, so they are routed to onClick here by
        // hand.
        btnCollect.setOnClickListener(this);
        rlytCombine.setOnClickListener(this);
        tvAllComment.setOnClickListener(this);
        lltyGainCoupons.setOnClickListener(this);
    }

    @Override protected void onResume() {
        super.onResume();
        // Read on every resume, so items added on other screens show up on the badge when the user
        // comes back.
        cartCount = SessionStore.getInstance().getGoodsNumber();
        cartBadge.setText(cartCount + "");
        cartBadge.show();
    }

    /**
     * The item listener gets the same list as the adapter, so a click position maps to the entry
     * that was shown.
     */
    void setRecycleAdapter(final ArrayList<GoodsSimple> list){
        GoodsRecyclerAdapter adapter = new GoodsRecyclerAdapter(context, list);
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new GoodsDetailRecommendClickListener(this, list));
    }

    /**
     * 显示商品详情
     */
    void showDetail(GoodsDetail goodsDetail) {
        MobclickAgent.onEvent(context, "Goods_Info");
        //如果是收藏的商品，收藏按钮点亮
        if (SessionStore.getInstance().isCollectGoods(goodsId)) {
            try {
                btnCollect.setBackgroundResource(R.drawable.btn_he);
            } catch (Exception e) {
                btnCollect.setBackgroundResource(R.drawable.btn_he);
            }
        } else {
            try {
                btnCollect.setBackgroundResource(R.drawable.btn_h);
            } catch (Exception e) {
                btnCollect.setBackgroundResource(R.drawable.btn_h);
            }
        }
        // The price is shown as given. The market price below gets a strike-through over its whole
        // text, from 0 to the length of "￥" plus the price.
        tvGoodsPrice.setText("￥" + goodsDetail.getGoods_price() + "");
        SpannableString spannableString;
        spannableString = new SpannableString("￥" + goodsDetail.getMarketPrice()+"");
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        spannableString.setSpan(strikethroughSpan, 0, ("￥"+goodsDetail.getMarketPrice()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoodsCostPrice.setText(spannableString);
        tvGoodsName.setText(goodsDetail.getName());
        tvSellNumber.setText("销量 " + goodsDetail.getSalesVolume() + "件");
        imagePaths = goodsDetail.getImagePath();
        // A hasPackages value of "2" asks for package goods and "3" asks for category
        // recommendations; for any other value the strip's title and contents stay as they are.
        if ("2".equals(goodsDetail.getHasPackages())) {
            tvTaocan.setText("套餐组合");
            ApiClient.getInstance().getFlashSaleGoods(context, new RecommendGoodsCallback(handler)
                    , goodsDetail.getGoodsCategoryId(), 1, Integer.parseInt(goodsDetail.getId()));
        } else if ("3".equals(goodsDetail.getHasPackages())){
            tvTaocan.setText("推荐商品");
            ApiClient.getInstance().getComprehensiveGoods(context, new RecommendGoodsCallback(handler), goodsDetail.getGoodsCategoryId());
        }

        if(goodsDetail.getImagePath() != null) {
            // Drops every image whose flag is set. Stepping i back after a removal stops the next
            // element from being skipped: flags [true, true, false] leave only the third image.
            for (int i = 0; i < imagePaths.size(); i++) {
                if (imagePaths.get(i).isGdFlag()) {
                    imagePaths.remove(i);
                    i--;
                }
            }
        }

        // Without any remaining image the pager shows a fixed placeholder background and gets no
        // adapter.
        if (imagePaths != null && imagePaths.size() > 0) {
            imgPagerAdapter = new GoodsImgVPAdapter(imagePaths, context, viewpager);
            viewpager.setAdapter(imgPagerAdapter);
            indicator.setViewPager(viewpager);
        }else{
            viewpager.setBackgroundResource(R.drawable.no_logo);
        }

        // Shows only the first comment, or hides the whole comment block when there is none.
        if (goodsDetail.getFirstComment()!=null){
            GoodsDetail.Comment comment = goodsDetail.getFirstComment();
            tvStandard.setText("规格：" + goodsDetail.getSpecifications());
            if (comment.getCommentDate()!=0)
                tvTime.setText(DateUtils.formatDayFromDouble(comment.getCommentDate()));
            else
                tvTime.setText("");
            // Masks the commenter's name: "Alice" becomes "A***e", a one-letter name "A" becomes
            // "A**", and a null name becomes "***".
            if(comment.getCommentName()==null)
                tvNickname.setText("***");
            else if(comment.getCommentName().length()>=2)
                tvNickname.setText(comment.getCommentName().substring(0,1)+"***"+comment.getCommentName().substring(comment.getCommentName().length()-1, comment.getCommentName().length()));
            else
                tvNickname.setText(comment.getCommentName()+"**");
            tvContent.setText(comment.getContent());
            // The star rating is the mean of the three scores, so quality 5, speed 4 and service 3
            // give 4.
            ratingbarItem.setRating((comment.getGoodsQuality()+comment.getDeliverySpeed()+comment.getServiceAttitude())/3);
        }else
            llytComment.setVisibility(View.GONE);
        tvTransInfo.setText(transInfoText);
        // The popup is only built here, so showPopup does nothing until a detail has been shown.
        initPopupWindow();

        // The label is shown only for goods that are not marketable.
        if(!goodsDetail.isMarketable())
            labelView.setVisibility(View.VISIBLE);
        else
            labelView.setVisibility(View.GONE);
    }

    /**
     *  初始化popWindow
     */
    private void initPopupWindow() {
        // The layout is inflated only on the first call, or after popupWindow was reset to null.
        // The child views are looked up again and their listeners set on each call.
        if (popupWindow == null) {
            popupView = View.inflate(context, R.layout.user_goodsattr_popupwindow, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        specSelector = (SingleSelectCheckBoxs) popupView.findViewById(R.id.goodsStandardCheckBox);
        dismissButton = (Button) popupView.findViewById(R.id.button_dismiss);
        submitButton = (Button) popupView.findViewById(R.id.button_submit);
        increaseView = (ImageView) popupView.findViewById(R.id.imageView_increase);
        decreaseView = (ImageView) popupView.findViewById(R.id.imageView_decrease);
        quantityEdit = (EditText) popupView.findViewById(R.id.editText_quantity);
        goodsImage = (ImageView) popupView.findViewById(R.id.common_popup_image);
        priceText = (TextView) popupView.findViewById(R.id.common_popup_price);
        subtitleText = (TextView) popupView.findViewById(R.id.common_popup_subtitle);
        increaseView.setOnClickListener(this);
        decreaseView.setOnClickListener(this);
        dismissButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        quantityEdit.addTextChangedListener(new GoodsDetailQuantityWatcher(this));

        ArrayList<GoodsStandard> goodsStandards = goodsDetail.getProductDetail();
        // A product with exactly one spec and no spec name is shown as "标准规格" so the selector
        // still has a choice to offer.
        if (goodsStandards != null && !goodsStandards.isEmpty() && goodsStandards.size() == 1 && goodsStandards.get(0).getSpecifications() == null)
            goodsStandards.get(0).setSpecifications("标准规格");

        if (goodsStandards != null) {
            // Old spec views are cleared before the new data is set, so calling this again does
            // not stack duplicate options.
            specSelector.removeAllViews();
            specSelector.setData(goodsStandards);
            specSelector.setOnSelectListener(new GoodsDetailSpecSelectListener(this));
        }
        quantityEdit.setText("" + buyCount);
        ImageLoaderUtils.displayImage(goodsDetail.getCommonLogoPath(), goodsImage);
        priceText.setText("￥" + goodsDetail.getGoods_price());
        // Goods in an activity show a price of 0.00 in the popup instead of their list price.
        if (goodsDetail.isActivities())
            priceText.setText("￥" + "0.00");
        // Focusable and outside-touchable, together with a fully transparent background, let a tap
        // outside or the back key dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
    }

    /**
     * 请求详细信息
     */
    private void requestDetail() {
        // The two requests run independently, and each callback posts its result to handler.
        ApiClient.getInstance().getGoodsDetail(this, new GoodsDetailCallback(handler), "/goods!getSerachGoodsDetail.action?", goodsId);
        ApiClient.getInstance().getGoodsIntroImages(context, new GoodsImageCallback(handler), goodsId);
    }

    /**
     *  添加/删除收藏
     */
    private void toggleCollect() {
        // The local collect state chooses the call: it adds when the goods are not collected and
        // deletes otherwise. SessionStore is not changed here.
        if (!SessionStore.getInstance().isCollectGoods(goodsId)) {
            ApiClient.getInstance().addFavoriteApp(this, new ActionValueHandler(handler), "/member!addFavoriteApp.action?", goodsId);
        } else {
            ApiClient.getInstance().deleteFavoriteApp(this, new ActionValueCallback2(handler), goodsId);
        }
    }

    /**
     *  显示PopupWindow
     */
    private void showPopup(View parentView) {
        // Shows the popup only if initPopupWindow has built it. The title and slide layout are
        // animated while it comes up from the bottom of the screen.
        if (popupWindow != null) {
            rlytGoodsinfoTitle.startAnimation(popupEnterAnim);
            tbl.startAnimation(slideInAnim);
            popupWindow.setOnDismissListener(new GoodsDetailDismissListener(this));
            popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     *  消失PopupWindow
     */
    private void dismissPopup() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    /**
     *  添加到购物车
     */
    private void addToCart() {
        ApiClient.getInstance().addToCart(this, new CartAddCallback(handler), productId, productNum);
    }

    /**
     * Only request 10101, when it returns OK with a non-null intent, updates the badge. Result
     * 10102 from the package screen is ignored.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 10101:
                    if (resultCode == Activity.RESULT_OK) {
                        int goodsNumber = SessionStore.getInstance().getGoodsNumber();
                        cartBadge.setText("" + goodsNumber);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.btn_common_back, R.id.btn_goods_buy_at_once, R.id.btn_goods_add2cart, R.id.btn_call_kefu,
            R.id.btn_common_right, R.id.llyt_network_error})
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_common_back:
                onBackPressed();
                break;
            case R.id.btn_common_right:
                startActivity(new Intent(context, ShoppingCartActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.btn_goods_add2cart:
                buyType = 1;
                showPopup(v);
                break;
            // When a spec is already picked this skips the popup and goes straight to the order
            // preview; otherwise it opens the popup with buyType 2.
            case R.id.btn_goods_buy_at_once:
                buyType = 2;
                if (specSelector == null || specSelector.getPosition() < 0)
                    showPopup(v);
                else{
                    OrderPreviewActivity.startForProduct(context, 1, productId, productNum, "");
                }
                break;
            case R.id.btn_call_kefu:
                // Needs both the app login and the chat login. If either is missing, the push
                // alias is unbound, the session is cleared, a logout broadcast is sent and the
                // login screen opens.
                if (MyApplication.getInstance().isLoggedIn() && ChatManager.getInstance().isLoggedIn2()) {
                    Intent intent = new Intent();
                    intent.setClass(context, ChatActivity.class);
                    Bundle bundle = new Bundle();
                    String kefuId = "service_demo";
                    bundle.putString("userId", kefuId);
                    bundle.putBoolean("isKefu", true);
                    bundle.putSerializable("goods", goodsDetail);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    PushManager.getInstance().unBindAlias(GoodsDetailActivity.this,
                            MyApplication.getInstance().getUserId2(), true);
                    SessionStore.getInstance().logout();
                    sendBroadcast(new Intent("EXIT_LOGIN"));
                    UserLoginActivity.start(context);
                }
                break;
            // Retries both requests and drops the popup so it is inflated again when the next
            // detail is shown.
            case R.id.llyt_network_error:
                requestDetail();
                popupWindow = null;
                break;

            case R.id.btn_collect:
                YoYo.with(Techniques.BounceIn).duration(500L).playOn(btnCollect);
                // The bounce animation plays even for users who are not logged in, who are sent to
                // login instead.
                if (MyApplication.getInstance().isLoggedIn()) {
                    toggleCollect();
                } else
                    startActivity(new Intent(context, UserLoginActivity.class));
                break;

            case R.id.llty_gain_coupons:
                startActivity(new Intent(context, CouponsGainActivity.class));
                break;
            case R.id.rlyt_combine:
                // Ignored until a detail has loaded. The package case expects result 10102 and the
                // recommend case expects 10101.
                if (goodsDetail == null)
                    break;
                if ("2".equals(goodsDetail.getHasPackages())){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("goods", goodsDetail);
                    bundle.putString("recommend","combine");
                    ActivityNavigator.getInstance().startActivityForResult(context, GoodsCombineActivity.class, bundle, 10102);
                }else if ("3".equals(goodsDetail.getHasPackages())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("goods", goodsDetail);
                    bundle.putString("recommend","recommend");
                    ActivityNavigator.getInstance().startActivityForResult(context, GoodsCommentActivity.class, bundle, 10101);
                }
                break;
            case R.id.tv_all_comment:
                Bundle bundle = new Bundle();
                bundle.putSerializable("goods", goodsDetail);
                ActivityNavigator.getInstance().startActivityForResult(context, GoodsCommentActivity.class, bundle, 10101);
                break;


            case R.id.button_dismiss:
                dismissPopup();
                break;
            case R.id.button_submit:
                // Without a selected spec, submit only shows a prompt and the popup stays open.
                if (specSelector.getPosition() < 0) {
                    ToastUtils.show("请选择商品规格");
                } else {
                    switch (buyType) {
                        case 1:
                            addToCart();
                            dismissPopup();
                            break;
                        case 2:
                            OrderPreviewActivity.startForProduct(context, 1,
                                    productId, productNum, "");
                            dismissPopup();
                            break;
                    }

                }
                break;
            case R.id.imageView_increase:
                // An empty field counts as 1, so pressing plus on an empty field shows 2.
                buyCount = quantityEdit.length() == 0 ? 1 : Integer.valueOf(quantityEdit.getText().toString());
                buyCount += 1;
                quantityEdit.setText("" + buyCount);
                break;
            case R.id.imageView_decrease:
                buyCount = quantityEdit.length() == 0 ? 1 : Integer.valueOf(quantityEdit.getText().toString());
                // At 1 the field is left as it is, so the quantity never goes below 1.
                if (buyCount > 1) {
                    buyCount -= 1;
                    quantityEdit.setText("" + buyCount);
                }
                break;
        }
    }

    /**
     * Holders for request results, and the handler that every request callback above is built
     * with; the handler is created with this activity.
     */
    ActionValue<GoodsDetail> goodsDetailAction = new ActionValue<>();
    ActionValue<?> actionResult = new ActionValue<>();
    ActionValue<?> requestResult = new ActionValue<>();
    boolean actionFlag = false;
    ActionValue<?> operationResult  = new ActionValue<>();
    ActionValue<GoodsSimple> goodsSimpleAction = new ActionValue<>();
    ActionValue<String> stringAction = new ActionValue<>();
    Handler handler = new GoodsDetailHandler(this);
}
