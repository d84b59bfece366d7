/*
 * Completes the HTTP request for a VIP consultation question from ConsultVIPActivity. On either
 * outcome it re-enables the commet view and dismisses the progress dialog passed in. On failure it
 * logs the message and shows a fixed toast. On success it parses the body as JSON and, when
 * success is true, opens PatientBuyServiceActivity with the orderId and consultingId from
 * datasource, the activity's doctorName and username, and type vip.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class ConsultVIPSubmitCallback extends RequestCallBack<String> {
  final ConsultVIPActivity activity;
  final ProgressDialog dialog;

  ConsultVIPSubmitCallback(ConsultVIPActivity activity, ProgressDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onFailure(HttpException exception, String message) {
    this.activity.commet.setEnabled(true);
    Logger.error(message);
    ToastUtils.show(this.activity.context, "提问失败,请重试");
    this.dialog.dismiss();
  }

  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
    Logger.info(responseInfo.result);
    Logger.error(responseInfo.result);
    this.activity.commet.setEnabled(true);
    try {
      JSONObject result = new JSONObject(responseInfo.result);
      // optBoolean yields false for a missing key, so such a reply stays on this screen with no
      // toast.
      if (result.optBoolean("success")) {
        JSONObject datasource = result.optJSONObject("datasource");
        String orderId = datasource.optString("orderId");
        String consultingId = datasource.optString("consultingId");
        Intent intent = new Intent(this.activity.context, PatientBuyServiceActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("doctorName", this.activity.doctorName);
        // The consultingId from the reply is passed on under the questionId key.
        intent.putExtra("questionId", consultingId);
        intent.putExtra("username", this.activity.username);
        intent.putExtra("type", "vip");
        this.activity.startActivity(intent);
      }
    } catch (JSONException e) {
      // Unparseable JSON is printed and the user is told; the dialog is still dismissed below.
      e.printStackTrace();
      ToastUtils.show(this.activity.context, "提问失败,请重试");
    }
    this.dialog.dismiss();
  }
}
