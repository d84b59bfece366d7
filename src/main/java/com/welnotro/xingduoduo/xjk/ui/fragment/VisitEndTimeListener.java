/*
 * Stores each picked end time string in the fragment's endHour. TimeRangeConfirmListener later
 * compares it with startHour as an integer.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.welnotro.xingduoduo.xjk.widget.TimeSelectListener;

/***
 * 结束时间选择监听器
 */
class VisitEndTimeListener implements TimeSelectListener {
    final FragmentDoctorVisitTime fragment;

    VisitEndTimeListener(FragmentDoctorVisitTime fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelected(String time, int position) {
        fragment.endHour = time;
    }
}
