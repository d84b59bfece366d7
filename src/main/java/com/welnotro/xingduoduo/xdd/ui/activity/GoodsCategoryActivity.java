/*
 * Shows the goods of one top-level category in a pull-to-refresh grid or list, with a drop-down
 * menu of sort, subcategory and brand filters above it. initIntentData reads the category from the
 * launch extras and puts an unrestricted entry at the front of the subcategory and brand choices.
 * initView builds the goods area and the three filter panels and hands them to the drop-down menu.
 * initAdapters attaches adapters and sends the first request, and initListeners wires the filters,
 * paging and buttons. Each request goes through loadGoods with the shared page, categoryId,
 * sortOrder and brandId fields, and its callback is built on the activity's handler.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.utils.ViewFinder;
import com.prirara.cube.widget.DropDownMenu;
import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshGridView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.BrandAdapter;
import com.welnotro.xingduoduo.xdd.adapter.CategoryAdapter;
import com.welnotro.xingduoduo.xdd.adapter.GoodsGridAdapter;
import com.welnotro.xingduoduo.xdd.adapter.GoodsListAdapter;
import com.welnotro.xingduoduo.xdd.adapter.OptionAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.GoodsListCallback;
import com.welnotro.xingduoduo.xdd.model.ACategory;
import com.welnotro.xingduoduo.xdd.model.ActionValueForGoods;
import com.welnotro.xingduoduo.xdd.model.BCategory;
import com.welnotro.xingduoduo.xdd.model.Brand;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements View.OnClickListener so that the retry layout and the back-to-top button, wired in
 * initListeners, share one onClick with the bound header views.
 */
