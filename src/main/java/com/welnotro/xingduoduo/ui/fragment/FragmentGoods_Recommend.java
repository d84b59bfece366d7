/*
 * Shows a grid of GoodsOne items for the category in the "categoryId" argument, hosted by a
 * GoodsActivity. onCreateView injects the grid with ViewUtils and then runs initData, initViews,
 * loadData and bindListeners. loadData sends one request through ApiClient with a GoodsCallback
 * built around handler. showGoods creates a new GoodsGridAdapter over the list it is given and
 * sets it on the grid, replacing any earlier adapter.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.callback.GoodsCallback;
import com.welnotro.xingduoduo.adapter.GoodsGridAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.GoodsOne;
import com.welnotro.xingduoduo.ui.activity.GoodsActivity;
import com.welnotro.xingduoduo.ui.base.BaseABFragment;

import java.util.ArrayList;

public class FragmentGoods_Recommend extends BaseABFragment {

    private View rootView;

    @ViewInject(2131623954)
    GridView gridView;

    ArrayList<GoodsOne> goodsList;
    private GoodsActivity activity;
    private GoodsGridAdapter adapter;

    ActionValue<GoodsOne> goodsPage = new ActionValue<GoodsOne>();

    /**
     * Replaced in initData by the "categoryId" argument, which can be null if the key is missing.
     */
    private String categoryId = "";

    private Handler handler = new RecommendHandler(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if this fragment is hosted by anything other than a
        // GoodsActivity.
        this.activity = (GoodsActivity) activity;
    }

    public static FragmentGoods_Recommend newInstance(Bundle args) {
        FragmentGoods_Recommend f = new FragmentGoods_Recommend();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_goods_recommend,
                container, false);
        // Injection must come before bindListeners, which sets a listener on the injected
        // gridView.
        ViewUtils.inject(this, rootView);

        initData();
        initViews(rootView);
        loadData();
        bindListeners();
        return rootView;
    }

    @Override
    protected void initData() {
        categoryId = getArguments().getString("categoryId");
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void loadData() {
        loadGoods(categoryId);
    }

    @Override
    protected void bindListeners() {
        // The click listener is built with this fragment, so it can reach the fragment's state.
        gridView.setOnItemClickListener(new GoodsItemClickListener(this));
    }


    private void showGoods(ArrayList<GoodsOne> list) {
        // A fresh adapter is built for each list that is shown, rather than the old one being
        // updated.
        adapter = new GoodsGridAdapter(activity, list);
        gridView.setAdapter(adapter);
    }

    private void loadGoods(String categoryId) {
        // categoryId is passed as given; replies come back through handler inside the
        // GoodsCallback.
        ApiClient.getInstance().fetchGoods(getActivity(),
                new GoodsCallback(handler),
                categoryId);
    }
}
