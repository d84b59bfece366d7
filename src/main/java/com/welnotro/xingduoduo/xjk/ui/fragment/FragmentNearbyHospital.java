/*
 * Shows nearby hospitals in a pull-to-refresh list that can be pulled at both ends.
 * FragmentNearbyHospital$1 turns pull gestures into messages for the handler given to the
 * constructor, and the owner of that handler decides how to load data. showHospitalList is the
 * public entry that puts a batch of results into the list. At start-up, initData fills the list
 * from a JSON string cached under "nearbyHospitalList", parsed with Gson into a Wrapper.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.os.Handler;
import android.view.View;

import butterknife.Bind;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xjk.adapter.NearbyHospitalAdapter;
import com.welnotro.xingduoduo.xjk.bean.NearbyHospital;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.util.ArrayList;
import java.util.List;

public class FragmentNearbyHospital extends BaseFragment {
    @Bind(R.id.my_listview)
    PullToRefreshListView myListview;
    private NearbyHospitalAdapter adapter;
    private boolean isRank;
    private List<NearbyHospital> hospitals = new ArrayList<>();
    Handler handler;

    public FragmentNearbyHospital(){
    }
    public FragmentNearbyHospital(Handler handler) {
        this.handler = handler;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearby_hospital;
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        // Fragment arguments must be set before this runs; isRank defaults to false when the key
        // is missing and is passed to every adapter built here.
        isRank = getArguments().getBoolean("isRank", false);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        myListview.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    protected void initData() {
        super.initData();
        loadCachedHospitals();
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        myListview.setOnRefreshListener(new FragmentNearbyHospital$1(this));
        myListview.setOnItemClickListener(new HospitalItemClickListener(this));


    }

    private void loadCachedHospitals(){
        String hospitalsCached= AppServices.getInstance().getNoteHelper().getString("nearbyHospitalList");
        // An absent or empty cache leaves the list empty; otherwise the cached data is shown as a
        // refresh.
        if(hospitalsCached!=null&&!"".equals(hospitalsCached)){
            Gson gson=new Gson();
            Wrapper wrapper=gson.fromJson(hospitalsCached, new NearbyHospitalTypeToken(this).getType());
            showHospitalList(wrapper.getDatasource(),true);
        }
    }

    /**
     * With isRefresh the stored list is replaced by entities and a new adapter is built. Otherwise
     * the entities are appended and the adapter is updated, or created if none exists yet. A batch
     * under 10 items, e.g. a page of 7, shows the all-loaded toast. The refresh indicator is
     * stopped even when entities is null.
     */
    public void showHospitalList(List<NearbyHospital> entities, boolean isRefresh) {
        if (null != entities) {
            if (isRefresh) {
                // The caller's list is kept rather than copied, so later load-more appends go into
                // that same list object.
                this.hospitals = entities;
                if (myListview != null) {
                    adapter = new NearbyHospitalAdapter(context, entities, isRank);
                    myListview.setAdapter(adapter);
                }

            } else {
                if(entities!=null){
                    this.hospitals.addAll(entities);
                    if (adapter != null) {
                        adapter.setItems(this.hospitals);
                    } else if (myListview != null) {
                        adapter = new NearbyHospitalAdapter(context, this.hospitals, isRank);
                        myListview.setAdapter(adapter);
                    }
                }
            }
            if(entities.size()<10){
                ToastUtils.show("已加载全部");
            }
        }

        if (myListview != null) {
            myListview.onRefreshComplete();
        }
    }

}
