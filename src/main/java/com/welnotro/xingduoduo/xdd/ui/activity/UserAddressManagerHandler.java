/*
 * Applies the address-list request result on the handler's looper thread. What 0 carries an
 * ActionValue result, what 2 signals a network failure, and other codes are ignored. Both handled
 * paths hide the loading overlay and end the pull-to-refresh so its spinner stops.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welnotro.xingduoduo.xdd.adapter.AddressAdapter;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class UserAddressManagerHandler extends Handler {
  final UserAddressManagerActivity activity;

  UserAddressManagerHandler(UserAddressManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0:{
        activity.actionValue = (ActionValue) msg.obj;

        //请求成功则加载地址列表，否则显示无收货地址提示
        if (activity.actionValue != null && activity.actionValue.isSuccess()) {
          activity.addresses = activity.actionValue.getDatasource();
          // A new adapter is built on each successful load, replacing the list contents as a whole
          // instead of updating the previous adapter.
          activity.adapter = new AddressAdapter(activity, activity.addresses);
          activity.pullLv.setAdapter(activity.adapter);
          activity.llyt_null_address.setVisibility(View.INVISIBLE);
        } else {
          // A null or failed result shows the empty-address tip, and any adapter already set stays
          // in place.
          activity.llyt_null_address.setVisibility(View.VISIBLE);
        }

        activity.llyt_loading.setVisibility(View.INVISIBLE);
        activity.llyt_network_error.setVisibility(View.INVISIBLE);
        activity.pullLv.onRefreshComplete();
        break;
      }
      case 2:{
        activity.llyt_network_error.setVisibility(View.VISIBLE);
        activity.llyt_null_address.setVisibility(View.INVISIBLE);
        activity.llyt_loading.setVisibility(View.INVISIBLE);
        activity.pullLv.onRefreshComplete();
        break;
      }
    }
  }
}
