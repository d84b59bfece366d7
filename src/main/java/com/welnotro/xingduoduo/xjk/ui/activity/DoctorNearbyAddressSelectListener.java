package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.welnotro.xingduoduo.xjk.adapter.TagListAdapter;

/**
 * Picking a city switches to city mode. locating stays true, so later 100 and 200 handler messages
 * also load by city.
 */
class DoctorNearbyAddressSelectListener implements AdapterView.OnItemClickListener {
    final TagListAdapter adapter;
    final DoctorNearbyActivity activity;
    final PopupWindow window;

    DoctorNearbyAddressSelectListener(DoctorNearbyActivity paramDoctorNearbyActivity, TagListAdapter paramTagListAdapter, PopupWindow paramPopupWindow) {
        activity = paramDoctorNearbyActivity;
        adapter = paramTagListAdapter;
        window = paramPopupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        activity.locating = true;
        // The position indexes cityNames, so the adapter rows must follow cityNames order.
        String str = activity.cityNames.get(paramInt);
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
