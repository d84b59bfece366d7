/*
 * Forwards each click it receives to the nearby-hospital fragment's onClick. Its debouncing base
 * class drops clicks that arrive in quick succession.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapNearbyClickListener extends DebouncingOnClickListener {
    final FragmentMapHospitalNearby fragment;
    final FragmentMapHospitalNearby$$ViewBinder binder;

    MapNearbyClickListener(FragmentMapHospitalNearby$$ViewBinder binder, FragmentMapHospitalNearby fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
