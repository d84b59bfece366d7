/*
 * Adapter for the second-level area list in the doctor search popup. Each DoctorCity row shows its
 * child name in one text view.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Context;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.DoctorCity;

import java.util.Collection;

class CityAdapter extends BaseItemAdapter<DoctorCity> {
    final DoctorSearchActivity searchActivity;

    public CityAdapter(DoctorSearchActivity searchActivity, Context context, Collection<DoctorCity> items) {
        // 2130969123 is the row layout resource, and the items go to the base adapter as given.
        super(context, 2130969123, items);
        this.searchActivity = searchActivity;
    }

    @Override
    protected int[] getViewIds() {
        // Slot 0 in this array is the view that setText2(0, ...) writes to in bindData.
        return new int[]{
                R.id.tv_name
        };
    }

    @Override
    protected void bindData(int position, DoctorCity item) {
        setText2(0, item.getChildName());
    }
}
