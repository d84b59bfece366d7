/*
 * Runs the flash-sale screen. initData sets the title and requests the list of sale time slots.
 * That response, like the goods pages, returns through the shared handler via callback objects.
 * Goods are fetched ten per page for the slot in limitTimeId. A top pull resets to page 1 with
 * isRefresh true, while a bottom pull advances the page with isRefresh false. startCountdown
 * splits the time left until a slot's end into hours, minutes and seconds and starts a background
 * runnable. onRestart and the error panel both reload the slot list.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.LimitBuyGoodsAdapter;
import com.welnotro.xingduoduo.xdd.adapter.LimitBuyTimeAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.LimitBuyGoodsCallback;
import com.welnotro.xingduoduo.xdd.callback.LimitBuyTimeCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.LimitBuyGoods;
import com.welnotro.xingduoduo.xdd.model.LimitBuyTime;
import com.welnotro.xingduoduo.xjk.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:限时抢购
 */
public class GoodsLimitBuyActivity extends BaseActivity {

    @Bind(R.id.tv_common_title)
    TextView tv_title;
    @Bind(R.id.btn_common_right)
    Button btn_right;
    // 滚动分类View
    @Bind(R.id.rv_activity_banner)
    RecyclerView recyclerView;
    @Bind(R.id.lv)
    PullToRefreshListView pullLv;   // 下拉内容
    @Bind(R.id.tv_not_time)
    TextView not_time;      // 未开始抢购时显示
    @Bind(R.id.tv_limit_underway)   // 抢购进行中显示
            TextView tv_limit_underway;
    @Bind(R.id.tv_second)
    TextView tv_second;
    @Bind(R.id.tv_minute)
    TextView tv_minute;
    @Bind(R.id.tv_hour)
    TextView tv_hour;
    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    ListView listView;

    /**
     * 限时活动ID
     */
    String limitTimeId;
    /**
     * One-based page number, reset to 1 by a top pull and incremented by a bottom pull.
     */
    int pageIndex = 1;
    boolean isRefresh = true;
    // 保存所有商品数据
    List<LimitBuyGoods> goodsList = new ArrayList<>();
    LimitBuyGoodsAdapter goodsAdapter;
    ActionValue<LimitBuyTime> timeValue = new ActionValue<>();
    LimitBuyTimeAdapter timeAdapter;

    /**
     * Countdown parts filled by startCountdown from the milliseconds left until the end time.
     */
    long seconds = 0, minutes = 0, hours = 0;
    boolean isCountingDown = false;
    String timeText;

    @Bind(R.id.rlly_time)
    RelativeLayout rlly_time;
    Handler handler = new LimitBuyHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gg_share_promotions_two;
    }


    public static void launch(Context context) {
        ActivityNavigator.getInstance().navigateTo(context, GoodsLimitBuyActivity.class);
    }


    @Override
    protected void initData() {
        tv_title.setText("限时抢购");
        loadTimeList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending message and callback so no queued result or countdown tick reaches
        // this activity after it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initViews() {
        // BOTH enables pulls from the top and the bottom, matching the two callbacks registered in
        // initListeners.
        pullLv.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pullLv.getRefreshableView();
        listView.setDivider(getResources().getDrawable(R.drawable.line_dotted_wide));
        listView.setDividerHeight(1);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The time-slot strip scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initContent() {
        super.initContent();
        // INVISIBLE hides the right button but keeps its space in the title bar.
        btn_right.setVisibility(View.INVISIBLE);
    }


    /**
     * 时间
     */
    void startCountdown(String endTime) {
        isCountingDown = true;
        // Example: 3,725,000 ms left gives hours 1, minutes (3,725,000 − 3,600,000) / 60,000 = 2,
        // and seconds (125,000 − 120,000) / 1000 = 5, so 1:02:05. Multiplying by the long hours
        // and minutes keeps the math in long. If the end time has passed, the parts come out zero
        // or negative because integer division truncates toward zero.
        long eTime = DateUtils.parseSlashDateTime(endTime) - System.currentTimeMillis();
        hours = eTime / (3600 * 1000);
        minutes = (eTime - (3600 * 1000 * hours)) / (60 * 1000);
        seconds = (eTime - (3600 * 1000 * hours) - (60 * 1000 * minutes)) / 1000;
        // Each call starts a new thread running the countdown runnable.
        new Thread(new LimitBuyCountdownRunnable(this)).start();
    }


    @Override
    protected void initListeners() {

        pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {

            @Override
            public void onRefreshTop(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                isRefresh = true;
                // The request asks for the first page of the current slot.
                loadGoods(limitTimeId, pageIndex);
            }

            @Override
            public void onRefreshBottom(PullToRefreshBase<ListView> refreshView) {
                pageIndex++;
                isRefresh = false;
                // The next page is requested with the incremented index.
                loadGoods(limitTimeId, pageIndex);
            }
        });
        // The listener goes on the inner ListView taken from the pull-to-refresh wrapper in
        // initViews, so initViews must run before this.
        listView.setOnItemClickListener(new LimitBuyItemClickListener(this));

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen shows the loading panel and fetches the time slots again.
        llyt_loading.setVisibility(View.VISIBLE);
        loadTimeList();
    }

    @OnClick({R.id.btn_common_back, R.id.llyt_network_error, R.id.fab_up})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_common_back:
                onBackPressed();
                break;
            case R.id.llyt_network_error:
                // Retry swaps the error panel for the loading panel before requesting the slots
                // again.
                llyt_loading.setVisibility(View.VISIBLE);
                llyt_network_error.setVisibility(View.GONE);
                loadTimeList();
                break;
            case R.id.fab_up:
                listView.requestFocusFromTouch();
                // Jumps the list back to its first row.
                listView.setSelection(0);
                break;
            default:
                break;
        }
    }

    private void loadTimeList() {
        // The slot list arrives through LimitBuyTimeCallback into handler.
        ApiClient.getInstance().getActivityCuttings(context, new LimitBuyTimeCallback(handler));

    }

    final void loadGoods(String activityCuttingId, int pageIndex) {
        // Page size is fixed at 10 and pageIndex starts at 1. Each result reaches handler through
        // LimitBuyGoodsCallback.
        ApiClient.getInstance().getFlashSaleGoods(context, new LimitBuyGoodsCallback(handler), activityCuttingId, pageIndex, 10);
    }
}
