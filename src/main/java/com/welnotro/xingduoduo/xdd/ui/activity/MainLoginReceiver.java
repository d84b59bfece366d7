/*
 * Reloads the user info in MainActivity when it receives a broadcast whose action is
 * "LOGIN_SUCCEED". Other actions are ignored.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainLoginReceiver extends BroadcastReceiver {
  final MainActivity activity;
  MainLoginReceiver(MainActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("LOGIN_SUCCEED")) {
      activity.loadUserInfo();

    }
  }
}
