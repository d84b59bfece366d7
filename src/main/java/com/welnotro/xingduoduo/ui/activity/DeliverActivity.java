/*
 * Shows the logistics trace of one order, whose id comes from the "orderId" extra. onCreate
 * injects views and runs initData, initView, initAdapter and initListener in order; initAdapter
 * starts loadLogistics, which queries the order's logistics through a LogisticsHandlerCallback
 * built around messageHandler. queryDeliver sends a shipper code and logistic code query through a
 * DeliverHandlerCallback on the same handler, and the reload button repeats the order query. The
 * handler is a DeliverHandler holding this activity, and onDestroy clears its queue.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.adapter.LogisticsAdapter;
import com.welnotro.xingduoduo.callback.DeliverHandlerCallback;
import com.welnotro.xingduoduo.callback.LogisticsHandlerCallback;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.Deilver;
import com.welnotro.xingduoduo.model.DeilverId;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;

/**
 * 物流查询页面
 *
 */
@ContentView(R.layout.activity_deliver_query)
public class DeliverActivity extends BaseSwipeBackActivity {
    /**
     * initView replaces both header references with the views inside the inflated header.
     */
    @ViewInject (R.id.tv_header_title)
    TextView            headerTitleView;
    @ViewInject(R.id.tv_header_subtitle)
    TextView            headerSubtitleView;
    @ViewInject (R.id.lv_query_result)
    ListView            logisticsList;
    @ViewInject (R.id.title_text_view)
    private TextView titleView;
    @ViewInject(R.id.bt_hideTitle)
    private Button   hiddenButton;
    @ViewInject (R.id.layout_loading)
    LinearLayout loadingLayout;
    @ViewInject (R.id.bt_reloadLogistic)
    LinearLayout reloadLayout;
    @ViewInject (R.id.layoutStatus)
    LinearLayout statusLayout;
    @ViewInject(R.id.tvStatus)
    TextView     statusView;

    LogisticsAdapter logisticsAdapter;

    Deilver deliver;

    private String orderId = "";

    ActionValue<DeilverId> deliverIdActionValue = new ActionValue<>();

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new DeliverHandler(this);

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
        // Throws if the intent has no extras; a missing key leaves orderId null, and that null is
        // sent with the query.
        orderId = getIntent().getExtras().getString("orderId");
    }

    @Override
    protected void initView() {
        //加载标题
        View headerView = View.inflate(this, R.layout.item_header_postcode, null);
        headerTitleView = (TextView) headerView.findViewById(R.id.tv_header_title);
        headerSubtitleView = (TextView) headerView.findViewById(R.id.tv_header_subtitle);
        // The header is added before any adapter is set, which older Android versions require for
        // ListView.addHeaderView.
        logisticsList.addHeaderView(headerView);
    }

    @Override
    protected void initAdapter() {
        // Starts hidden; loadLogistics at the end of this method shows it again while the query
        // runs.
        loadingLayout.setVisibility(View.INVISIBLE);
        hiddenButton.setVisibility(View.INVISIBLE);
        titleView.setText("物流查询");
        //加载物流信息
        loadLogistics();
    }

    @Override
    protected void initListener() {
    }

    @Override
    @OnClick({R.id.btn_back, R.id.bt_reloadLogistic})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_reloadLogistic:
                loadLogistics();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void loadLogistics() {
        // Each load, including a reload, shows the loading layout before the request is sent.
        loadingLayout.setVisibility(View.VISIBLE);
        //调用配送物流查询
        ApiClient.getInstance().queryOrderLogistics(this, new LogisticsHandlerCallback(messageHandler), orderId);
    }

    final void queryDeliver(String shipperCode, String logisticCode) {
        // Package-private and final, so other code in this package can start the second query once
        // it has shipper and logistic codes.
        ApiClient.getInstance().queryDeliver(this, new DeliverHandlerCallback(messageHandler), shipperCode, logisticCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null drops every pending message and runnable, so no result is handled after the
        // activity is destroyed.
        messageHandler.removeCallbacksAndMessages(null);
    }
}
