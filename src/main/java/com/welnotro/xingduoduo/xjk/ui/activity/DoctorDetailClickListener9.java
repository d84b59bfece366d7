/*
 * On a click, opens DoctorDetailActivity from the activity reached through a
 * RecommendHospitalCallback, then asks ActivityUtils for a push-left transition animation.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import note.utils.AnimDisplayMode;

class DoctorDetailClickListener9 implements View.OnClickListener {
    final RecommendHospitalCallback callback;

    DoctorDetailClickListener9(RecommendHospitalCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The intent carries no extras, so this click passes no doctor or hospital data to the
        // detail screen.
        Intent intent = new Intent(callback.activity.context, DoctorDetailActivity.class);
        callback.activity.startActivity(intent);
        ActivityUtils.overrideActivityAnim(callback.activity.context, AnimDisplayMode.PUSH_LEFT);
    }
}
