/*
 * Handles the reply to an edit sent from PhoneDetailActivity. The JSON is parsed with Gson into a
 * Message, and only a success flag of true shows the confirmation toast and closes the activity.
 * Transport failures show the network-error toast, and malformed JSON shows the server-error
 * toast.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.Message;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class PhoneDetailEditCallback implements ResultListener
{
  final PhoneDetailActivity activity;

  PhoneDetailEditCallback(PhoneDetailActivity activity)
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
    // A null result is ignored without any toast.
    if (result != null)
    {
      try
      {
        Message message = new Gson().fromJson(result, Message.class);
        // A Message whose success flag is false leaves the activity open with no feedback.
        if ((message != null) && (message.getSuccess()))
        {
          ToastUtils.show(this.activity.activity, "修改成功");
          this.activity.finish();
        }
        return;
      }
      catch (JsonSyntaxException e)
      {
        ToastUtils.show(this.activity.activity, this.activity.getResources().getString(R.string.server_exception));
      }
    }
  }
}
