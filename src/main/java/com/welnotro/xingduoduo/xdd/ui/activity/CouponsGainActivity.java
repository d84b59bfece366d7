/*
 * Screen that lists coupons in a pull-to-refresh list, fetched ten per page through ApiClient.
 * initData requests page 1, the listener registered in initListener requests later pages by
 * changing pageNum and isRefresh, and each request carries a CouponsResponseHandler built around
 * the activity's handler.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.CouponsResponseHandler;
import com.welnotro.xingduoduo.xdd.model.CouponsGain;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CouponsGainActivity extends BaseActivity {


    @Bind(R.id.pull_lv)
    public PullToRefreshListView pullLv;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_right)
    Button btn_right;
    @Bind(R.id.tv_null_coupons)
    TextView tv_null_coupons;
    ListView listView;
    CouponsGainAdapter loadingState;
    boolean isRefresh = true;
    int pageNum = 1;
    List<CouponsGain> coupons = new ArrayList<>();
    Handler handler = new CouponsGainHandler(this);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons_gain;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {
        super.initView();
        btn_right.setVisibility(View.INVISIBLE);
        // Mode BOTH enables both the pull-down and pull-up gestures, which reach onRefresh and
        // onLoadMore in CouponsGainActivity$2.
        pullLv.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pullLv.getRefreshableView();
        listView.setSelector(getResources().getDrawable(R.drawable.selector_listview));

    }

    @Override
    protected void initData() {
        super.initData();
        tv_title.setText("领取优惠券");
        loadCoupons(pageNum);
    }

    @Override
    protected void initListener() {
        pullLv.setOnRefreshListener(new CouponsGainActivity$2(this));
    }


    @OnClick(R.id.btn_back)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                this.onBackPressed();
                break;
        }
    }

    /**
     * Takes the page as a parameter rather than reading the field; callers pass pageNum after
     * updating it, and the page size is fixed at 10.
     */
    final void loadCoupons(int pageNum) {
        ApiClient.getInstance().getAvailableCoupons(context, new CouponsResponseHandler(handler), pageNum, 10);
    }

    /**
     * DateFormat.format accepts a Number and reads it as milliseconds since the epoch, so 0.0
     * gives 1970-01-01 in UTC, though the default time zone is used and can shift the day.
     */
    String formatDate(double value) {
        return new SimpleDateFormat("yyyy-MM-dd").format(value);
    }


}
