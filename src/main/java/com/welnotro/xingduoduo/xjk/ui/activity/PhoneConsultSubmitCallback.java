/*
 * Handles the reply to a phone consultation submit from PhoneConsultActivity. When the JSON reply
 * has success true and a datasource object, it opens PatientBuyServiceActivity carrying that
 * order. Whenever success is true, it also saves the chosen time under a key built from the user
 * and doctor ids. Transport failures show the network-error toast, and unparsable replies show the
 * server-error toast.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;

import com.prirara.cube.utils.ConfigUtils;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

import org.json.JSONException;
import org.json.JSONObject;

class PhoneConsultSubmitCallback implements ResultListener
{
  final PhoneConsultActivity activity;

  PhoneConsultSubmitCallback(PhoneConsultActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure(String error)
  {
    ToastUtils.show(this.activity.activity, this.activity.getResources().getString(R.string.net_exception));
  }

  @Override
  public void onSuccess(String result)
  {
    try
    {
      JSONObject response = new JSONObject(result);
      // optBoolean yields false for a missing or non-boolean flag, so such replies end silently
      // with no toast and no navigation.
      if (response.optBoolean("success"))
      {
        JSONObject datasource = response.optJSONObject("datasource");
        if (datasource != null)
        {
          String orderId = datasource.optString("orderId");
          String counselId = datasource.optString("counselId");
          Intent intent = new Intent(this.activity.activity, PatientBuyServiceActivity.class);
          intent.putExtra("orderId", orderId);
          // The server's counselId is passed under the extra name questionId, together with the
          // activity's username and the fixed type phone.
          intent.putExtra("questionId", counselId);
          intent.putExtra("username", this.activity.username);
          intent.putExtra("type", "phone");
          this.activity.startActivity(intent);
        }
        // Runs even when datasource is absent. The key is the user id and doctor id joined with no
        // separator, so user 12 and doctor 3 give key 123. The value is time and timeHouse joined
        // by one space.
        ConfigUtils.putString(SessionStore.getInstance().getUser().getUserId() + this.activity.doctorId, this.activity.time + " " + this.activity.timeHouse);
      }
      return;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      ToastUtils.show(this.activity.activity, this.activity.getResources().getString(R.string.server_exception));
    }
  }
}
