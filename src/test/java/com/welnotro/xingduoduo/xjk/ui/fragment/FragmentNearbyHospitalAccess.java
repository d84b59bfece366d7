package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.widget.ListView;

/** Reaches the nearby hospitals fragment's list from the activity tests. */
public final class FragmentNearbyHospitalAccess {
    private FragmentNearbyHospitalAccess() {
    }

    public static ListView list(FragmentNearbyHospital fragment) {
        return fragment.myListview.getRefreshableView();
    }
}
