/*
 * Shows VIP consultation entries in a pull-to-refresh list that requests ten items per page.
 * initListeners wires pull-down to reload page 1 and pull-up to request the next page, then loads
 * page 1. Each request gets a VipListHandler wrapped around the handler field, whose queue
 * onDestroy clears. The retry button shows the loading state and repeats the first-page load.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.VipListAdapter;
import com.welnotro.xingduoduo.xjk.bean.VipList;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.VipListHandler;

import java.util.List;

public class ConsultVIPListActivity extends BaseActivity{

    @Bind(R.id.title) TextView title;
    /** 返回button */
    @Bind(R.id.back) TextView back;
    /** 分享 */
    @Bind(R.id.share) ImageView share;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_vip_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    protected void initData(){
        title.setText("VIP咨询");

    }

    List<VipList> vipList;
    /**
     * page and isRefresh are set before every request: page 1 with true for a reset, or the next
     * page with false.
     */
    int page = 1;
    boolean isRefresh = true;
    /**
     * The argument, not the field, is what gets sent, always with a page size of 10.
     */
    final void loadPage(int page) {
        AppServices.getInstance().getHttpManager().requestVipConsultList(context, new VipListHandler(this.handler), page, 10);
    }

    @Bind(R.id.listview) PullToRefreshListView listview;
    VipListAdapter adapter;

    @Override
    protected void initListeners() {
        // BOTH enables both gestures; from a fresh start, two pull-ups request pages 2 and 3, and
        // a pull-down then goes back to page 1.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefresh = true;
                page = 1;
                loadPage(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefresh = false;
                page += 1;
                loadPage(page);
            }
        });
        listview.setOnItemClickListener(new ConsultVIPListItemClickListener(this));
        // Image loads pause while the list scrolls under a touch but keep going during flings.
        listview.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));

        loadPage(1);
    }

    @Override
    @OnClick({R.id.back,R.id.btn_retry})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_retry:
                // Retry follows the same reset path as a pull-down, after showing the loading
                // state.
                showLoading();
                isRefresh = true;
                page = 1;
                loadPage(1);
                break;
        }
    }

    Handler handler = new ConsultVIPListHandler(this);
}
