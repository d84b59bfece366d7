/*
 * Handles a tap in the province list. A province with no child areas loads doctors for itself at
 * once. A province with children only fills the city list and waits for a city tap in
 * CityItemClickListener.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xjk.bean.DoctorProvince;

// 一级界面 item 监听
class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final DoctorSearchActivity searchActivity;

    ProvinceItemClickListener(DoctorSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object obj = searchActivity.areaListView.getItemAtPosition(position);
        if (obj instanceof DoctorProvince) {
            final DoctorProvince entity = (DoctorProvince) obj;
            searchActivity.areaAdapter.setSelectedPosition(position);
            if (entity.getChildArea() == null || entity.getChildArea().size() == 0) {
                // With no children, the keyword is just the root id with no trailing comma, and
                // page 1 is requested straight away.
                searchActivity.keyword = entity.getRootId();
                searchActivity.loadDoctors(1, searchActivity.keyword, searchActivity.areaId, searchActivity.areaName, searchActivity.sortId, searchActivity.sortName);
            } else {
                // The trailing comma marks the keyword as province-only, so the next city tap
                // appends its id instead of replacing one.
                searchActivity.keyword = entity.getRootId() + ",";
                searchActivity.subAreaAdapter.setItems(entity.getChildArea());
                // requestFocusFromTouch followed by setSelection(0) moves the city list back to
                // its first row for the new province.
                searchActivity.subAreaListView.requestFocusFromTouch();
                searchActivity.subAreaListView.setSelection(0);
            }
        }
    }
}
