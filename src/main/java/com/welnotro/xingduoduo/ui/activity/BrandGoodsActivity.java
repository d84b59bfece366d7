/*
 * Shows one brand's goods as a two-column pull-to-refresh grid, with the brand name and id taken
 * from the launching intent. onCreate runs initData, initView, initUI and setListener in that
 * order, and each step uses what the one before it set up. Page requests go out through
 * RequestManager with a callback that holds this activity's handler. The handler, refresh listener
 * and click listener are each built with this activity, so they can reach its package-visible
 * paging fields and lists.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshGridView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.callback.BrandGoodsCallback;
import com.welnotro.xingduoduo.adapter.BrandGoodsAdapter;
import com.welnotro.xingduoduo.net.RequestManager;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.GoodsOne;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;
import com.welnotro.xingduoduo.view.floatbutton.FloatingActionButton;

import java.util.ArrayList;

/**
 * 品牌商品列表
 * @Title: BrandGoodsActivity.java
 * @Package com.welnotro.xingduoduo.ui.activity
 */
@ContentView(R.layout.activity_brand_goods)
public class BrandGoodsActivity extends BaseSwipeBackActivity {

    // 标题文字组控件
    @ViewInject(R.id.tv_top_bar_title)
    private TextView titleText;
    /**
     * Hidden in initUI, because this screen has no top-bar action.
     */
    @ViewInject(R.id.btn_top_bar_action)  //action按钮
    private Button actionButton;
    @ViewInject(R.id.btn_back_to_top) //底部悬浮按钮控件
    private FloatingActionButton backToTopButton;
    // 底部加载动画组控件
    @ViewInject(R.id.ll_btn_reload_container)
    LinearLayout reloadLayout;
    /**
     * Loading and reload containers; a tap on the reload container starts the same delayed refresh
     * used at startup.
     */
    @ViewInject(R.id.ll_loading_container)
    LinearLayout loadingLayout;
    // 内容展示组控件
    @ViewInject(R.id.pgv_goods_list)
    PullToRefreshGridView goodsListView;
    /**
     * Not injected: initView sets it from the pull-to-refresh wrapper, and initUI and setListener
     * both need it.
     */
    GridView gridView;
    // adapter相关
    BrandGoodsAdapter adapter;
    /**
     * Read once in initData; brandName becomes the title and brandId is sent with every page
     * request.
     */
    private String brandName;
    private String brandId;
    /**
     * Package-private result holders shared with the handler and listener classes built with this
     * activity.
     */
    ActionValue<GoodsOne> goodsResult = new ActionValue<GoodsOne>();
    ArrayList<GoodsOne> goodsList = new ArrayList<GoodsOne>();
    ArrayList<GoodsOne> adapterData = new ArrayList<GoodsOne>();
    // 分页加载相关参数
    int pageIndex = 1;
    /**
     * Starts true, before any page has been loaded.
     */
    boolean hasMore = true;

    /**
     * Built from this activity and handed to each request callback in loadPage; onDestroy clears
     * its queue.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new BrandGoodsHandler(this);


    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // The layout is set here as well as by @ContentView, so that ViewUtils.inject can find the
        // annotated views before any init step uses them.
        setContentView(R.layout.activity_brand_goods);
        ViewUtils.inject(this);
        initData();
        initView();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        // The launching intent must carry extras, because getString is called on the bundle
        // without a null check.
        Bundle extras = this.getIntent().getExtras();
        brandName = extras.getString("brand_name");
        brandId = extras.getString("brandId");
        // Resets paging to the first page each time initData runs.
        pageIndex = 1;
    }

    @Override
    protected void initView() {
        // Both pull-up and scroll-to-end loading are turned on in addition to pull-down refresh.
        goodsListView.setPullLoadEnabled(true);
        goodsListView.setScrollLoadEnabled(true);
        gridView = goodsListView.getRefreshableView();
        gridView.setFadingEdgeLength(0);
        gridView.setHorizontalSpacing(1);
        gridView.setVerticalSpacing(1);
        gridView.setNumColumns(2);
        gridView.setSelector(R.drawable.ic_grid_selector);
        gridView.setScrollbarFadingEnabled(true);
        // The dark background shows through the one-pixel spacing as grid lines.
        gridView.setBackgroundColor(getResources().getColor(R.color.dark_gray));
        backToTopButton.a(gridView);
    }

    @Override
    protected void initUI() {
        actionButton.setVisibility(View.INVISIBLE);
        titleText.setText(brandName);
        /** 人为的可以让界面自动去下拉刷新 **/
        goodsListView.setRefreshing(true, 500);
        // adapter
        adapter = new BrandGoodsAdapter(this, adapterData);
        // The adapter is built over adapterData, the list that page results are expected to fill.
        gridView.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        goodsListView.setOnRefreshListener(new BrandGoodsRefreshListener(this));
        // Listeners are attached last, after initView has set gridView; called earlier, gridView
        // would still be null.
        gridView.setOnItemClickListener(new BrandGoodsItemClickListener(this));
    }

    @Override
    @OnClick({R.id.btn_top_bar_back, R.id.ll_btn_reload_container,R.id.btn_back_to_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_top_bar_back:
                this.finish();
                // Plays a slide-out animation in place of the default close transition.
                overridePendingTransition(R.anim.anim_pop_push_left_out, R.anim.anim_pop_push_left_in);
                break;
            case R.id.ll_btn_reload_container:
                goodsListView.setRefreshing(true, 500);
                break;
            case R.id.btn_back_to_top:
                // Takes focus from touch first so that setSelection(0) jumps to the first item
                // while in touch mode.
                gridView.requestFocusFromTouch();
                gridView.setSelection(0);
                break;
            default:
                break;
        }
    }

    /**
     * 加载某页的商品信息
     * @param page
     */
    void loadPage(int page) {
        // Only the page number and brandId vary; the response goes to this activity's handler
        // through the callback.
        RequestManager.getInstance().getBrandGoods(this, new BrandGoodsCallback(this.handler), page, brandId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending image loads and frees cached bitmaps when the screen closes.
        ImageLoader.getInstance().stop();
        ImageLoader.getInstance().clearMemoryCache();
        // Drops queued handler messages so none arrive after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
