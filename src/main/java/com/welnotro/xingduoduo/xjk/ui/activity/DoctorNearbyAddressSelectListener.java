/*
 * Reacts to a city picked from a popup list. The chosen name becomes the activity's city, is
 * written into two text views and is marked selected in the tag adapter. Doctors for that city are
 * then loaded from page 1, and the popup closes.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.welnotro.xingduoduo.xjk.adapter.TagListAdapter;

class DoctorNearbyAddressSelectListener implements AdapterView.OnItemClickListener {
    final TagListAdapter adapter;
    final DoctorNearbyActivity activity;
    final PopupWindow window;

    DoctorNearbyAddressSelectListener(DoctorNearbyActivity activity, TagListAdapter tagAdapter, PopupWindow popupWindow) {
        this.activity = activity;
        adapter = tagAdapter;
        window = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Setting locating makes DoctorNearbyHandler page through loadDoctorsByCity instead of
        // loadDoctors.
        activity.locating = true;
        String str = activity.cityNames.get(position);
        activity.city = str;
        activity.popupCityText.setText(str);
        activity.selectAddress.setText(str);
        adapter.setSelectedTag(str);
        adapter.notifyDataSetChanged();
        activity.autoRefresh = true;
        activity.loadDoctorsByCity(1);
        window.dismiss();
    }
}
