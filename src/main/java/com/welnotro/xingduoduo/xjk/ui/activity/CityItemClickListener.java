/*
 * Handles a tap in the second-level area list. It builds the area keyword from the province id and
 * the city id, then reloads page 1 of doctors with the current filters. Finally it shows the city
 * name on the area tab and closes the address popup.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xjk.bean.DoctorCity;
import com.prirara.cube.widget.StateView;

// 二级界面 item 监听
class CityItemClickListener implements AdapterView.OnItemClickListener {
    final DoctorSearchActivity searchActivity;

    CityItemClickListener(DoctorSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object obj = searchActivity.subAreaListView.getItemAtPosition(position);
        if (obj instanceof DoctorCity) {
            final DoctorCity entity = (DoctorCity) obj;
            // With no province chosen yet, the first province in provinceWrapper supplies the root
            // id, so provinceWrapper must already be loaded by the handler.
            if (searchActivity.keyword == null || "".equals(searchActivity.keyword)) {
                searchActivity.keyword = searchActivity.provinceWrapper.getDatasource().get(0).getRootId() + ",";
            }
            // A trailing comma means only the province id is set, so the city id is appended. For
            // example, "12," with city 56 becomes "12,56".
            if (searchActivity.keyword.endsWith(",")) {
                searchActivity.keyword += entity.getChildId();
            } else {
                // Otherwise the old city id is replaced while the province part is kept. For
                // example, "12,34" with city 56 becomes "12,56".
                searchActivity.keyword = searchActivity.keyword.split(",")[0] + "," + entity.getChildId();
            }
            // refreshing = true makes DoctorSearchHandler replace the doctor list rather than
            // append to it.
            searchActivity.refreshing = true;
            searchActivity.mStateView.setCurrentState(StateView.STATE_LOADING_OVER_CONTENT);
            searchActivity.loadDoctors(1, searchActivity.keyword, searchActivity.areaId, searchActivity.areaName, searchActivity.sortId, searchActivity.sortName);
            searchActivity.tvArea.setText(entity.getChildName());
            searchActivity.addressPopup.dismiss();
        }
    }
}
