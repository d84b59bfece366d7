/*
 * Handles messages for a ConsultVIPActivity. For what 1000 it fills the consult_num label by
 * formatting the ActionValueT datasource with the activity's consultedFormat, and for 1100 or 1110
 * it toasts a net or data exception string; other values are ignored.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.R;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;

class ConsultVIPActivityHandler extends Handler {
  final ConsultVIPActivity activity;

  ConsultVIPActivityHandler(ConsultVIPActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message) {
    super.handleMessage(message);
    switch (message.what) {
      case 1000: {
        ActionValueT value = (ActionValueT) message.obj;
        if (value != null && value.isSuccess()) {
          // Nothing changes when obj is null or isSuccess() is false, so the label keeps its old
          // text. If consultedFormat were "%s" and the datasource 12, the label would read 12.
          this.activity.consult_num.setText(String.format(this.activity.consultedFormat, value.getDatasource()));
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
