/*
 * Shows a paged list of orders with pull-to-refresh. setupViews shows the loading state and
 * requests page 1 through loadOrders, whose callback is given this activity's handler.
 * bindListeners attaches item clicks and the paging listener. The paging listener, the reload
 * button and result code 4 all set page and isRefresh before loading again. onActivityResult edits
 * the orders list backing the adapter, and onDestroy drops the handler's pending messages.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.OrderSimpleAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.OrderSimpleCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.OrderSimple;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseActivity {

    @Bind(R.id.btn_common_right)
    Button btn_right;
    @Bind(R.id.tv_common_title)
    TextView tv_title;
    @Bind(R.id.prl_order_list)
    PullToRefreshListView pullLv;
    /**
     * The inner ListView of pullLv, assigned in initViews; setupViews and bindListeners use it, so
     * initViews has to run before them.
     */
    ListView listView;
    OrderSimpleAdapter adapter;
    boolean isRefresh = true;
    ActionValue<OrderSimple> orderValue = new ActionValue<>();
    ArrayList<OrderSimple> orders = new ArrayList<>();
    ArrayList<OrderSimple> cachedOrders = new ArrayList<>();
    /**
     * One-based page number: the paging listener, the reload button and result code 4 reset it to
     * 1, and each load-more adds one.
     */
    int page = 1;
    /**
     * Index that result code 2 removes from orders; this class never assigns it, so it stays 0
     * unless written from outside.
     */
    int position;
    private Handler handler = new OrderListHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        // Mode.BOTH enables both pull directions, which reach onRefresh and onLoadMore of the
        // listener attached in bindListeners.
        pullLv.setMode(Mode.BOTH);
        listView = pullLv.getRefreshableView();

        listView.setDividerHeight(ScreenUtils.dip2px(context, 15));
        listView.setDivider(getResources().getDrawable(R.drawable.divider_transparent));
        // ColorDrawable(0) is fully transparent, so pressed rows show no highlight.
        listView.setSelector(new ColorDrawable(0));
        listView.setHeaderDividersEnabled(true);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        btn_right.setVisibility(View.INVISIBLE);
        tv_title.setText(R.string.order);
        showLoading();
        loadOrders(page);
        // The adapter is given orders, the list that onActivityResult edits before calling
        // notifyDataSetChanged.
        adapter = new OrderSimpleAdapter(this, orders);
        listView.setAdapter(adapter);
    }

    @Override
    protected void bindListeners() {
        listView.setOnItemClickListener(new OrderListItemClickListener(this));
        pullLv.setOnRefreshListener(new OrderListActivity$3(this));
    }

    @OnClick({R.id.btn_common_left, R.id.btn_load_failed_reload})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_common_left:
                onBackPressed();
                break;
            case R.id.btn_load_failed_reload:
                isRefresh = true;
                page = 1;
                loadOrders(page);
                break;
        }
    }

    final void loadOrders(final int page) {
        // Sends the requested page with this activity as context; OrderSimpleCallback is given
        // handler, the OrderListHandler built for this activity.
        ApiClient.getInstance().getPagedUserList(this, new OrderSimpleCallback(handler), "/member!OrderListApp.action?", page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 2) { // 从列表中移除该订单
                // remove(int) needs 0 <= position < orders.size(), else it throws
                // IndexOutOfBoundsException; removing the last order switches to the empty view.
                orders.remove(position);
                adapter.notifyDataSetChanged();
                if (orders.size() == 0) {
                    showEmpty();
                }
            } else if (resultCode == 4){
                // Result code 4 drops the paging state and reloads page 1 behind the loading view.
                isRefresh = true;
                page = 1;
                loadOrders(page);
                showLoading();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageLoader.getInstance().stop();
        ImageLoader.getInstance().clearMemoryCache();
        // Passing null removes every pending callback and message, so none of them reaches this
        // activity after it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

}
