/*
 * Binds the footer's goods-number and total text views from the footer view and clears them on
 * unbind. It has no base binder, because FooterView binds itself by calling ButterKnife.bind on
 * its own container.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;

public class OrderCombineActivity$FooterView$$ViewBinder<T extends OrderCombineActivity.FooterView>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_goods_number, "field 'tvGoodsNumber'");
        target.tvGoodsNumber = finder.castView(view, R.id.tv_goods_number, "field 'tvGoodsNumber'");
        view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
        target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    }

    @Override
    public void unbind(T target) {

        target.tvGoodsNumber = null;
        target.tvTotal = null;
    }
}
