/*
 * Shows a paged, pull-to-refresh list of phone consultations for the signed-in doctor. initData
 * attaches the adapter over the counsels list and requests page 1, and each request hands the
 * fragment's handler to PaintPhoneConsultCallback. Pull gestures go through PhoneRefreshListener,
 * and the error view and an OK activity result reload page 1, all through loadData. The page and
 * refresh fields are shared with that listener: refresh is true for a reload from page 1 and false
 * for a next-page request.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xjk.adapter.PhoneConsultAdapter;
import com.welnotro.xingduoduo.xjk.bean.MyPaintPhoneConsult;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.PaintPhoneConsultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 电话咨询
 */
public class FragmentPhone extends BaseFragment {
    @Bind(R.id.myListView)
    PullToRefreshListView myListView;
    /**
     * Last page requested; PhoneRefreshListener adds 1 on pull-up and loadData(1) puts it back to
     * 1.
     */
    int page = 1;
    /**
     * The list handed to the adapter in initData.
     */
    List<MyPaintPhoneConsult.DatasourceEntity.CounselsEntity> counsels = new ArrayList<>();
    PhoneConsultAdapter adapter;
    boolean refresh = true;
    /**
     * Created with the fragment so it already exists when initData's first loadData wraps it in a
     * callback.
     */
    Handler handler = new PhoneConsultHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    protected void initParams() {
        super.initParams();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // BOTH turns on pull-down for a reload and pull-up for the next page, which
        // PhoneRefreshListener handles.
        myListView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new PhoneConsultAdapter(mActivity, counsels);
        myListView.setAdapter(adapter);
        loadData(1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        myListView.setOnItemClickListener(new PhoneConsultItemClickListener(this));
        myListView.setOnRefreshListener(new PhoneRefreshListener(this));
        // PauseOnScrollListener with true, false pauses Universal Image Loader while the list is
        // scrolled by touch but keeps loading during a fling.
        myListView.getRefreshableView().setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(),
                true, false));
    }

    @OnClick({R.id.llyt_network_error})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.llyt_network_error:
                // Shows the loading state before the retry starts again from page 1.
                showLoading();
                loadData(1);
                break;
        }
    }

    /**
     *  查询会诊列表
     */
    public void loadData(int pageIndex){
        // Page 1 resets paging so a retry or reload starts over; other indices leave page and
        // refresh as the caller set them, for example a pull-up after page 2 sets page 3 and
        // refresh false, then calls loadData(3).
        if (pageIndex == 1) {
            page = 1;
            refresh = true;
        }
        // Asks for 10 items of the given page for the current user's doctor id, with the handler
        // wrapped in the callback.
        AppServices.getInstance().getHttpManager().getPhoneCounsels(mActivity, new PaintPhoneConsultCallback(handler),
                SessionStore.getInstance().getUser().getDoctorId(),pageIndex,10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads from page 1, whatever the requestCode.
        if (resultCode == Activity.RESULT_OK) {
            loadData(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending messages so no queued result reaches the fragment after it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
