/*
 * Handles the reply to a nearby hospital request. On success it parses the JSON as a Wrapper of
 * NearbyHospital, caches the raw text under "nearbyHospitalList", stores the list on the activity
 * and gives it to the list fragment with firstLoad, then hides the loading view. On failure it
 * shows an error toast and hides the loading view.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class HospitalNearbyCallback
  implements ResultListener
{
  final HospitalNearbyActivity activity;
  
  HospitalNearbyCallback(HospitalNearbyActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFailure(String result)
  {
    ToastUtils.show(activity.context, activity.getResources().getString(2131165618));
    activity.llyt_loading.setVisibility(View.GONE);
  }
  
  @Override
  public void onSuccess(String result)
  {
    // A null result does nothing, and the loading view stays as it is.
    if (result != null)
    {
      try
      {
        Wrapper wrapper = (Wrapper)new Gson().fromJson(result, new HospitalNearbyTypeToken(this).getType());
        if (wrapper != null)
        {
          // Only text that parsed into a non-null wrapper is written to the cache.
          AppServices.getInstance().getNoteHelper().put("nearbyHospitalList", result);
          activity.hospitals = wrapper.getDatasource();
          activity.listFragment.showHospitalList(activity.hospitals, activity.firstLoad);
          activity.llyt_loading.setVisibility(View.GONE);
        }
      }
      catch (JsonSyntaxException e)
      {
        // Unlike onFailure, this path does not hide the loading view.
        ToastUtils.show(activity.context, activity.getResources().getString(2131165666));
      }
    }
  }
}
