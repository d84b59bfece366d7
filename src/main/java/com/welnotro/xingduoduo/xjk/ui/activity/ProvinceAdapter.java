/*
 * Adapter for the first-level (province) list in the area popup. The selected row gets its own
 * background colour and a selected text view, and every other row gets the normal colour.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.view.View;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.DoctorProvince;

import java.util.List;

// 省份适配
class ProvinceAdapter extends BaseItemAdapter<DoctorProvince> {
    final DoctorSearchActivity searchActivity;

    /**
     * Starts at 0, so the first province is highlighted. That matches the sub-area list, which
     * DoctorSearchHandler fills from the first province.
     */
    private int selectedPosition = 0;

    public ProvinceAdapter(DoctorSearchActivity searchActivity, Activity context, List<DoctorProvince> Provinces) {
        super(context, 2130969126, Provinces);
        this.searchActivity = searchActivity;
    }

    @Override
    protected int[] getViewIds() {
        return new int[]{
                R.id.tv_name
        };
    }

    @Override
    public void bindView(int position, View view, DoctorProvince item) {
        setText2(0, item.getRootName());
        // Both branches set the background and the selected flag, so a row highlighted earlier is
        // reset when it is bound to another position.
        if (position == selectedPosition) {
            view.setBackgroundColor(searchActivity.getResources().getColor(2131492940));
            findTextView(0).setSelected(true);
        } else {
            view.setBackgroundColor(searchActivity.getResources().getColor(2131492926));
            findTextView(0).setSelected(false);
        }
    }

    @Override
    protected void bindData(int position, DoctorProvince item) {
    }

    public void setSelectedPosition(int selectedPosition) {
        // Rebinding all rows moves the highlight. The sub-area list is left for the caller to
        // change.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
