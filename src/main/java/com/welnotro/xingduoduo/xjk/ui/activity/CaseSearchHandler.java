/*
 * Receives messages for a CaseSearchActivity and turns them into UI effects: what 1000 stores the
 * Wrapper's datasource as the activity's historyList, while 1100 and 1110 each show a toast with a
 * string resource. Any other what value does nothing.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.R;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class CaseSearchHandler extends Handler {
  final CaseSearchActivity activity;

  CaseSearchHandler(CaseSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message) {
    super.handleMessage(message);
    switch (message.what) {
      case 1000: {
        Wrapper wrapper = (Wrapper) message.obj;
        if (wrapper != null) {
          // A null Wrapper leaves the earlier historyList in place.
          this.activity.historyList = wrapper.getDatasource();
        }
        break;
      }
      case 1100:
        ToastUtils.show(this.activity.getResources().getString(R.string.text_string_net_exception));
        break;
      case 1110:
        ToastUtils.show(this.activity.getResources().getString(R.string.text_string_data_exception));
        break;
      default:
        break;
    }
  }
}
