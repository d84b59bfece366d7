/*
 * Adapter for the department (classify) list in the doctor search popup. It shows each department
 * name and marks at most one row as selected.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.Department;

import java.util.List;

// 科室适配
class DepartmentAdapter extends BaseItemAdapter<Department> {
    final DoctorSearchActivity searchActivity;

    /**
     * -1 means no row is selected, so every row's text view is bound as unselected.
     */
    private int selectedPosition = -1;

    public DepartmentAdapter(DoctorSearchActivity searchActivity, List<Department> Departments) {
        super(searchActivity.activity, 2130969124, Departments);
        this.searchActivity = searchActivity;
    }

    @Override
    protected int[] getViewIds() {
        return new int[]{
                R.id.tv_name
        };
    }

    @Override
    public void bindView(int position, View view, Department item) {
        setText2(0, item.getName());
        if (position == selectedPosition) {
            findTextView(0).setSelected(true);
        } else {
            findTextView(0).setSelected(false);
        }
    }

    /**
     * Left empty because all binding happens in bindView.
     */
    @Override
    protected void bindData(int position, Department item) {
    }

    public void setSelectedPosition(int selectedPosition) {
        // notifyDataSetChanged rebinds the visible rows, so the old highlight is cleared and the
        // new one is drawn.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
