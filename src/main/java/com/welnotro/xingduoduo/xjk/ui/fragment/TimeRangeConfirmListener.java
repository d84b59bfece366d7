/*
 * Confirm button of the time range popup. It rejects a start hour later than the end hour with a
 * toast and keeps the popup open. Otherwise it applies the range for the given index.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

import com.prirara.cube.utils.ToastUtils;

/***
 * 时间范围弹窗的确认点击事件，开始时间晚于结束时间时给出提示
 */
class TimeRangeConfirmListener implements View.OnClickListener {
    final FragmentDoctorVisitTime fragment;
    final PopupWindow popupWindow;
    final int index;

    TimeRangeConfirmListener(FragmentDoctorVisitTime fragment, PopupWindow popupWindow, int index) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The hours are compared as integers, so 9 sorts before 18, and equal hours are accepted.
        // A non-numeric hour string makes Integer.valueOf throw.
        if (Integer.valueOf(fragment.startHour) > Integer.valueOf(fragment.endHour)) {
            ToastUtils.show("亲，时间是不能倒流的哦~~");
        } else {
            // The popup closes before the fragment reloads the time slots and records the range
            // for the entry at index.
            popupWindow.dismiss();
            fragment.loadTimeSlots(index);
            fragment.setWeekTimeRange(index);
        }
    }
}
