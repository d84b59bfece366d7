/*
 * When a row in the activity's doctor list is tapped, opens the doctor detail screen for that
 * row's doctor and applies a push-left transition.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xjk.bean.MyDoctor;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import note.utils.AnimDisplayMode;

class MyDoctorItemClickListener implements AdapterView.OnItemClickListener {
    final MyDoctorActivity activity;

    MyDoctorItemClickListener(MyDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // Looks the item up in the inner list view by the tapped position; a row that does not
        // hold a MyDoctor, including a null item, does nothing.
        Object object = activity.myListview.getRefreshableView()
                .getItemAtPosition(position);
        if (object instanceof MyDoctor) {
            MyDoctor doctor = (MyDoctor) object;
            Intent intent = new Intent(activity.activity, DoctorDetailActivity.class);
            // The doctor's id travels to the detail screen as the only extra.
            intent.putExtra("doctorID", doctor.getDoctorId());
            activity.startActivity(intent);
            ActivityUtils.overrideActivityAnim(activity.activity, AnimDisplayMode.PUSH_LEFT);
        }
    }
}
