/*
 * Receives results for the doctor search screen and applies them to shared fields of
 * DoctorSearchActivity: the doctor list, the department and area adapters, and the StateView. Code
 * 1800 carries a page of doctors. That page replaces the list when the activity's refreshing flag
 * is set and is appended otherwise. Code 2202 fills the classify popup and 2203 fills both area
 * lists. Codes 1100 and 1110 show a toast and switch the StateView to its error state.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import java.util.ArrayList;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.xjk.adapter.DoctorAdapter;
import com.welnotro.xingduoduo.xjk.bean.Department;
import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.bean.DoctorProvince;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

/**
 * 医生搜索界面消息处理器
 */
class DoctorSearchHandler extends Handler {
    final DoctorSearchActivity searchActivity;

    DoctorSearchHandler(DoctorSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * Each what code updates the activity's fields directly; myListview.onRefreshComplete() runs after every
     * message, even for codes with no case.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // 医生列表
            case 1800:
                // The cast expects a Wrapper of Doctor in obj for code 1800.
                final Wrapper<Doctor> wrapper2 = (Wrapper<Doctor>) msg.obj;
                if (wrapper2 != null) {
                    if (searchActivity.refreshing) {
                        // A null datasource becomes an empty list, so later pages have something
                        // to addAll onto.
                        searchActivity.doctors = wrapper2.getDatasource() != null ? wrapper2.getDatasource() : new ArrayList<Doctor>();
                        searchActivity.doctorAdapter = new DoctorAdapter(searchActivity.activity, searchActivity.doctors, true);
                        searchActivity.myListview.setAdapter(searchActivity.doctorAdapter);
                        // An empty first page switches to the empty state. The check below then
                        // keeps that state instead of showing content.
                        if (wrapper2.getDatasource() == null || wrapper2.getDatasource().size() == 0) {
                            searchActivity.mStateView.setCurrentState(StateView.STATE_EMPTY);
                        }
                    } else {
                        // Appending relies on an earlier refresh having created doctors and
                        // doctorAdapter.
                        if (wrapper2.getDatasource() != null) {
                            searchActivity.doctors.addAll(wrapper2.getDatasource());
                            searchActivity.doctorAdapter.setDoctors(searchActivity.doctors);
                        }
                    }
                }
                // Any state other than empty, such as loading over content, becomes content once a
                // doctor message is handled, even when its wrapper was null.
                if (searchActivity.mStateView.getCurrentState() != StateView.STATE_EMPTY) {
                    searchActivity.mStateView.setCurrentState(StateView.STATE_CONTENT);
                }
                break;
            case 1100:
                ToastUtils.show(searchActivity.activity, searchActivity.getResources().getString(2131165666));
                // Errors leave the current doctor list and adapter as they were.
                searchActivity.mStateView.setCurrentState(StateView.STATE_ERROR);
                break;
            case 1110:
                ToastUtils.show(searchActivity.activity, searchActivity.getResources().getString(2131165618));
                searchActivity.mStateView.setCurrentState(StateView.STATE_ERROR);
                break;
            // 分类(科室)数据
            case 2202:
                final Wrapper<Department> departmentWrapper = (Wrapper<Department>) msg.obj;
                if (departmentWrapper != null) {
                    // Only the items change, so any department highlight position stays as it was.
                    searchActivity.classifyAdapter.setItems(departmentWrapper.getDatasource());
                }
                break;
            // 地区数据
            case 2203:
                // The wrapper is kept on the activity because CityItemClickListener later reads
                // the root id of its first province.
                searchActivity.provinceWrapper = (Wrapper<DoctorProvince>) msg.obj;
                if (searchActivity.provinceWrapper != null) {
                    searchActivity.areaAdapter.setItems(searchActivity.provinceWrapper.getDatasource());
                    // The sub-area list starts with the children of the first province, which
                    // matches ProvinceAdapter's default highlight on row 0.
                    searchActivity.subAreaAdapter.setItems(searchActivity.provinceWrapper.getDatasource().get(0).getChildArea());
                }
                break;
        }
        searchActivity.myListview.onRefreshComplete();
    }
}
