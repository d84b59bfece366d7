/*
 * Shows a combo offer built around one main goods item: the item passed in the intent fills a list
 * header, and companion items load page by page through ApiClient, whose callbacks report to
 * handler. A popup picks the main item's spec and quantity, while showSheetDialog opens a per-item
 * sheet that writes picks into goodsList and selectedGoodsMap. The buy buttons open the popup when
 * no spec is chosen, or else call submitOrder, which sends the combo to the cart or the order
 * preview. initUI and setListener read goodsDetail and headerView, so initData and initView must
 * run before them.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.widget.SingleSelectCheckBoxs;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.CartAddCallback;
import com.welnotro.xingduoduo.xdd.callback.GoodsListCallback2;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.GoodsDetail;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;
import com.welnotro.xingduoduo.xdd.model.GoodsStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GoodsCombineActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.pullLv)
    PullToRefreshListView pullLv;

    /**
     * Inner ListView of pullLv, taken in initView; the header and item clicks are attached to it
     * rather than to the wrapper.
     */
    ListView lvGoods;
    @Bind(R.id.tvTitle)
    TextView tvCommonTitle;
    @Bind(R.id.llyt_network_error)
    LinearLayout llytNetworkError;
    @Bind(R.id.llytLoading)
    LinearLayout llytLoading;
    @Bind(R.id.tv_all_price)
    TextView tv_all_price;
    @Bind(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @Bind(R.id.llytTitle)
    LinearLayout llytTitle;
    @Bind(R.id.container)
    RelativeLayout container;

    // HeaderView
    GoodsCombineActivity$HeaderView headerView;
    // PopUpWindow
    private PopupWindow popupWindow;
    private View popupView;
    private Button btnCancel;
    private Button btnConfirm;
    SingleSelectCheckBoxs specSelector;
    private ImageView ivPlus, ivMinus;
    EditText etQuantity;
    private ImageView ivPopupIcon;
    TextView tvPopupPrice;
    TextView tvPopupSize;

    // Intent参数
    GoodsDetail goodsDetail;
    ActionValue<?> actionValue;
    ActionValue<GoodsSimple> goodsActionValue = new ActionValue<>();

    float totalPrice;
    ArrayList<GoodsSimple> goodsList;
    CombineGoodsAdapter adapter;
    /**
     * Page requested next; pull-down resets it to 1 and pull-up increments it before loading.
     */
    int pageIndex = 1;
    /**
     * True for a pull-down reload of page 1, false for a pull-up load of the next page.
     */
    boolean isRefreshing = true;
    String keyword;
    String combineId;
    /**
     * Combo count passed with every submitOrder request.
     */
    int buyCount = 1;
    int buyType = 1; // 1. 加入购物车 2.立即购买
    boolean isChecked = false;
    //确认规格时是否提交订单
    private boolean isBuyNow = true;
    //单个商品购买数量
    private int quantity = 1;

    //选中商品数量
    int selectedCount = 0;
    //选中商品总额
    float allPrice = 0;
    //优惠卷
    float couponPrice = 0;
    //上次点击位置
    private int lastPosition = 0;

    /**
     * Receives the results of the list and cart requests, since each ApiClient call here passes a
     * callback built on this handler.
     */
    Handler handler = new CombineHandler(this);

    /**
     * Loaded in initView; showPopup plays the container and title entry animations.
     */
    private Animation animContainerEnter;
    private Animation animContainerExit;

    // 打开View动画
    Animation animTopEnter, animBottomEnter;
    private Animation animTitleEnter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_combine;
    }

    @Override
    protected void initData() {
        // The serialized "goods" extra is required: every later step, from the header to the popup
        // and the list request, reads goodsDetail.
        goodsDetail = (GoodsDetail) getIntent().getExtras().getSerializable("goods");
        MobclickAgent.onEvent(context, "TaoCan");

    }

    /**
     * 填充主商品信息
     */
    private void fillHeaderData() {
        ImageLoaderUtils.displayImage(goodsDetail.getCommonLogoPath(), headerView.iv_goods_icon);
        headerView.tv_goods_name.setText(goodsDetail.getName());
        headerView.new_price.setText("￥" + goodsDetail.getGoods_price());
        // 设置原价
        String oldPrice = "￥" + goodsDetail.getMarketPrice();
        // 添加横线
        SpannableString ssb = new SpannableString(oldPrice);
        StrikethroughSpan span = new StrikethroughSpan();
        // The strike-through covers the whole string including the currency sign, e.g. "￥99" gets
        // the span over indexes 0 to 3.
        ssb.setSpan(span, 0, oldPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        headerView.old_price.setText(ssb);
    }

    @Override
    protected void initView() {
        // 打开View动画
        animContainerEnter = AnimationUtils.loadAnimation(context, R.anim.anim_container_enter);
        animContainerExit = AnimationUtils.loadAnimation(context, R.anim.anim_container_exit);
        // 打开View动画
        animTopEnter = AnimationUtils.loadAnimation(context, R.anim.activity_open_enter);
        animBottomEnter = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_enter);
        animTitleEnter = AnimationUtils.loadAnimation(context, R.anim.anim_title_enter);
        // With mode DISABLED the pull gestures are off, so the refresh listener set later fires
        // from a pull only if the mode is changed again.
        pullLv.setMode(PullToRefreshBase.Mode.DISABLED);
        lvGoods = pullLv.getRefreshableView();

        View view = LayoutInflater.from(context).inflate(R.layout.header_goods_combine, null);
        headerView = new GoodsCombineActivity$HeaderView(this, view);
        // A ListView header takes position 0 in item clicks, so list items are reported starting
        // at position 1.
        lvGoods.addHeaderView(view);
    }

    @Override
    protected void initUI() {
        super.initUI();
        tvCommonTitle.setText("组合套餐");
        // The list request is sent before the popup and header are filled, so its result arrives
        // through handler while the rest of the screen is being set up.
        loadCombineGoods(pageIndex);
        llytNetworkError.setVisibility(View.GONE);
        setupPopup(goodsDetail);
        fillHeaderData();
    }

    @Override
    protected void setListener() {
        // Choosing a spec from the header opens the popup in spec-only mode, where confirming
        // closes it without ordering.
        headerView.tv_select.setOnClickListener(this);
        pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                isRefreshing = true;
                loadCombineGoods(pageIndex);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex++;
                isRefreshing = false;
                loadCombineGoods(pageIndex);
            }
        });

        lvGoods.setOnItemClickListener(new CombineItemClickListener(this));
    }

    final void loadCombineGoods(int pageIndex) {
        // The main item's id is parsed as an int, so a non-numeric id throws NumberFormatException
        // before any request is sent; results come back through GoodsListCallback2 to handler. The
        // page argument shadows the field.
        ApiClient.getInstance().getFlashSaleGoods(context, new GoodsListCallback2(handler),
                goodsDetail.getGoodsCategoryId(), pageIndex, Integer.parseInt(goodsDetail.getId()));
    }

    private void setupPopup(GoodsDetail goods) {
        // The PopupWindow and its view are created once and reused; later calls only look up the
        // child views again and reset their listeners and content.
        if (popupWindow == null) {
            popupView = View.inflate(context, R.layout.popup_normal_goods, null);
            popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // 控件绑定
        specSelector = (SingleSelectCheckBoxs) popupView.findViewById(R.id.specSelector);
        btnCancel = (Button) popupView.findViewById(R.id.btnPopupCancel);
        btnConfirm = (Button) popupView.findViewById(R.id.btnConfirm);
        ivPlus = (ImageView) popupView.findViewById(R.id.ivPlus);
        ivMinus = (ImageView) popupView.findViewById(R.id.ivMinus);
        etQuantity = (EditText) popupView.findViewById(R.id.etQuantity);
        ivPopupIcon = (ImageView) popupView.findViewById(R.id.ivPopupIcon);
        tvPopupPrice = (TextView) popupView.findViewById(R.id.tvPopupPrice);
        tvPopupSize = (TextView) popupView.findViewById(R.id.tvPopupSize);


        ivPlus.setOnClickListener(this);
        ivMinus.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        etQuantity.addTextChangedListener(new CombineQuantityWatcher(this));

        ArrayList<GoodsStandard> standards = goods.getProductDetail();
        // A lone standard with no spec text gets a default label, so the selector still shows one
        // choice.
        if (null != standards && !standards.isEmpty() && standards.size() == 1) {
            if (standards.get(0).getSpecifications() == null) {
                standards.get(0).setSpecifications("标准规格");
            }
        }

        // Without a standards list the selector is given neither data nor a select listener.
        if (null != standards) {
            specSelector.setData(standards);
            // 设置规格Select监听器
            specSelector.setOnSelectListener(new CombineSpecSelectListener(this));
        }

        // 初始化购买数量
        etQuantity.setText(quantity + "");
        // 初始化规格图片、价格
        ImageLoaderUtils.displayImage(goods.getCommonLogoPath(), ivPopupIcon);
        tvPopupPrice.setText("￥" + goods.getGoods_price());

        // Items flagged by isActivities override the price just set with a zero price.
        if (goods.isActivities()) {
            tvPopupPrice.setText("￥0.00");
        }

        // 设置焦点，获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色窗口
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        // 设置popWindow的显示和消失动画
        popupWindow.setAnimationStyle(2131362091);

    }

    private void showPopup(View parent) {
        // Does nothing before setupPopup has built the window; the title and content animate
        // before the popup appears, and the dismiss listener is reattached on every show.
        if (popupWindow != null) {
            llytTitle.startAnimation(animTitleEnter);
            container.startAnimation(animContainerEnter);
            popupWindow.setOnDismissListener(new CombinePopupDismissListener(this));
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }


    @Override
    @OnClick(value = {R.id.btn_common_back, R.id.llyt_network_error, R.id.btn_goods_buy, R.id.btn_goods_buy_at_once})
    public void onClick(View v) {
        // Handles both bound screen views and popup children by id, since setupPopup registers
        // this activity as their listener too.
        switch (v.getId()) {
            case R.id.btn_common_back:
                onBackPressed();
                break;
            case R.id.btn_goods_buy://加入购物车
                isBuyNow = true;
                buyType = 1;
                // A negative selector position means no spec is chosen yet, so the popup opens for
                // choosing; with a spec already chosen the order is sent at once.
                if (specSelector.getPosition() < 0) {
                    showPopup(v);
                } else {
                    submitOrder();
                    dismissPopup();
                }
                break;
            case R.id.btn_goods_buy_at_once://立即购买
                isBuyNow = true;
                buyType = 2;
                if (specSelector.getPosition() < 0) {
                    showPopup(v);
                } else {
                    submitOrder();
                    dismissPopup();
                }
                break;
            case R.id.tv_select:
                // Marks the popup as spec-only, so btnConfirm below closes it instead of
                // submitting.
                isBuyNow = false;
                showPopup(v);
                break;
            case R.id.llyt_network_error://点击进行刷新
                // Reloads page 1 and shows the loading view while the request runs.
                loadCombineGoods(1);
                llytLoading.setVisibility(View.VISIBLE);
                break;
            case R.id.btnPopupCancel:
                dismissPopup();
                break;
            case R.id.ivMinus:
                //点击减，商品数量没有大于1，默认为1，大于1才允许减
                quantity = etQuantity.length() == 0 ? 1 : Integer.valueOf(etQuantity.getText().toString());
                if (quantity > 1) {
                    quantity--;
                    etQuantity.setText(quantity + "");
                }
                break;
            case R.id.ivPlus:
                //点击加
                quantity = etQuantity.length() == 0 ? 1 : Integer.valueOf(etQuantity.getText().toString());
                // Plus from an empty field yields 2, and from "5" yields 6.
                quantity++;
                etQuantity.setText(quantity + "");
                break;
            case R.id.btnConfirm:
                // Confirm needs a chosen spec in either mode; isBuyNow decides whether it orders
                // or only closes.
                if (specSelector.getPosition() < 0) {
                    ToastUtils.show("请选择商品规格");
                } else {
                    if (isBuyNow) {
                        submitOrder();
                        dismissPopup();

                    } else {
                        dismissPopup();
                    }
                }
                break;
        }
    }

    private void dismissPopup() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }


    private void submitOrder() {
        // Both cases list the picked companion products only when selectedGoodsMap has entries;
        // otherwise the combo goes by combineId and buyCount alone.
        switch (buyType) {
            case 1: // 1. 加入购车车 2.立即购买
                // 加入套餐都购物车
                if (selectedGoodsMap.isEmpty()) {
                    ApiClient.getInstance().addToCart(this, new CartAddCallback(handler), combineId, buyCount);
                } else {
                    // Ids are joined in HashMap iteration order, not list order, each followed by
                    // a comma: picks with product ids 11 and 12 give "11,12,", and the matching
                    // sub-type ids are joined the same way.
                    Iterator entries = selectedGoodsMap.entrySet().iterator();
                    StringBuilder builderProduct = new StringBuilder();
                    StringBuilder builderType = new StringBuilder();
                    while (entries.hasNext()) {
                        Map.Entry<?, GoodsSimple> entry = (Map.Entry<?, GoodsSimple>) entries.next();
                        GoodsSimple goodsSimple = entry.getValue();
                        builderProduct.append(goodsSimple.getProduct().getProductId() + ",");
                        builderType.append(goodsSimple.getSubTypeId() + ",");
                    }
                    ApiClient.getInstance().addPackageToCart(context, new CartAddCallback(handler),
                            combineId, buyCount, builderType.toString(), builderProduct.toString().substring(0, builderProduct.length()));
                }
                break;
            case 2: // 1. 加入购车车 2.立即购买
                if (selectedGoodsMap.isEmpty()) {
                    // Type 2 opens the order preview instead of calling the cart API, passing the
                    // joined product ids when any picks exist.
                    OrderPreviewActivity.startForProduct(context, 1, combineId, buyCount, "");
                } else {
                    Iterator entries = selectedGoodsMap.entrySet().iterator();
                    StringBuilder builderProduct = new StringBuilder();
                    StringBuilder builderType = new StringBuilder();
                    while (entries.hasNext()) {
                        Map.Entry<?, GoodsSimple> entry = (Map.Entry<?, GoodsSimple>) entries.next();
                        GoodsSimple goodsSimple = entry.getValue();
                        builderProduct.append(goodsSimple.getProduct().getProductId() + ",");
                        builderType.append(goodsSimple.getSubTypeId() + ",");
                    }
                    OrderPreviewActivity.startForProduct(context, 2, combineId, buyCount, builderProduct.toString().substring(0, builderProduct.length()));
                }
                break;
        }

    }

    private List<GoodsSimple> selectedGoodsList = new ArrayList<>();
    /**
     * Key is the item's position in goodsList, value the item carrying its chosen product;
     * SheetDialogView adds entries when a spec is confirmed.
     */
    HashMap<Integer, GoodsSimple> selectedGoodsMap = new HashMap<>();

    // Dialog
    com.rey.material.app.BottomSheetDialog sheetDialog;
    GoodsCombineActivity$SheetDialogView sheetDialogView;

    /**
     * Each call builds a new dialog and sheet view for the given item, replacing the previous
     * references; the sheet view closes sheetDialog, so that field is assigned first.
     */
    final void showSheetDialog(int position, GoodsSimple goodsSimple) {
        sheetDialog = new com.rey.material.app.BottomSheetDialog(context, R.style.SheetDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_goods_sheet, null);
        sheetDialogView = new GoodsCombineActivity$SheetDialogView(this, view, position, goodsSimple);
        sheetDialog.setContentView(view);
        sheetDialog.show();
        sheetDialog.setOnDismissListener(new CombineDialogDismissListener(this));
    }
}
