/*
 * Shows a paged, pull-to-refresh list of picture-and-text consultations for the signed-in doctor.
 * initData attaches the adapter, registers a receiver for the "REFLUSH" broadcast on the activity
 * and requests page 1, with the fragment's handler wrapped in PaintTexCounselCallback.
 * PictureRefreshListener, the network-error view and an OK activity result all go through
 * loadData. That method shares page and refresh with the listener, where refresh is true for a
 * page-1 reload and false for a next-page request.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xjk.adapter.TexConsultAdapter;
import com.welnotro.xingduoduo.xjk.bean.MyPaintTexCounsel;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.PaintTexCounselCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 图文咨询
 */
public class PictureFragment extends BaseFragment {
    @Bind(R.id.myListView)
    PullToRefreshListView myListView;
    /**
     * Last page requested; PictureRefreshListener adds 1 on pull-up and loadData(1) puts it back
     * to 1.
     */
    int page = 1;
    List<MyPaintTexCounsel.DatasourceEntity.CounselsEntity> consults = new ArrayList<>();
    TexConsultAdapter adapter;
    boolean refresh = true;
    /**
     * Created with the fragment so it exists before the first loadData wraps it in a callback.
     */
    Handler handler = new PictureConsultHandler(this);
    /**
     * Held so onDestroyView can unregister the same instance that initData registered.
     */
    private PictureRefreshReceiver receiver;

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
        // BOTH turns on pull-down reloads and pull-up paging, both handled by
        // PictureRefreshListener.
        myListView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new TexConsultAdapter(mActivity, consults);
        myListView.setAdapter(adapter);
        // The receiver is registered here and unregistered in onDestroyView, so the two calls must
        // stay paired for the same instance.
        IntentFilter filter = new IntentFilter("REFLUSH");
        receiver = new PictureRefreshReceiver(this);
        mActivity.registerReceiver(receiver, filter);
        loadData(1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        myListView.setOnItemClickListener(new PictureConsultItemClickListener(this));
        myListView.setOnRefreshListener(new PictureRefreshListener(this));
    }

    /**
     * 查询图文咨询列表
     */

    public void loadData(int pageIndex) {
        // Page 1 resets paging so a retry or reload starts over; other indices leave page and
        // refresh as the caller set them.
        if (pageIndex == 1) {
            page = 1;
            refresh = true;
        }
        // Asks for 10 items of the given page for the current user's doctor id.
        AppServices.getInstance().getHttpManager().getTexCounsels(mActivity, new PaintTexCounselCallback(handler),
                SessionStore.getInstance().getUser().getDoctorId(), pageIndex, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads from page 1, whatever the requestCode.
        if (resultCode == Activity.RESULT_OK) {
            loadData(1);
        }
    }

    @OnClick({R.id.llyt_network_error})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llyt_network_error:
                // Puts the base class's state view into its loading state before the retry, where
                // FragmentPhone uses showLoading.
                mStateView.setCurrentState(StateView.STATE_LOADING);
                loadData(1);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending messages so no queued result reaches the fragment after it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initData; unregisterReceiver throws for a receiver that
        // is not registered.
        mActivity.unregisterReceiver(receiver);
    }
}
