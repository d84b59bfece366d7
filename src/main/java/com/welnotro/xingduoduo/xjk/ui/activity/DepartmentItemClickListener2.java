/*
 * Handles a tap in the classify popup. It highlights the chosen department, shows its name on the
 * classify tab and stores the name as areaName. It then reloads page 1 of doctors and closes the
 * popup.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xjk.bean.Department;
import com.prirara.cube.widget.StateView;

// 快速搜索, 分类 , 科室 item 监听
class DepartmentItemClickListener2 implements AdapterView.OnItemClickListener {
    final DoctorSearchActivity searchActivity;

    DepartmentItemClickListener2(DoctorSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object obj = searchActivity.classifyListView.getItemAtPosition(position);
        if (obj instanceof Department) {
            final Department entity = (Department) obj;
            searchActivity.classifyAdapter.setSelectedPosition(position);
            searchActivity.tvClassify.setText(entity.getName());
            // The department name is passed to loadDoctors through its areaName argument.
            searchActivity.areaName = entity.getName();
            // refreshing = true makes DoctorSearchHandler replace the doctor list with the first
            // page.
            searchActivity.refreshing = true;
            searchActivity.mStateView.setCurrentState(StateView.STATE_LOADING_OVER_CONTENT);
            searchActivity.loadDoctors(1, searchActivity.keyword, searchActivity.areaId, searchActivity.areaName, searchActivity.sortId, searchActivity.sortName);
            searchActivity.classifyPopup.dismiss();
        }
    }
}
