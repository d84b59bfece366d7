/*
 * Loads a phone consultation's details into its screen; a reply that looks like a JSON object is
 * parsed, stored on the activity and shown.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.bean.PhoneDetail;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class PhoneDetailCallback
  implements ResultListener
{
  final PatientOrderPhoneConsultActivity activity;

  PhoneDetailCallback(PatientOrderPhoneConsultActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFailure(String result)
  {
    ToastUtils.show(this.activity.context, this.activity.getResources().getString(2131165618));
  }
  
  @Override
  public void onSuccess(String result)
  {
    try
    {
      // A null reply, or one not starting with a brace, is dropped without any toast.
      if ((result != null) && (result.startsWith("{")))
      {
        PhoneDetail phoneDetail = new Gson().fromJson(result, PhoneDetail.class);
        if (phoneDetail != null)
        {
          // The field is stored first, so the shown detail and the activity's field are the same
          // object.
          this.activity.detail = phoneDetail.getDatasource();
          this.activity.showDetail(this.activity.detail);
        }
      }
    }
    catch (JsonSyntaxException e)
    {
      // Malformed JSON gets a different string resource than a failed request.
      ToastUtils.show(this.activity.context, this.activity.getResources().getString(2131165666));
    }
  }
}
