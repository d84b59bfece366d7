/*
 * Shows the logistics (物流查询) for one order. start puts the order id in a Bundle, initData reads it
 * back, and loadExpressData asks ApiClient for that order's logistics with a callback built on the
 * activity's handler. addHeaderView inflates a header above the delivery list and keeps its four
 * text views. setListeners then puts click and long-click listeners on the second one, so
 * addHeaderView must run first. The back button closes the screen, the network-error area retries
 * the request, and onDestroy empties the handler's queue.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.ExpressAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.ExpressCallback;
import com.welnotro.xingduoduo.xdd.model.Express;

/**
 * Comments :物流查询
 */
public class OrderExpressActivity extends BaseActivity{

    @Bind(R.id.tv_title) TextView tv_title;
    @Bind(R.id.btn_right) Button btn_right;
    @Bind(R.id.lv_deliver) ListView lv_deliver;
    @Bind(R.id.tv_null_deilver) TextView tv_null_deilver;

    /**
     * Replaced in initData from the launching intent; loadExpressData sends whatever this holds.
     */
    private String orderId = "";
    Express express;
    ExpressAdapter expressAdapter;

    /**
     * Assigned in addHeaderView and null until then, which is why setListeners depends on it
     * having run.
     */
    TextView tvHeaderOne;
    TextView tvHeaderTwo;
    TextView tvHeaderThree;
    TextView tvHeaderFour;

    /**
     * The lint suppression covers a Handler subclass built with a reference to this activity;
     * onDestroy clears its queue.
     */
    @SuppressLint("HandlerLeak")
    private  Handler handler = new ExpressHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_express;
    }

    /**
     * The "orderId" key must match the one initData reads back.
     */
    public static void start (Context context,String orderId){
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        ActivityNavigator.getInstance().startActivity(context, OrderExpressActivity.class, bundle);

    }

    @Override
    protected void initData() {
        // getExtras() is null if the activity was launched without extras, and this line then
        // throws, so launch it through start.
        orderId = getIntent().getExtras().getString("orderId");
    }

    @Override
    protected void addHeaderView() {
        View headView = View.inflate(this, R.layout.item_express_header, null);
        tvHeaderOne = (TextView) headView.findViewById(R.id.tv_expre_one);
        tvHeaderTwo = (TextView) headView.findViewById(R.id.tv_expre_two);
        tvHeaderThree = (TextView) headView.findViewById(R.id.tv_expre_three);
        tvHeaderFour = (TextView) headView.findViewById(R.id.tv_expre_four);
        // The header becomes the list's first row and scrolls with it.
        lv_deliver.addHeaderView(headView);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // INVISIBLE rather than GONE keeps the button's space, so the title does not shift in the
        // bar.
        btn_right.setVisibility(View.INVISIBLE);
        tv_title.setText("物流查询");
        // The first request is sent here and relies on orderId already being read.
        loadExpressData();
    }

    @Override
    protected void setListeners() {
        tvHeaderTwo.setOnClickListener(new ExpressClickListener(this));
        tvHeaderTwo.setOnLongClickListener(new ExpressLongClickListener(this));
    }

    @OnClick({R.id.btn_common_back,R.id.llyt_network_error})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_common_back:
                onBackPressed();
                break;
            case R.id.llyt_network_error:
                // Retry after a network error: send the request again and show the loading
                // indicator.
                loadExpressData();
                showLoading();
                break;
        }
    }

    private void loadExpressData(){
        // The result goes to ExpressCallback, which is given the handler rather than the activity.
        ApiClient.getInstance().getLogistics(this, new ExpressCallback(handler), orderId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message of this handler, so nothing
        // still queued is handled after destroy.
        handler.removeCallbacksAndMessages(null);
    }

}
