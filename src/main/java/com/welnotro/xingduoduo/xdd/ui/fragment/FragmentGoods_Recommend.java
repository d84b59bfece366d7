/*
 * Shows recommended goods for a category as a grid. readArguments takes categoryId from the
 * argument bundle, and initData requests that category's goods through ApiClient. The request
 * passes a GoodsListCallback2 built on this fragment's RecommendHandler. showGoods puts a returned
 * list on screen, and item taps go to RecommendItemClickListener.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;

import butterknife.Bind;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xdd.adapter.GoodsGridAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.GoodsListCallback2;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

import java.util.ArrayList;

public class FragmentGoods_Recommend extends BaseFragment {

    @Bind(R.id.lv)
    GridView gridView;
    ArrayList<GoodsSimple> goods;
    private GoodsGridAdapter adapter;
    ActionValue<GoodsSimple> goodsAction = new ActionValue<>();
    private String categoryId = "";
    private Handler handler = new RecommendHandler(this);

    public static FragmentGoods_Recommend newInstance(Bundle bundle) {
        FragmentGoods_Recommend f = new FragmentGoods_Recommend();
        f.setArguments(bundle);
        return f;
    }


    @Override
    protected void readArguments() {
        // Becomes null if the bundle has no "categoryId", and that null is what loadGoods then
        // sends.
        categoryId = getArguments().getString("categoryId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_recommend;
    }

    @Override
    protected void initViews(View view) {
        // A transparent cache color hint and a fully transparent selector mean no row background
        // or pressed highlight is drawn over the cells.
        gridView.setCacheColorHint(0);
        gridView.setSelector(new ColorDrawable(0));

    }

    @Override
    protected void initData() {
        // The request is fired without a loading indicator; the grid stays empty until showGoods
        // is called.
        loadGoods(categoryId);
    }

    @Override
    protected void setListeners() {
        gridView.setOnItemClickListener(new RecommendItemClickListener(this));
    }

    /**
     * Builds a fresh adapter on each call, replacing any earlier one, so the grid always shows
     * exactly the list passed in. The goods field is not updated here.
     */
    final void showGoods(ArrayList<GoodsSimple> goods) {
        adapter = new GoodsGridAdapter(context, goods);
        gridView.setAdapter(adapter);
    }

    private void loadGoods(String categoryId) {
        ApiClient.getInstance().getComprehensiveGoods(getActivity(), new GoodsListCallback2(handler), categoryId);

    }
}
