/*
 * Applies save results on the handler's looper thread: what 301 is the add-address result, 302 is
 * the update result and 2 is a network failure. A successful result shows the server message as a
 * toast, sets result code 5 and finishes the screen. A failed or null result shows a retry prompt
 * and keeps the screen open. Every handled code hides the loading overlay.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class UserAddressUpdateHandler extends Handler {
  final UserAddressUpdateActivity activity;

  UserAddressUpdateHandler(UserAddressUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 301:{
        activity.addActionValue = (ActionValue) msg.obj;

        if (activity.addActionValue != null && activity.addActionValue.isSuccess()) {
          ToastUtils.show(activity.addActionValue.getMessage());
          // setResult has to run before finish so that the caller receives code 5.
          activity.setResult(5);
          activity.finish();

        } else {
          // A message "X" is shown as "X,请重试！". With no result object, only the bare retry text
          // appears.
          ToastUtils.show(activity.addActionValue != null
              ? activity.addActionValue.getMessage()+",请重试！" : "请重试！");
        }

        activity.llyt_loading.setVisibility(View.INVISIBLE);
        break;
      }
      case 302:{
        activity.updateActionValue = (ActionValue) msg.obj;

        if (activity.updateActionValue != null && activity.updateActionValue.isSuccess()) {
          ToastUtils.show(activity.updateActionValue.getMessage());
          activity.setResult(5);
          activity.finish();
        } else {
          ToastUtils.show(activity.updateActionValue != null
              ? activity.updateActionValue.getMessage()+",请重试！" : "请重试！");
        }

        activity.llyt_loading.setVisibility(View.INVISIBLE);
        break;
      }
      case 2:{
        ToastUtils.show("网络连接失败，请检查网络后重试");
        activity.llyt_loading.setVisibility(View.INVISIBLE);
        break;
      }
    }
  }
}
