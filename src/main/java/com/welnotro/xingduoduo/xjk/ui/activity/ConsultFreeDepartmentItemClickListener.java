/*
 * Reacts to a department chosen in the filter popup on the free consultation list. It sets the
 * activity's catalog filter, updates the label and the popup highlight, marks the next load as a
 * full refresh and reloads from page 1. Then it closes the popup.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xjk.bean.Department;
import com.prirara.cube.widget.StateView;

class ConsultFreeDepartmentItemClickListener implements AdapterView.OnItemClickListener {
    final ConsultFreeListActivity activity;

    ConsultFreeDepartmentItemClickListener(ConsultFreeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        Object item = activity.mLv.getItemAtPosition(position);
        if (item instanceof Department) {
            Department administrative = (Department) item;
            // The entry named "不限" turns the filter off by setting an empty string. Every other
            // entry filters by its own id.
            if ("不限".equals(administrative.getName())) {
                activity.mCatalogFilter = "";
            } else {
                activity.mCatalogFilter = administrative.getId();
            }
            activity.mLvPopup.setSelectedPosition(position);
            activity.tvAdministrative.setText(administrative.getName());
            activity.mResponseText = administrative.getName();
            // The handler checks this flag and replaces the list rather than appending to it, so
            // results from the old filter are dropped.
            activity.mIsPullRefresh = true;
            activity.mStateView.setCurrentState(StateView.STATE_LOADING_OVER_CONTENT);
            // The load restarts at page 1 because page numbers from the previous filter no longer
            // apply.
            activity.loadConsultPage(1);
            activity.mAdminPopup.dismiss();
        }
    }
}
