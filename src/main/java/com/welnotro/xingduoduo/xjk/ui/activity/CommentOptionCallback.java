/*
 * Loads comment options into the feedback screen's suggestion grid; a failed request toasts one
 * string resource and malformed JSON toasts another.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.adapter.CommentOptionAdapter;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class CommentOptionCallback
  implements ResultListener
{
  final PatientConsultFeedBackActivity activity;

  CommentOptionCallback(PatientConsultFeedBackActivity activity)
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
      // The type token lets Gson build each datasource entry as a CommentOption rather than a
      // generic map.
      Wrapper wrapper = (Wrapper)new Gson().fromJson(result, new CommentOptionWrapperType(this).getType());
      // Replaces any earlier adapter. The item click listener reads this field to mark the
      // selection.
      this.activity.suggestAdapter = new CommentOptionAdapter(this.activity.activity, wrapper.getDatasource());
      this.activity.gvSuggest.setAdapter(this.activity.suggestAdapter);
    }
    catch (JsonSyntaxException e)
    {
      ToastUtils.show(this.activity.activity, this.activity.getResources().getString(2131165666));
    }
  }
}
