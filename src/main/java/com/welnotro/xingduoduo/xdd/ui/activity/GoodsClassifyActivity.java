/*
 * Shows the goods of one category, label, brand or search keyword in a pull-to-refresh grid or
 * list, and the user can switch between the two. start packs the id, title and source type into
 * extras, and readIntent reads them back. loadGoods picks one ApiClient call by sourceType and
 * passes it a GoodsListCallback built on handler, so results return through that handler. Both
 * adapters wrap the same goods list, so switching views shows the same data without a new request.
 * Pull-down resets page to 1 with refreshing true, and pull-up increments page with refreshing
 * false.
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
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshGridView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.GoodsGridAdapter;
import com.welnotro.xingduoduo.xdd.adapter.GoodsListAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.GoodsListCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

import java.util.ArrayList;
import java.util.List;

/*
 * Project: xdd
 * Activity：分类商品
 */
public class GoodsClassifyActivity extends BaseActivity {

    @Bind(R.id.pull_lv) PullToRefreshListView pullLv;
    @Bind(R.id.pull_gv) PullToRefreshGridView pullGv;
    @Bind(R.id.fab) FloatingActionButton fabUp;
    ///nav
    @Bind(R.id.tv_common_title) TextView tvCommonTitle;
    @Bind(R.id.btn_common_right) UIButton btnCommonRight;

    /**
     * Selects the ApiClient query in loadGoods; only 0 to 4 are handled, and any other value makes
     * loadGoods send nothing.
     */
    private int sourceType = 0;
    private String categoryId;
    private String categoryTitle;
    /**
     * Shared by gridAdapter and listAdapter; both are built on this same instance in bindData.
     */
    List<GoodsSimple> goods = new ArrayList<>();
    List<GoodsSimple> pendingGoods = new ArrayList<>();
    ActionValue<GoodsSimple> actionValue = new ActionValue<>();
    GoodsGridAdapter gridAdapter;
    GoodsListAdapter listAdapter;
    // view模式:1-列表模式; 2-网格模式
    private int columnMode = 2;
    /**
     * Page of the latest request: it starts at 1, a pull-up moves it to 2, then 3, and any reload
     * sets it back to 1.
     */
    int page = 1;
    /**
     * True when the latest request reloads page 1 and false when it asks for a following page; it
     * is set before loadGoods in each listener.
     */
    boolean refreshing = true;

    @SuppressLint("HandlerLeak")
    private Handler handler = new GoodsClassifyHandler(this);

    @Override protected int getLayoutId() {
        return R.layout.activity_goods_classify;
    }

    /**
     * The keys "id", "title" and "type" must match the ones readIntent reads.
     */
    public static void start(Context context, String categoryId, String categoryTitle, int sourceType) {
        Bundle extras = new Bundle();
        extras.putString("id", categoryId);
        extras.putString("title", categoryTitle);
        extras.putInt("type", sourceType);
        ActivityNavigator.getInstance().startActivity(context, GoodsClassifyActivity.class, extras);
    }

    @Override protected void readIntent() {
        // Assumes the activity was started with these extras, as start does; getExtras returns
        // null for an intent that has none.
        Bundle extras = getIntent().getExtras();
        categoryId = extras.getString("id");
        categoryTitle = extras.getString("title");
        sourceType = extras.getInt("type");
    }

    @Override protected void setupViews() {
        super.setupViews();
        // BOTH allows pull-down to reload and pull-up to load more, which drives the listeners set
        // in setListeners.
        pullLv.setMode(PullToRefreshBase.Mode.BOTH);
        pullGv.setMode(PullToRefreshBase.Mode.BOTH);

        // 设置列表背景
        pullLv.getRefreshableView().setBackgroundColor(ContextCompat.getColor(context, R.color.color_background_default));
        pullLv.getRefreshableView().setSelector(new ColorDrawable(Color.TRANSPARENT));
        pullGv.getRefreshableView().setBackgroundColor(ContextCompat.getColor(context, R.color.color_background_default));
        pullGv.getRefreshableView().setSelector(new ColorDrawable(Color.TRANSPARENT));
        btnCommonRight.setBackgroundResource(R.drawable.icon_listview);
    }

