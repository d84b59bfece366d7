package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.prirara.cube.app.ActivityBinder;

/**
 * Confirm button of the exit dialog: closes the dialog and finishes every open screen.
 */
class MainExitClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        ActivityBinder.getInstance().exitApp(activity);
    }
}