public class GoodsCategoryActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_common_right)
    UIButton btnCommonRight;
    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;
    @Bind(R.id.dropdown)
    DropDownMenu dropDownMenu;

    StateView stateView;

    PullToRefreshListView listRefresh;
    PullToRefreshGridView gridRefresh;

    LinearLayout retryLayout;

    FloatingActionButton fabTop;

    View contentView;

    private List<BCategory> categoryParams;

    private ListView sortListView;

    GridView categoryGridView;

    GridView brandGridView;

    private String[] tabTitles;

    // sort
    OptionAdapter sortAdapter;

    // middle category
    CategoryAdapter categoryAdapter;

    // brand
    BrandAdapter brandAdapter;

    private String categoryName;

    /**
     * Both goods adapters wrap the same goodsList (see initAdapters), so the grid and the list
     * show the same items and switching mode needs no reload.
     */
    GoodsGridAdapter goodsGridAdapter;
    GoodsListAdapter goodsListAdapter;

    // 2: grid, 1: list
    private int viewMode = 2;

    private List<View> dropDownViews = new ArrayList<>();

    String[] sortOptions = new String[]{"综合", "销量", "时间", "价格↑", "价格↓"};

    List<Brand> brands = new ArrayList<>();

    private ACategory category;

    String brandId = "";

    boolean ready = true;

    List<GoodsSimple> goodsSnapshot = new ArrayList<>();
    List<GoodsSimple> goodsCache = new ArrayList<>();
    List<GoodsSimple> goodsBuffer = new ArrayList<>();
    List<GoodsSimple> goodsExtra = new ArrayList<>();
    List<GoodsSimple> goodsHistory = new ArrayList<>();

    List<GoodsSimple> goodsList = new ArrayList<>();

    List<GoodsSimple> goodsSelection = new ArrayList<>();

    ActionValueForGoods<GoodsSimple> actionValue = new ActionValueForGoods<>();

    @SuppressLint("HandlerLeak")
    private Handler handler = new GoodsCategoryHandler(GoodsCategoryActivity.this);

    String categoryId;
    /**
     * Starts equal to categoryId; loadGoods sends categoryId, not this field.
     */
    String currentCategoryId;

    String goodsUrl = "/goods!getGoodsAppByCompreNew.action?";

    String sortOrder = "desc";

    /** Picked sort, 1 to 5 in the order of sortOptions; selects which cached list a page goes to. */
    int sortType = 1;

    boolean replaceList;

    /**
     * Current page: pull-down and retry reset it to 1 and pull-up increments it, so two pull-ups
     * after the first load request page 3.
     */
    int page = 1;

    int initialPage = 1;

    /**
     * True when the pending request restarts from page 1 (pull-down or retry), false for a pull-up
     * to the next page.
     */
    boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_category;
    }

    /**
     * Stores the category under the "category" key, which is the key initIntentData reads back.
     */
    public static void start(Context context, ACategory category) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        ActivityNavigator.getInstance().startActivity(context, GoodsCategoryActivity.class, bundle);
    }

    @Override
    protected void initIntentData() {
        // Requires the "category" extra set by start(); with no extras, or with no category, the
        // reads below throw a NullPointerException.
        Bundle bundle = getIntent().getExtras();
        category = (ACategory) bundle.getSerializable("category");
        categoryId = category.getCategoryId();
        currentCategoryId = categoryId;
        categoryName = category.getCategoryName();
        categoryParams = category.getGoodsCategoryparams();
        tabTitles = new String[]{"排序", "分类", "品牌"};
        goodsUrl = "/goods!getGoodsAppByCompreNew.action?";
        initialPage = 1;

        // Makes position 0 of the subcategory choices an unrestricted entry that carries the top
        // category's own id, to go with the setSelectedPosition(0) made in initAdapters.
        BCategory bCategory = new BCategory();
        bCategory.setCategoryName("不限");
        bCategory.setCategoryId(categoryId);
        categoryParams.add(0, bCategory);

        // Puts an unrestricted brand at position 0 whose id equals brandId's initial value, so the
        // preselected brand item matches the filter sent in the first request.
        Brand brand = new Brand();
        brand.setName("不限");
        brand.setId("");
        brands.add(0,brand);

        goodsUrl = "/goods!getGoodsAppByCompreNew.action?";
        initialPage = 1;
    }

    @Override
    protected void initView() {
        super.initView();

        // set button right
        btnCommonRight.setVisibility(View.VISIBLE);
        btnCommonRight.setBackgroundResource(R.drawable.selector_btn_list);

        // setting view which filled to dropdown menu
        contentView = View.inflate(this, R.layout.layout_goods_list, null);

        // These views live inside the inflated goods layout, not in the activity layout, so they
        // are looked up on contentView instead of being bound by ButterKnife.
        stateView = (StateView) ViewFinder.findView(contentView, R.id.state_view);

        listRefresh = (PullToRefreshListView) ViewFinder.findView(contentView, R.id.lv_layout_goods_list);
        gridRefresh = (PullToRefreshGridView) ViewFinder.findView(contentView, R.id.gv_layout_goods_list);

        retryLayout = (LinearLayout) ViewFinder.findView(contentView, R.id.retry_view_layout);

        fabTop = (FloatingActionButton) ViewFinder.findView(contentView, R.id.lv_layout_goods_list_top);

        // Stretches the inner ListView to fill the pull-to-refresh container in both directions.
        ListView lv = listRefresh.getRefreshableView();
        ViewGroup.LayoutParams layoutParams = lv.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lv.setLayoutParams(layoutParams);

        // Mode BOTH enables both pull-down and pull-up; the listeners in initListeners map these
        // to a reload and to the next page.
        listRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        gridRefresh.setMode(PullToRefreshBase.Mode.BOTH);

        listRefresh.getRefreshableView().setBackgroundColor(ContextCompat.getColor(context, R.color.list_divider));
        // A ColorDrawable of 0 is fully transparent, so pressing an item shows no selector
        // highlight over the divider-coloured background.
        listRefresh.getRefreshableView().setSelector(new ColorDrawable(0));

        gridRefresh.getRefreshableView().setBackgroundColor(ContextCompat.getColor(context, R.color.list_divider));
        gridRefresh.getRefreshableView().setSelector(new ColorDrawable(0));

        // With 1dp spacing, the divider-coloured background shows through between the cells as
        // thin grid lines.
        gridRefresh.getRefreshableView().setVerticalSpacing(ScreenUtils.dip2px(context, 1.0F));
        gridRefresh.getRefreshableView().setHorizontalSpacing(ScreenUtils.dip2px(context, 1.0F));

        sortListView = new ListView(this);
        sortListView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        sortListView.setBackgroundColor(Color.WHITE);
        sortListView.setDividerHeight(0);

        // add grid view
        categoryGridView = new GridView(this);
        categoryGridView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 10dp, converted to pixels, serves as both the inner padding and the gap between the
        // three columns of each filter grid.
        int padding = ScreenUtils.dip2px(this, 10.0F);
        categoryGridView.setPadding(padding, padding, padding, padding);
        categoryGridView.setBackgroundColor(getResources().getColor(R.color.list_divider));
        categoryGridView.setVerticalSpacing(padding);
        categoryGridView.setHorizontalSpacing(padding);
        categoryGridView.setNumColumns(3);

        // add grid view
        brandGridView = new GridView(this);
        brandGridView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        brandGridView.setPadding(padding, padding, padding, padding);
        brandGridView.setBackgroundColor(getResources().getColor(R.color.list_divider));
        brandGridView.setVerticalSpacing(padding);
        brandGridView.setHorizontalSpacing(padding);
        brandGridView.setNumColumns(3);

        // The panels are added in the same order as tabTitles, so each title lines up with the
        // panel at the same index.
        dropDownViews.add(sortListView);
        dropDownViews.add(categoryGridView);
        dropDownViews.add(brandGridView);

        // contentView becomes the area under the tabs and holds the state view, both goods views,
        // the retry layout and the top button.
        dropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), dropDownViews, contentView);
    }

    @Override
    protected void initAdapters() {
        super.initAdapters();
        // set title
        tvCommonTitle.setText(categoryName);

        // Uses sortListView and the filter grids created in initView, so initView must already
        // have run.
        sortAdapter = new OptionAdapter(GoodsCategoryActivity.this, Arrays.asList(sortOptions));
        sortListView.setAdapter(sortAdapter);

        categoryAdapter = new CategoryAdapter(this, category.getGoodsCategoryparams());
        categoryGridView.setAdapter(categoryAdapter);
        // Preselects the unrestricted first entry; the brand grid below does the same.
        categoryAdapter.setSelectedPosition(0);

        brandAdapter = new BrandAdapter(context, brands);
        brandGridView.setAdapter(brandAdapter);
        brandAdapter.setSelectedPosition(0);

        goodsGridAdapter = new GoodsGridAdapter(this, goodsList);
        gridRefresh.setAdapter(goodsGridAdapter);

        goodsListAdapter = new GoodsListAdapter(this, goodsList);
        listRefresh.setAdapter(goodsListAdapter);

        // Opens in grid mode, which fits the list icon set on the right button in initView.
        viewMode = 2;
        gridRefresh.setVisibility(View.VISIBLE);
        listRefresh.setVisibility(View.GONE);

        // Sends the first request while page still holds its initial value of 1.
        loadGoods(goodsUrl, page);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        sortListView.setOnItemClickListener(new GoodsSortClickListener(GoodsCategoryActivity.this));
        categoryGridView.setOnItemClickListener(new CategoryItemClickListener(GoodsCategoryActivity.this));
        brandGridView.setOnItemClickListener(new BrandItemClickListener(GoodsCategoryActivity.this));

        listRefresh.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1 and pull-up moves on one page, so three pull-ups
                // after a fresh load ask for page 4.
                isRefresh = true;
                page = 1;
                loadGoods(goodsUrl, page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefresh = false;
                page++;
                loadGoods(goodsUrl, page);
            }
        });

        gridRefresh.setOnRefreshListener(new OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Follows the same paging rules as the list view and shares the page field with
                // it, so switching modes keeps the page count.
                isRefresh = true;
                page = 1;
                loadGoods(goodsUrl, page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                isRefresh = false;
                page++;
                loadGoods(goodsUrl, page);
            }
        });

        gridRefresh.setOnItemClickListener(new GoodsGridClickListener(GoodsCategoryActivity.this));
        listRefresh.setOnItemClickListener(new GoodsListClickListener(GoodsCategoryActivity.this));

        // These two views are not part of the ButterKnife-bound layout, so they are wired here to
        // the same onClick.
        retryLayout.setOnClickListener(this);
        fabTop.setOnClickListener(this);
    }

    @Override
    @OnClick({R.id.iv_common_back, R.id.btn_common_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back: {
                onBackPressed();
                break;
            }
            case R.id.btn_common_right: {
                // Toggles between 2 (grid) and 1 (list). From 2, the list is shown and the button
                // takes the grid icon to offer the way back; any other value leaves the mode
                // unchanged.
                if (viewMode == 2) {
                    viewMode = 1;

                    gridRefresh.setVisibility(View.GONE);
                    listRefresh.setVisibility(View.VISIBLE);

                    btnCommonRight.setBackgroundResource(R.drawable.selector_btn_grid);
                } else if (viewMode == 1) {
                    viewMode = 2;

                    gridRefresh.setVisibility(View.VISIBLE);
                    listRefresh.setVisibility(View.GONE);

                    btnCommonRight.setBackgroundResource(R.drawable.selector_btn_list);
                }

                // close the dropdown menu if it is open
                if (dropDownMenu.isShowing()) {
                    dropDownMenu.closeMenu();
                }
                break;
            }
            case R.id.lv_layout_goods_list_top: {
                // Both goods views are scrolled to item 0, so the hidden one is also at the top
                // when the mode is toggled.
                YoYo.with(Techniques.RubberBand).duration(500L).playOn(fabTop);
                listRefresh.getRefreshableView().requestFocusFromTouch();
                listRefresh.getRefreshableView().setSelection(0);

                gridRefresh.getRefreshableView().requestFocusFromTouch();
                gridRefresh.getRefreshableView().setSelection(0);
                break;
            }
            case R.id.retry_view_layout: {
                // Restarts from page 1 and switches the state view to loading just after the
                // request is sent.
                page = 1;
                isRefresh = true;

                loadGoods(goodsUrl, page);
                stateView.setCurrentState(StateView.STATE_LOADING);
                break;
            }
        }
    }

    /**
     * The page parameter shadows the field, and each shown caller passes that field. The request
     * carries the current filter fields, so a filter change must update them before this is
     * called.
     */
    void loadGoods(String url, int page) {
        ApiClient.getInstance().getGoodsListByCategory(this, new GoodsListCallback(handler), url, page, categoryId, sortOrder, brandId);
    }
}
