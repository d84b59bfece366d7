/*
 * Opens the hospital detail screen when a row of the nearby-hospital list is tapped, passing the
 * hospital's id and recording an analytics event.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.xjk.bean.NearbyHospital;
import com.welnotro.xingduoduo.xjk.ui.activity.HospitalDetailActivity;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import note.utils.AnimDisplayMode;

class HospitalItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentNearbyHospital hospitalFragment;

    HospitalItemClickListener(FragmentNearbyHospital hospital) {
        hospitalFragment = hospital;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The item is looked up through the fragment's pull-to-refresh list, and rows that are not
        // NearbyHospital fall through the check and do nothing.
        Object o = hospitalFragment.myListview.getRefreshableView().getItemAtPosition(position);
        if (o instanceof NearbyHospital) {
            NearbyHospital nearbyHospital = (NearbyHospital) o;
            Intent intent = new Intent(hospitalFragment.context, HospitalDetailActivity.class);
            // HospitalDetailActivity must read the id under this same key spelling.
            intent.putExtra("hosipatalID", nearbyHospital.getHospitaId());
            hospitalFragment.startActivity(intent);
            // Called after startActivity so the push-left animation applies to this transition.
            ActivityUtils.overrideActivityAnim(hospitalFragment.context, AnimDisplayMode.PUSH_LEFT);
            MobclickAgent.onEvent(hospitalFragment.context, "USER_nearby_hospital_detail");
        }
    }
}
