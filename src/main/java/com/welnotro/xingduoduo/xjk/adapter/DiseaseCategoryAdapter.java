/*
 * Shows each disease category name in a myconsult_status_item row, with view lookup and recycling
 * left to BaseItemAdapter.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.Context;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.MyConsult;

import java.util.List;

public class DiseaseCategoryAdapter extends BaseItemAdapter<MyConsult.DiseaseCategoryEntity> {

    public DiseaseCategoryAdapter(Context context, List<MyConsult.DiseaseCategoryEntity> items) {
        super(context, R.layout.myconsult_status_item, items);
    }

    @Override
    protected int[] getViewIds() {
        // Order matters: bindData addresses views by their index in this array, so index 0 is
        // tv_disease_type.
        return new int[]{R.id.tv_disease_type};
    }

    @Override
    protected void bindData(int position, MyConsult.DiseaseCategoryEntity item) {

        setText2(0,item.getDiseaseCategoryName());
    }
}
