/*
 * Shows the goods of the category passed in the launching intent in a pull-to-refresh grid or
 * list, with a drop-down menu whose two pages pick a sort tab or a category parameter. onCreate
 * injects views and then calls initData, initView, initAdapter and initListener in that order,
 * because each step reads fields the one before set: the category before the adapters, and the
 * inflated views before the listeners. Every request goes through loadGoods, which hands ApiClient
 * a GoodsHandlerCallback built around messageHandler. The refresh listeners, the reload layout and
 * onClick share pageNumber, isRefreshing, goodsUrl and sortOrder, and both goods adapters are
 * built on the same goodsList.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.DensityUtils;
import com.prirara.cube.utils.ViewHelper;
import com.prirara.cube.widget.DropDownMenu;
import com.prirara.cube.widget.pulltorefresh.PullRefreshCallback;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshGridView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.adapter.GoodsGridAdapter;
import com.welnotro.xingduoduo.adapter.GoodsListAdapter;
import com.welnotro.xingduoduo.adapter.GoodsParamAdapter;
import com.welnotro.xingduoduo.adapter.SortTabAdapter;
import com.welnotro.xingduoduo.callback.GoodsHandlerCallback;
import com.welnotro.xingduoduo.model.ACategory;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.GoodsOne;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;
import com.welnotro.xingduoduo.view.floatbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 宝贝分类页面
 *
 */
