/*
 * Shows favorite goods fetched page by page through ApiClient.listFavoriteApp in a pull-to-refresh
 * grid or list. Both views share one goods list, and every result returns through one handler.
 * bindData builds both adapters on that list, shows the grid and requests page 1. Pull-down
 * reloads page 1 and pull-up requests the next page. A result code of 2 from a started activity
 * triggers a fresh reload, and handler messages are dropped in onDestroy.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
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
* Activity: 商品收藏
*/
public class GoodsCollectionActivity extends BaseActivity {

    @Bind(R.id.pull_lv) PullToRefreshListView pullLv;
    @Bind(R.id.pull_gv) PullToRefreshGridView pullGv;

    @Bind(R.id.fab) FloatingActionButton fabUp;
    ///nav
    @Bind(R.id.tv_common_title) TextView tv_title;
    @Bind(R.id.btn_common_right) Button btn_right; //右按钮

    // view模式:1-列表模式; 2-网格模式
    private int viewMode = 2;
    /**
     * True for a page-1 reload, false for a load-more request.
     */
    boolean refreshing = true;
    /**
     * The single list that both adapters are built on in bindData.
     */
    List<GoodsSimple> goods = new ArrayList<>();
    List<GoodsSimple> pendingGoods = new ArrayList<>();
    ActionValue<GoodsSimple> actionValue = new ActionValue<>();
    /**
     * Page of the latest request: 1 after any reload, then 2, 3 and so on with each pull-up.
     */
    int page = 1;

    GoodsGridAdapter gridAdapter;
    GoodsListAdapter listAdapter;

    /**
     * Every GoodsListCallback is built on this handler, and onDestroy clears its queue.
     */
    @SuppressLint("HandlerLeak") private Handler handler = new GoodsCollectionHandler(this);

    @Override protected int getLayoutId()
    {
        return R.layout.goods_collect;
    }

    /**
     * No extras are passed, and readIntent reads none.
     */
    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity(context, GoodsCollectionActivity.class);
    }

    @Override protected void readIntent() {
    }

    @Override protected void setupViews() {
        pullLv.setMode(PullToRefreshBase.Mode.BOTH);
        pullGv.setMode(PullToRefreshBase.Mode.BOTH);


        // 设置列表背景
        pullLv.getRefreshableView().setBackgroundColor(ContextCompat.getColor(context, R.color.color_background_default));
        pullLv.getRefreshableView().setSelector(new ColorDrawable(Color.TRANSPARENT));
        pullGv.getRefreshableView().setBackgroundColor(ContextCompat.getColor(context, R.color.color_background_default));
        pullGv.getRefreshableView().setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Clearing the text leaves only the background icon on the button.
        btn_right.setText("");
        btn_right.setBackgroundResource(R.drawable.icon_listview);
    }

    @Override protected void bindData() {
        super.bindData();
        tv_title.setText("我的收藏");
        gridAdapter = new GoodsGridAdapter(this, goods);
        pullGv.setAdapter(gridAdapter);

        listAdapter = new GoodsListAdapter(this, goods);
        pullLv.setAdapter(listAdapter);
        pullGv.setVisibility(View.VISIBLE);
        pullLv.setVisibility(View.GONE);
        viewMode = 2;
        // With page at its initial 1, this requests the first page while the loading view shows.
        loadGoods(page);
        showLoading();
    }

    @Override protected void setListeners() {
        //点击事件
        pullLv.setOnItemClickListener(new GoodsCollectionListClickListener(this));
        pullGv.setOnItemClickListener(new GoodsCollectionGridClickListener(this));
        //listview 刷新
        pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            // A pull-down on either view restarts at page 1; the grid listener repeats the same
            // steps.
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing = true;
                page = 1;
                loadGoods(page);
            }

            // page is incremented before the request, so the first pull-up asks for page 2.
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                refreshing = false;
                page++;
                loadGoods(page);
            }
        });

        //gridview 刷新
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
    @OnClick({ R.id.btn_back, R.id.btn_common_right, R.id.fab,
                R.id.btn_to_order, R.id.btn_tryagain })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_tryagain:
                // Resets to page 1 like a pull-down and shows the loading view again.
                page = 1;
                loadGoods(page);
                refreshing = true;
                showLoading();
                break;
            case R.id.btn_common_right:
                // Mode 1 shows the list and mode 2 the grid; the icon shows the mode a tap would
                // switch to, and other values change nothing.
                if (viewMode == 1) {
                    viewMode = 2;
                    pullGv.setVisibility(View.VISIBLE);
                    pullLv.setVisibility(View.GONE);
                    btn_right.setBackgroundResource(R.drawable.icon_listview);
                } else if (viewMode == 2) {
                    viewMode = 1;
                    pullGv.setVisibility(View.GONE);
                    pullLv.setVisibility(View.VISIBLE);
                    btn_right.setBackgroundResource(R.drawable.icon_gridview);
                }
                break;
            case R.id.fab:
                // Plays a 500 ms rubber-band animation, then moves both views to their first item
                // so the hidden one is at the top too.
                YoYo.with(Techniques.RubberBand).duration(500L).playOn(fabUp);
                pullLv.getRefreshableView().requestFocusFromTouch();
                pullLv.getRefreshableView().setSelection(0);
                pullGv.getRefreshableView().requestFocusFromTouch();
                pullGv.getRefreshableView().setSelection(0);
                break;
            case R.id.btn_to_order:
                // Opens MainActivity and finishes this activity so it does not stay on the back
                // stack.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    final void loadGoods(int page) {
        // Only the page varies; favorites send no category or sort parameter.
        ApiClient.getInstance().listFavoriteApp(this, new GoodsListCallback(handler), page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 结果码为 2 时重置并重新加载第一页
        if(resultCode == 2){
            // Any other result code leaves the list as it is.
            showLoading();
            page = 1;
            refreshing = true;
            loadGoods(page);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Keeps queued results from reaching a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }
}
