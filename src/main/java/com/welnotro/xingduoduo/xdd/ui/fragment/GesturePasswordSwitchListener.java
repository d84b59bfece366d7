package com.welnotro.xingduoduo.xdd.ui.fragment;

import com.rey.material.widget.Switch;
import com.welnotro.xingduoduo.app.MyApplication;

/**
 * The Me tab's gesture-password switch: turning it on or off turns the app lock on or off in the
 * LockManager, which FragmentMe reads back on every resume.
 */
class GesturePasswordSwitchListener implements Switch.OnCheckedChangeListener {
    final FragmentMe fragment;

    GesturePasswordSwitchListener(FragmentMe fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(Switch view, boolean checked) {
        MyApplication.getInstance().getLockHelper().setProtectEnabled(checked);
    }
}
