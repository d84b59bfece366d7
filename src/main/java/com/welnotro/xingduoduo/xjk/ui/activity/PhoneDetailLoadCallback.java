/*
 * Loads the details shown by PhoneDetailActivity. A reply that looks like a JSON object is parsed
 * with Gson into a PhoneDetail, and its datasource is passed to bindDetail. Transport failures
 * show the network-error toast, and malformed JSON shows the server-error toast.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.PhoneDetail;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class PhoneDetailLoadCallback implements ResultListener
{
  final PhoneDetailActivity activity;

  PhoneDetailLoadCallback(PhoneDetailActivity activity)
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
      // Only text beginning with { is parsed; a null result or any other text is dropped silently
      // with no toast.
      if ((result != null) && (result.startsWith("{")))
      {
        PhoneDetail detail = new Gson().fromJson(result, PhoneDetail.class);
        if (detail != null)
        {
          PhoneDetail.DatasourceEntity datasource = detail.getDatasource();
          // Status is overwritten with 2 before binding, whatever value the server sent.
          datasource.setStatus(2);
          this.activity.bindDetail(datasource);
        }
      }
      return;
    }
    catch (JsonSyntaxException e)
    {
      ToastUtils.show(this.activity.activity, this.activity.getResources().getString(R.string.server_exception));
    }
  }
}