    @Override protected void bindData() {
        super.bindData();
        tvCommonTitle.setText(categoryTitle);
        showLoading();

        // The request is sent before the adapters below exist; its result is delivered through
        // handler.
        loadGoods(page);

        columnMode = 2;
        gridAdapter = new GoodsGridAdapter(this, goods);
        pullGv.setAdapter(gridAdapter);

        listAdapter = new GoodsListAdapter(this, goods);
        pullLv.setAdapter(listAdapter);
        // The grid is the first view shown, matching columnMode 2 and the list icon set on the
        // right button in setupViews.
        pullGv.setVisibility(View.VISIBLE);
        pullLv.setVisibility(View.GONE);

        pullGv.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);
        pullGv.getRefreshableView().setSelector(new ColorDrawable(Color.TRANSPARENT));

        pullLv.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);
        pullLv.getRefreshableView().setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override protected void setListeners() {
        pullGv.setOnItemClickListener(new GoodsClassifyGridClickListener(this));
        pullLv.setOnItemClickListener(new GoodsClassifyListClickListener(this));
        //listview refresh
        pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            // A pull-down on either view restarts from page 1; the grid listener below repeats the
            // same steps.
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing = true;
                page = 1;
                loadGoods(page);
            }

            // page is incremented before the call, so the first pull-up after a reload asks for
            // page 2.
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                refreshing = false;
                page++;
                loadGoods(page);
            }
        });
        //gridview refresh
        pullGv.setOnRefreshListener(new OnRefreshListener2<GridView>() {
            @Override public void onRefresh(PullToRefreshBase<GridView> refreshView) {
                refreshing = true;
                page = 1;
                loadGoods(page);
            }

            @Override public void onLoadMore(PullToRefreshBase<GridView> refreshView) {
                refreshing = false;
                page++;
                loadGoods(page);
            }
        });
    }

    @Override
    @OnClick({ R.id.fab, R.id.btn_back, R.id.btn_common_right, R.id.btn_tryagain}) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_tryagain:
                // Same reset as a pull-down, plus showing the loading view again.
                refreshing = true;
                page = 1;
                loadGoods(page);
                showLoading();
                break;
            case R.id.btn_common_right:
                // Swaps which view is visible and sets the icon to the mode a tap would switch to;
                // values other than 1 and 2 change nothing.
                if (columnMode == 2) {
                    columnMode = 1;
                    pullGv.setVisibility(View.GONE);
                    pullLv.setVisibility(View.VISIBLE);
                    btnCommonRight.setBackgroundResource(R.drawable.icon_gridview);
                } else if (columnMode == 1) {
                    columnMode = 2;
                    pullGv.setVisibility(View.VISIBLE);
                    pullLv.setVisibility(View.GONE);
                    btnCommonRight.setBackgroundResource(R.drawable.icon_listview);
                }
                break;
            case R.id.fab:
                // Plays a 500 ms rubber-band animation on the button and moves both views to their
                // first item, so the hidden view is also at the top after a switch.
                YoYo.with(Techniques.RubberBand).duration(500L).playOn(fabUp);
                pullLv.getRefreshableView().requestFocusFromTouch();
                pullLv.getRefreshableView().setSelection(0);
                pullGv.getRefreshableView().requestFocusFromTouch();
                pullGv.getRefreshableView().setSelection(0);
                break;
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_goods_classify, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Sources 0, 1 and 3 pass page before categoryId, and 2 passes categoryId before page. Source
     * 4 searches by categoryTitle instead of the id, and source 0 also sends a fixed path and
     * "desc".
     */
    final void loadGoods(int page) {
        if (sourceType == 0) {
            ApiClient.getInstance().getGoodsList(this, new GoodsListCallback(handler), "/goods!getGoodsAppByCompreNew.action?", page, categoryId, "desc");
        } else if (sourceType == 1) {
            ApiClient.getInstance().getGoodsByType(this, new GoodsListCallback(handler), page, categoryId);
        } else if (sourceType == 2) {
            ApiClient.getInstance().getGoodsByLabel(this, new GoodsListCallback(handler), categoryId, page);
        } else if (sourceType == 3) {
            ApiClient.getInstance().getGoodsByBrand(this, new GoodsListCallback(handler), page, categoryId);
        } else if (sourceType == 4) {
            ApiClient.getInstance().searchGoods(this, new GoodsListCallback(handler), page, categoryTitle);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Clearing all callbacks and messages keeps queued results from reaching the activity
        // after it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
