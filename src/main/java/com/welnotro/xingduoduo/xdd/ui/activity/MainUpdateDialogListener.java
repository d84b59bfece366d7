/*
 * Reacts to a button in the update dialog. Code 6 closes MainActivity, exits the app, resets the
 * activity count and clears the image memory cache.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;

import com.prirara.cube.app.ActivityBinder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.update.UmengDialogButtonListener;

class MainUpdateDialogListener implements UmengDialogButtonListener {
  final MainActivity activity;
  MainUpdateDialogListener(MainActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(int code) {

    switch (code) {
      // Every other button code does nothing.
      case 6:
        activity.finish();
        ActivityBinder.getInstance().exitApp((Context) activity);
        // The count is set to zero after exitApp, so it starts from zero afterwards.
        ActivityBinder.getInstance().activityCount = 0;
        ImageLoader.getInstance().clearMemoryCache();
        break;
      default:
        break;
    }
  }
}