@ContentView(R.layout.activity_category_detail)
public class CategoryGoodsActivity extends BaseSwipeBackActivity implements
        View.OnClickListener {
    @ViewInject (R.id.fab_scroll_top)
    FloatingActionButton backToTopButton;
    @ViewInject(R.id.title_text_view)
    private TextView titleView;
    @ViewInject (R.id.refresh_list_view)
    PullToRefreshListView listContainer;
    @ViewInject (R.id.refresh_grid_view)
    PullToRefreshGridView          gridContainer;
    @ViewInject (R.id.layout_empty)
    LinearLayout reloadLayout;
    @ViewInject (R.id.layout_no_data)
    LinearLayout loadingLayout;
    @ViewInject (R.id.layout_loading)
    LinearLayout contentLayout;
    @ViewInject (R.id.bt_hideTitle)
    Button       titleButton;
    /**
     * Not injected: initView looks it up in the inflated sort panel.
     */
    Button       sortButton;//排序按钮

    private RelativeLayout sortPanel;
    @ViewInject (R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    private ListView listView;
    GridView         gridView;
    SortTabAdapter    sortTabAdapter;
    GoodsParamAdapter goodsParamAdapter;
    private String[] sortLabels;
    GoodsGridAdapter gridGoodsAdapter;
    GoodsListAdapter listGoodsAdapter;//商品列表 adapter

    private ACategory category;//分类category
    String            categoryId;//分类 Id
    private String categoryName;//分类 名称

    /**
     * initAdapter sets this back to 2 at the point where it shows the grid container and hides the
     * list container.
     */
    int tabIndex = 2;

    private List<View> pageViews = new ArrayList<>();//下拉tab选项卡Views

    /**
     * Five labels, positions 0 to 4, shown by SortTabAdapter in the drop-down listView.
     */
    String[] tabTitles = {"综合", "销量", "时间", "价格↑", "价格↓"};//tab选项

    List<GoodsOne> comprehensiveGoods = new ArrayList<>();
    List<GoodsOne> salesGoods         = new ArrayList<>();
    List<GoodsOne> timeGoods          = new ArrayList<>();
    List<GoodsOne> priceAscGoods      = new ArrayList<>();
    List<GoodsOne> priceDescGoods     = new ArrayList<>();

    /**
     * Shared by gridGoodsAdapter and listGoodsAdapter, so a change to this one list reaches both
     * goods views.
     */
    List<GoodsOne> goodsList = new ArrayList<>();

    List<GoodsOne> extraGoods = new ArrayList<GoodsOne>();

    ActionValue<GoodsOne> goodsActionValue	= new ActionValue<>();

    /**
     * Passed unchanged to every loadGoods call; initData assigns the same value again.
     */
    String goodsUrl = "/goods!getGoodsAppByCompre.action?";
    /**
     * Reset to 1 on pull-down and on tapping the empty layout, and raised by one on each pull-up,
     * so two pull-ups from the start ask for page 3.
     */
    int    pageNumber  = 1;//初始化 第一页
    int    sortType	= 1;
    String sortOrder	= "desc";
    /**
     * Records which kind of load is in flight: true after a pull-down, false after a pull-up.
     */
    boolean isRefreshing = true;

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new CategoryGoodsHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
        initData();
        initView();
        initAdapter();
        initListener();
    }

    @Override
    protected void initData() {
        // The intent must carry extras holding an ACategory under "category": with no extras
        // getExtras returns null and this line throws, and with the key missing the next line
        // throws.
        category = (ACategory) getIntent().getExtras().getSerializable("category");
        categoryId = category.getCategoryId();
        categoryName = category.getCategoryName();
        // Two menu labels, paired in order with the two pageViews added in initView (listView,
        // then gridView).
        sortLabels = new String[]{"排序", "分类"};
        goodsUrl = "/goods!getGoodsAppByCompre.action?";
        sortType = 1;
    }

    @Override
    protected void initView() {
        titleButton.setVisibility(View.INVISIBLE);

        View sortPanelView = View.inflate(this, R.layout.item_sort, null);

        sortPanel = (RelativeLayout) ViewHelper.findView(sortPanelView, R.id.layout_sort_panel);
        // Width 0 with weight 0.5 lets a horizontal LinearLayout parent size the panel by weight
        // rather than by its content.
        sortPanel.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f));
        sortButton = (Button) ViewHelper.findView(sortPanelView, R.id.bt_sortMode);

        View goodsView = View.inflate(this, R.layout.activity_goods_grid_list, null);


        // These replace the injected references with the views inside goodsView, the content
        // handed to dropDownMenu at the end of this method, so later code acts on that copy.
        listContainer = (PullToRefreshListView) ViewHelper.findView(goodsView, R.id.refresh_list_view);
        gridContainer = (PullToRefreshGridView) ViewHelper.findView(goodsView, R.id.refresh_grid_view);
        loadingLayout = (LinearLayout) ViewHelper.findView(goodsView, R.id.layout_no_data);
        reloadLayout = (LinearLayout) ViewHelper.findView(goodsView, R.id.layout_empty);
        contentLayout = (LinearLayout) ViewHelper.findView(goodsView, R.id.layout_loading);
        backToTopButton = (FloatingActionButton) ViewHelper.findView(goodsView, R.id.fab_scroll_top);

        // Stretches the list container's inner ListView to fill its parent in both directions.
        ListView carouselListView  = (ListView) listContainer.getRefreshableView();
        ViewGroup.LayoutParams     layoutParams        = carouselListView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        carouselListView.setLayoutParams(layoutParams);

        // BOTH enables pull-down and pull-up; initListener wires each gesture to a load.
        listContainer.setMode(PullToRefreshBase.Mode.BOTH);
        gridContainer.setMode(PullToRefreshBase.Mode.BOTH);

        // listView and gridView are the two drop-down pages, holding the sort tabs and the
        // category parameters.
        listView = new ListView(this);
        listView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        listView.setBackgroundColor(Color.WHITE);
        listView.setDividerHeight(0);
        gridView = new GridView(this);
        gridView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // The pixel value of 10dp is used for padding and for both grid spacings.
        int padding = DensityUtils.dip2px(CategoryGoodsActivity.this, 10.0f);
        gridView.setPadding(padding, padding, padding, padding);
        gridView.setBackgroundColor(getResources().getColor(R.color.orange_light_0));
        gridView.setVerticalSpacing(padding);
        gridView.setHorizontalSpacing(padding);
        gridView.setNumColumns(3);
    	
    	/*初始化下拉列表父布局*/
        pageViews.add(listView);
        pageViews.add(gridView);

    	/*初始化下拉列表*/
        dropDownMenu.setDropDownMenu(java.util.Arrays.asList(sortLabels), pageViews, goodsView, sortPanelView);
        // Only the grid's inner view drives the back-to-top button; scrolling the list does not.
        backToTopButton.attachToListView((AbsListView) gridContainer.getRefreshableView());
    }

    @Override
    protected void initAdapter() {
        titleView.setText(categoryName);
        sortTabAdapter = new SortTabAdapter(CategoryGoodsActivity.this, Arrays.asList(tabTitles));
        listView.setAdapter(sortTabAdapter);
        goodsParamAdapter = new GoodsParamAdapter(CategoryGoodsActivity.this, category.getGoodsCategoryparams());
        gridView.setAdapter(goodsParamAdapter);
        // -1 starts with no category parameter selected.
        goodsParamAdapter.setSelectedPosition(-1);
        /*商品显示 adapter*/
        gridGoodsAdapter = new GoodsGridAdapter(CategoryGoodsActivity.this, goodsList);
        // Both containers get adapters now even though only one is visible; they read the same
        // goodsList.
        gridContainer.setAdapter(gridGoodsAdapter);
        listGoodsAdapter = new GoodsListAdapter(CategoryGoodsActivity.this, goodsList);
        listContainer.setAdapter(listGoodsAdapter);
        //Initial start view
        tabIndex = 2;
        // The grid is the starting view and the list stays hidden until switched.
        gridContainer.setVisibility(View.VISIBLE);
        listContainer.setVisibility(View.GONE);
        //加载默认数据
        loadGoods(goodsUrl, pageNumber);
        // Hides layout_no_data and layout_empty and shows layout_loading for the first load.
        loadingLayout.setVisibility(View.GONE);
        reloadLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        // Each listener gets this activity to act on.
        sortButton.setOnClickListener(new CategorySortButtonListener(this));
        listView.setOnItemClickListener(new CategorySortItemListener(this));
        gridView.setOnItemClickListener(new CategoryParamItemListener(this));
        //商品列表下拉刷新事件
        listContainer.setOnRefreshListener(new PullRefreshCallback<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down starts over from page 1.
                isRefreshing = true;
                pageNumber = 1;
                loadGoods(goodsUrl, pageNumber);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-up asks for the page after the last one requested.
                isRefreshing = false;
                pageNumber++;
                loadGoods(goodsUrl, pageNumber);
            }
        });
        //gridView列表刷新事件
        gridContainer.setOnRefreshListener(new PullRefreshCallback<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
                // Same paging rules as the list container, on the same shared pageNumber.
                isRefreshing = true;
                pageNumber = 1;
                loadGoods(goodsUrl, pageNumber);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
                isRefreshing = false;
                pageNumber++;
                loadGoods(goodsUrl, pageNumber);
            }
        });

        // Item clicks on each goods container get their own listener.
        gridContainer.setOnItemClickListener(new CategoryGridItemListener(this));
        listContainer.setOnItemClickListener(new CategoryListItemListener(this));
        // These two views are also named in @OnClick, and onClick handles both ids.
        backToTopButton.setOnClickListener(this);
        reloadLayout.setOnClickListener(this);
    }

    @Override
    @OnClick({R.id.btn_back, R.id.layout_empty, R.id.fab_scroll_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.fab_scroll_top:
                // After a 500 ms rubber-band animation on the button, both containers are scrolled
                // to their first item, so whichever one is visible goes back to the top.
                YoYo.with(Techniques.RubberBand).duration(500L).playOn(backToTopButton);
                ((ListView) listContainer.getRefreshableView()).requestFocusFromTouch();
                ((ListView) listContainer.getRefreshableView()).setSelection(0);
                ((GridView) gridContainer.getRefreshableView()).requestFocusFromTouch();
                ((GridView) gridContainer.getRefreshableView()).setSelection(0);
                break;
            case R.id.layout_empty:
                // Tapping the empty layout reloads from page 1 and shows layout_loading again.
                pageNumber = 1;
                loadGoods(goodsUrl, pageNumber);
                contentLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    final void loadGoods(String url, int pageIndex) {
        // Sends the url, page index, categoryId and sortOrder; sortType is not part of the
        // request.
        ApiClient.getInstance().getCategoryGoods(this, new GoodsHandlerCallback(messageHandler), url, pageIndex, categoryId, sortOrder);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null drops every pending message and runnable, so none is handled after the
        // activity is destroyed.
        messageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drop-down menu and consumes the key; only when it is closed
        // does the default back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
