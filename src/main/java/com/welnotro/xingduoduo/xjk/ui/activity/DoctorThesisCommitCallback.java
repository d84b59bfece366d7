/*
 * Handles the server reply after a consultation form is submitted. A failed request shows one
 * string resource as a toast. A reply that parses with a true success flag shows a confirmation
 * toast. Unparseable JSON shows another string resource.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.bean.Message;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class DoctorThesisCommitCallback
  implements ResultListener
{
  final DoctorThesisConsultCommitActivity activity;
  
  DoctorThesisCommitCallback(DoctorThesisConsultCommitActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFailure(String result)
  {
    ToastUtils.show(activity.activity, activity.getResources().getString(2131165618));
  }
  
  @Override
  public void onSuccess(String result)
  {
    try
    {
      // A reply that parses but reports no success shows nothing at all.
      if (new Gson().fromJson(result, Message.class).getSuccess()) {
        ToastUtils.show(activity.activity, "您已成功提交咨询\n工作人员会尽快联系您");
      }
    }
    catch (JsonSyntaxException e)
    {
      ToastUtils.show(activity.activity, activity.getResources().getString(2131165666));
    }
  }
}
