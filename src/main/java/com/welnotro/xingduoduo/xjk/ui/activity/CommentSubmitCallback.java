/*
 * Handles the reply to submitting a consult comment: a true success flag toasts the literal text,
 * reports RESULT_OK and closes the feedback screen.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.bean.Message;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class CommentSubmitCallback
  implements ResultListener
{
  final PatientConsultFeedBackActivity activity;

  CommentSubmitCallback(PatientConsultFeedBackActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFailure(String result)
  {
    ToastUtils.show(this.activity.activity, this.activity.getResources().getString(2131165618));
  }
  
  @Override
  public void onSuccess(String result)
  {
    try
    {
      // A reply whose success flag is false shows nothing and leaves the screen open.
      if (new Gson().fromJson(result, Message.class).getSuccess())
      {
        ToastUtils.show(this.activity.activity, "评论成功");
        // The result is set before finish so the launching activity receives RESULT_OK.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
      }
    }
    catch (JsonSyntaxException e)
    {
      ToastUtils.show(this.activity.activity, this.activity.getResources().getString(2131165666));
    }
  }
}
