/*
 * Shows a doctor's settlement records as a pull-to-refresh list fetched 10 per page. initListeners
 * attaches the refresh listener and requests page 1, and the listener then moves the shared page
 * field up or back to 1. Every response goes to the one SettlementResponseCallback held in
 * callback.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.SettleAccountAdapter;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

// 医生端的结算详情
public class DoctorSettlementDetailsActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;

    @Bind(R.id.myListview)
    PullToRefreshListView myListview;

    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;

    SettleAccountAdapter settlementAdapter;

    @OnClick({R.id.back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a_shenglve_detail;
    }

    Activity activity;

    @Override
    protected void initData() {
        // loadSettlements passes this field as the request's activity, so it has to be set before
        // the first load.
        activity = this;
        title.setText("结算详情");
    }

    /**
     * Starts at 1, matching the first load. Only the refresh listener changes it.
     */
    int page = 1;

    /**
     * Created during field initialisation, so it exists before initListeners triggers the first
     * load.
     */
    ResultListener callback = new SettlementResponseCallback(this);

    public void loadSettlements(int page) {
        // The doctor id is read from the session's current user on every call, and the page size
        // is fixed at 10.
        AppServices.getInstance().getHttpManager().getSettlementDetails(activity, callback, SessionStore.getInstance().getUser().getDoctorId(), page, 10);
    }

    @Override
    protected void initListeners() {
        // The listener is attached before the first load, so pulls work as soon as that load
        // starts.
        myListview.setOnRefreshListener(new DoctorSettlementDetailsActivity$2(this));
        loadSettlements(1);
    }
}
