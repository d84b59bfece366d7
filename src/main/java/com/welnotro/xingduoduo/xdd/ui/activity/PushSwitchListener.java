/*
 * Saves the push switch under message_tui and turns the push SDK on or off to match, so the saved
 * flag and the SDK state change together.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.igexin.sdk.PushManager;
import com.prirara.cube.utils.ConfigUtils;
import com.rey.material.widget.Switch;

class PushSwitchListener implements Switch.OnCheckedChangeListener {
    final SettingActivity activity;

    PushSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(Switch switchView, boolean isOpen) {
        ConfigUtils.putBoolean("message_tui", isOpen);
        // The SDK calls take the activity as their context.
        if (isOpen) {
            PushManager.getInstance().turnOnPush(this.activity);
        } else {
            PushManager.getInstance().turnOffPush(this.activity);
        }

    }
}
