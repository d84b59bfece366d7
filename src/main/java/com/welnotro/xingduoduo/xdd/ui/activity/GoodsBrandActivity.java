/*
 * Shows a list of brands in a pull-to-refresh list, driven by the base activity's lifecycle hooks.
 * Those hooks pick the layout, grab the inner ListView, set the title and start the first load. A
 * load runs on setup, on a pull and on the refresh button, and each one asks ApiClient for brands
 * with an ABrandCallback built around the activity's handler. showBrands turns brand data into a
 * fresh BrandGroupAdapter on the list, replacing any earlier adapter.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.ABrandCallback;
import com.welnotro.xingduoduo.xdd.model.ABrand;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

public class GoodsBrandActivity extends BaseActivity {
    ActionValue<ABrand> brandAction = new ActionValue<>();

    @Bind(R.id.btn_common_right)
    Button btn_right;
    @Bind(R.id.tv_common_title)
    TextView tv_title;
    @Bind(R.id.pullLv)
    PullToRefreshListView pullLv;
    private ListView listView;
    private BrandGroupAdapter adapter;

    ABrand brand;

    int currentPage = 0;

    /**
     * The handler is built with a reference to this activity and is shared by every brand
     * request's callback.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new GoodsBrandHandler(this);

    public static void start(Context context) {
        ActivityNavigator.getInstance().open(context, GoodsBrandActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_brand;
    }

    @Override
    protected void initData() {
        currentPage = ScreenUtils.getScreenWidth();
    }

    @Override
    protected void initView() {
        // pullLv wraps the real ListView, and showBrands sets its adapter on this inner view, so
        // initView must run before any brands are shown.
        listView = pullLv.getRefreshableView();
        // PULL_FROM_START allows refreshing only by pulling down from the top of the list.
        pullLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    @Override
    protected void setupContent() {
        super.setupContent();

        tv_title.setText("品牌街");

        btn_right.setVisibility(View.INVISIBLE);

        loadBrands();
    }

    @Override
    protected void setListeners() {
        pullLv.setOnRefreshListener(new OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                loadBrands();
            }
        });
    }

    @Override
    @OnClick({R.id.iv_common_left, R.id.btn_refresh})
    public void onClick(View view) {
        // Both bound views share this method, so the view id picks the action: the back icon calls
        // onBackPressed and refresh starts a new load.
        switch (view.getId()) {
            case R.id.iv_common_left:
                onBackPressed();
                break;
            case R.id.btn_refresh:
                loadBrands();
                break;
        }
    }

    final void loadBrands() {
        ApiClient.getInstance().getBrands(this, new ABrandCallback(handler));
    }

    void showBrands(ABrand data) {
        // Each call builds a new adapter over the whole data set, so a reload swaps the list's
        // contents instead of appending to them.
        adapter = new BrandGroupAdapter(this, this, data);
        listView.setAdapter(adapter);
    }
}
