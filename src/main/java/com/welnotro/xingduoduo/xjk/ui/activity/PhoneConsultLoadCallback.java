/*
 * Handles the response that loads a PhoneConsultActivity. On success the JSON is parsed with Gson
 * into a PhoneConsultEntity, stored in the activity's consultEntity field, and passed to
 * bindDoctorInfo. A transport failure shows the network-error toast, and malformed JSON shows the
 * server-error toast instead of binding anything.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.PhoneConsultEntity;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class PhoneConsultLoadCallback implements ResultListener
{
  final PhoneConsultActivity activity;

  PhoneConsultLoadCallback(PhoneConsultActivity activity)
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
      this.activity.consultEntity = new Gson().fromJson(result, PhoneConsultEntity.class);
      // Gson returns null for empty input. An empty entity is substituted so bindDoctorInfo never
      // receives null.
      if (this.activity.consultEntity == null)
        this.activity.consultEntity = new PhoneConsultEntity();
      this.activity.bindDoctorInfo(this.activity.consultEntity);
      return;
    }
    catch (JsonSyntaxException e)
    {
      // consultEntity keeps whatever it held before the failed parse, and bindDoctorInfo is not
      // called.
      ToastUtils.show(this.activity.activity, this.activity.getResources().getString(R.string.server_exception));
    }
  }
}
