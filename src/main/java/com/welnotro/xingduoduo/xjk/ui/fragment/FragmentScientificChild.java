/*
 * Shows the paged article list for one category inside the scientific tabs. newInstance stores the
 * category id; initParams reads it back and also uses it as the broadcast action of a receiver
 * registered on the activity and unregistered in onDestroy. loadData asks for ten items of a page
 * for that category, wrapping the fragment's handler in ScienceDetailHandler. The nested refresh
 * listener sets page and refresh for pull-down reloads and pull-up paging, and the error view
 * retries page 1.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xjk.adapter.ScientificDetailAdapter2;
import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.ScienceDetailHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 科普知识
 */
public class FragmentScientificChild extends BaseFragment {
    @Bind(R.id.myListView)
    PullToRefreshListView myListview;

    ScientificDetailAdapter2 adapter;
    List<ScienceDetail> scienceDetails = new ArrayList<>();
    /**
     * Last page requested; loadData(1) resets it to 1 and the pull-up listener adds 1.
     */
    int page = 1;
    /**
     * true for a reload from page 1, false for a next-page request.
     */
    boolean refresh = true;
    String categoryId;
    Handler handler = new ScientificChildListHandler(this);
    /**
     * Held so onDestroy can unregister the same instance that initParams registered.
     */
    private ScientificChildRefreshReceiver receiver;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scientific_child;
    }

    public static FragmentScientificChild newInstance(String categoryId){
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        FragmentScientificChild fragmentScientific = new FragmentScientificChild();
        fragmentScientific.setArguments(bundle);
        return fragmentScientific;
    }

    @Override
    protected void initParams() {
        // get returns Object, so the cast relies on newInstance having stored a String under this
        // key.
        categoryId = (String)getArguments().get("categoryId");
        // Concatenating with "" turns a null categoryId into the action text "null" instead of
        // passing null to IntentFilter.
        IntentFilter filter = new IntentFilter(""+ categoryId);
        receiver = new ScientificChildRefreshReceiver(this);
        // Registered on the activity rather than the fragment, so it has to be unregistered by
        // hand in onDestroy.
        mActivity.registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this relies on initParams having run for this instance.
        mActivity.unregisterReceiver(receiver);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // BOTH turns on pull-down reloads and pull-up paging, both handled by
        // ScientificChildRefreshListener.
        myListview.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new ScientificDetailAdapter2(mActivity, scienceDetails);
        myListview.setAdapter(adapter);
        // The first page is requested before the loading view shows.
        loadData(1);
        showLoading();
    }

    @Override
    protected void initListener() {
        super.initListener();
        myListview.setOnRefreshListener(new ScientificChildRefreshListener(this));
        myListview.setOnItemClickListener(new ScientificChildItemClickListener(this));
    }

    /**
     * Package-private so the nested listener can call it; only page 1 resets page and refresh,
     * other indices keep what the caller set.
     */
    void loadData(int pageIndex){
        if (pageIndex == 1) {
            page = 1;
            refresh = true;
        }
        // The page size goes in as the string "10", unlike the int 10 that the consult lists pass.
        AppServices.getInstance().getRequestManager().loadKnowledgeByCategory(
                new ScienceDetailHandler(handler),pageIndex,"10",categoryId);
    }

    @OnClick({R.id.llyt_network_error})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.llyt_network_error:
                // Shows the loading state, then reloads from page 1.
                showLoading();
                loadData(1);
                break;
        }
    }

    /**
     * Static, so it reaches the fragment only through child and holds no hidden outer reference.
     */
    static class ScientificChildRefreshListener implements OnRefreshListener2<ListView> {
        final  FragmentScientificChild child;
        ScientificChildRefreshListener(FragmentScientificChild fragment){
            this.child = fragment;
        }
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Pull-down always restarts at page 1 and marks the request as a reload.
            child.refresh = true;
            child.page = 1;
            child.loadData(child.page);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // For example, after page 1 a pull-up sets page 2 and refresh false, then requests
            // page 2.
            child.refresh = false;
            child.page += 1;
            child.loadData(child.page);
        }
    }
}
