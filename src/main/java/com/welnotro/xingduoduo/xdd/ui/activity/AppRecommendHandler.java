/*
 * Main-thread handler for AppRecommendActivity: a what of 0 carries the loaded ActionValue, whose
 * datasource fills a new AppRecommendAdapter on the list view, and a what of 2 switches the screen
 * to its error state.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.welnotro.xingduoduo.xdd.adapter.AppRecommendAdapter;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class AppRecommendHandler extends Handler {
  private final AppRecommendActivity activity;

  AppRecommendHandler(AppRecommendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0: // app list loaded
        activity.actionValue = (ActionValue) msg.obj;
        // A null or unsuccessful reply skips the list but still reaches hideLoading below.
        if (activity.actionValue != null && activity.actionValue.isSuccess()) {
          activity.appList = activity.actionValue.getDatasource();
          activity.adapter = new AppRecommendAdapter(activity, activity.appList);
          activity.adapter.setData(activity.appList);
          // Long lists are capped for display: 25 apps gets setLimit(10), while 10 or fewer leave
          // setLimit uncalled.
          if (activity.appList.size() > 10) {
            activity.adapter.setLimit(10);
          }
          activity.adapter.notifyDataSetChanged();
          activity.lv_app_recommend.setAdapter(activity.adapter);
        }
        activity.hideLoading();
        break;
      case 2: // request failed
        activity.showError();
        break;
      default:
        break;
    }
  }
}
