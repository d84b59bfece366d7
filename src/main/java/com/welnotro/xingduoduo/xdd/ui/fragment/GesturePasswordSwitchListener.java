package com.welnotro.xingduoduo.xdd.ui.fragment;

import com.rey.material.widget.Switch;
import com.welnotro.xingduoduo.app.MyApplication;

import lock.core.LockManager;
import lock.ui.GestureLockActivity;

/**
 * The Me tab's gesture-password switch: turning it on opens the lock screen to draw a new pattern,
 * turning it off opens it to draw the pattern again. The lock screen turns the app lock on or off
 * in the LockManager when it is done; FragmentMe reads the setting back on every resume, so a
 * lock screen left unfinished leaves the switch as it was. A change that already matches the
 * setting (the switch set on resume) does nothing.
 */
class GesturePasswordSwitchListener implements Switch.OnCheckedChangeListener {
    final FragmentMe fragment;

    GesturePasswordSwitchListener(FragmentMe fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(Switch view, boolean checked) {
        LockManager lock = MyApplication.getInstance().getLockHelper();
        if (checked == lock.isProtectEnabled()) {
            return;
        }
        GestureLockActivity.start(fragment.getActivity(),
                checked ? GestureLockActivity.MODE_SET : GestureLockActivity.MODE_CLOSE);
    }
}
