/*
 * Shows a paged list of diseases for the category id passed in the launching intent under
 * "diseaseCategoryId". initData stores that id and sets the title. initViews adds a header,
 * enables pulling at both ends and requests page 1. loadPage asks the request manager for ten
 * items of the current category and hands the response to a DiseaseHandler wrapping this
 * activity's handler. The page and refreshing fields are shared with the refresh listener: a pull
 * down resets to page 1, a pull up advances one page.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.DiseaseAdapter;
import com.welnotro.xingduoduo.xjk.bean.Disease;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.DiseaseHandler;

import java.util.ArrayList;
import java.util.List;

public class DiseaseDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * One-based number of the page last requested, including the tap-to-retry path below.
     */
    int page = 1;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    DiseaseAdapter adapter;
    List<Disease> diseases = new ArrayList<>();
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;
    @Bind(R.id.back)
    TextView back;
    // true when the list is loaded again from the first page, false when a further page is loaded
    boolean refreshing = true;
    @Bind(R.id.title)
    TextView title;
    /**
     * Receives the loaded results through the DiseaseHandler created in loadPage; cleared in
     * onDestroy.
     */
    Handler handler = new DiseaseDetailHandler(this);
    String categoryId;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so a response arriving after
        // destruction is not processed against torn-down views.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initData() {
        title.setText("疾病详情");
        categoryId = getIntent().getStringExtra("diseaseCategoryId");
    }


    /**
     * The parameter shadows the field; callers pass the field's current value, or 1 for a reload.
     * categoryId must already be read from the intent, since it goes into each request.
     */
    final void loadPage(final int page) {
        AppServices.getInstance().getRequestManager().loadConsultingList(context, new DiseaseHandler(handler), categoryId, page, 10);
    }

    @Override
    protected void initViews() {
        View headerView = LayoutInflater.from(context).inflate(R.layout.headerview_vip, null);
        ((TextView) headerView.findViewById(R.id.common_disease_tag_tv)).setOnClickListener(new DiseaseDetailOnClickListener(this));
        listview.getRefreshableView().addHeaderView(headerView);
        listview.getRefreshableView().setHeaderDividersEnabled(false);
        // BOTH enables pull down and pull up, which drive the two callbacks of the refresh
        // listener set below.
        listview.setMode(Mode.BOTH);
        listview.setOnItemClickListener(new DiseaseDetailItemClickListener(this));
        listview.setOnRefreshListener(new DiseaseDetailActivity$4(this));
        loadPage(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disease_detail;
    }


    /**
     * The binder attaches debounced listeners for these three ids, and they all reach this method.
     */
    @OnClick({R.id.back, R.id.consult_vip, R.id.llyt_network_error})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.consult_vip:
                startActivity(new Intent(context, ConsultVIPActivity.class));
                MobclickAgent.onEvent(context, "USER_DiseaseDetail_VIP");
                break;
            // Retrying after a network error sets the same state as a pull down, refreshing true
            // and page 1, and shows the loading view in place of the error view.
            case R.id.llyt_network_error:
                llyt_network_error.setVisibility(View.GONE);
                llyt_loading.setVisibility(View.VISIBLE);
                refreshing = true;
                page = 1;
                loadPage(1);
                break;

        }
    }
}
