/*
 * Each time the settings screen's switch is toggled, its new state is written to ConfigUtils under
 * the key gprs; no other action is taken here.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.prirara.cube.utils.ConfigUtils;
import com.rey.material.widget.Switch;

class GprsSwitchListener implements Switch.OnCheckedChangeListener {
    final SettingActivity activity;

    GprsSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(Switch switchView, boolean isOpen) {
        ConfigUtils.putBoolean("gprs", isOpen);
    }
}
