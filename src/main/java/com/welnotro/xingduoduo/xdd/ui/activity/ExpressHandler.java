/*
 * Main-thread handler for OrderExpressActivity: a what of 0 fills the four header texts and the
 * tracking list from an Express, or else falls back to the empty view, and a what of 2 toasts the
 * server message and shows the load-error view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.welnotro.xingduoduo.xdd.adapter.ExpressAdapter;
import com.welnotro.xingduoduo.xdd.model.Express;

import org.json.JSONObject;

import com.prirara.cube.utils.ToastUtils;

class ExpressHandler extends Handler {
  private final OrderExpressActivity activity;

  ExpressHandler(OrderExpressActivity activity) {
    this.activity = activity;
  }

  @Override public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0: // express info loaded
        try {
          activity.express = (Express) msg.obj;
          // A null or empty tracking list shows the server's message in tv_null_deilver and the
          // empty view instead of the headers.
          if (activity.express.getDatasource().getList() != null
              && activity.express.getDatasource().getList().size() > 0) {
            activity.tvHeaderOne.setText(activity.express.getDatasource().getStatus());
            activity.tvHeaderThree.setText(activity.express.getDatasource().getNumber());
            activity.tvHeaderTwo.setText(activity.express.getDatasource().getType());
            activity.tvHeaderFour.setText(activity.express.getDatasource().getPhone());
            activity.expressAdapter =
                new ExpressAdapter(activity, activity.express.getDatasource().getList());
            activity.lv_deliver.setAdapter(activity.expressAdapter);
            activity.showContent();
          } else {
            activity.tv_null_deilver.setText(activity.express.getMessage() + "");
            activity.showEmpty();
          }
        } catch (Exception e) {
          activity.showEmpty();
        }

        break;
      case 2: // request failed
        String strMsg = (String) msg.obj;
        try {
          // msg.obj is read as a JSON string; if it fails to parse, the toast is skipped but
          // showLoadError still runs, and optString gives an empty string for a missing message
          // key.
          JSONObject json = new JSONObject(strMsg);
          String status = json.optString("status");
          ToastUtils.show(json.optString("message"));
        } catch (Exception e) {
        }
        activity.showLoadError();
        break;
      default:
        break;
    }
  }
}
