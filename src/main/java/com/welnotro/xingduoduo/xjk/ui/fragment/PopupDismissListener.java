/*
 * Closes the popup it was built with. Any start or end hour already picked in the visit time
 * fragment stays unchanged.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

/***
 * 点击后关闭时间设置弹窗
 */
class PopupDismissListener implements View.OnClickListener {
    final FragmentDoctorVisitTime fragment;
    final PopupWindow popupWindow;

    PopupDismissListener(FragmentDoctorVisitTime fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
