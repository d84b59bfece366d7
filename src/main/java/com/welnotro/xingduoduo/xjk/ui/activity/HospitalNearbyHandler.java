/*
 * Drives paging and results for the nearby hospital list. Codes 100 and 200 start a load of the
 * first or the next page, either nearby or by the chosen city, depending on the activity's
 * loadingMore flag. Code 1000 delivers a Wrapper whose list goes to the list fragment, and codes
 * 1100 and 1110 show error toasts. The activity's firstLoad and pageIndex are shared with the load
 * methods and passed on to showHospitalList.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class HospitalNearbyHandler
  extends Handler
{
  final HospitalNearbyActivity activity;
  
  HospitalNearbyHandler(HospitalNearbyActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    // 100 reloads from the first page, 200 loads the next page
    if (message.what == 100)
    {
      activity.firstLoad = true;
      activity.pageIndex = 1;
      // When loadingMore is false the nearby hospitals load; when it is true the hospitals load by
      // city.
      if (!activity.loadingMore) {
        activity.loadNearbyHospitals(1);
      } else {
        activity.loadHospitalsByCity(1);
      }
    }
    else if (message.what == 200)
    {
      activity.firstLoad = false;
      // Example: pageIndex 1 becomes 2, and page 2 is requested.
      activity.pageIndex++;
      if (!activity.loadingMore) {
        activity.loadNearbyHospitals(activity.pageIndex);
      } else {
        activity.loadHospitalsByCity(activity.pageIndex);
      }
    }
    // This second switch runs for every message; codes 100 and 200 fall through to default here.
    switch (message.what)
    {
    case 1000:
      {
        Wrapper wrapper = (Wrapper)message.obj;
        if (wrapper != null)
        {
          activity.hospitals = wrapper.getDatasource();
          activity.listFragment.showHospitalList(activity.hospitals, activity.firstLoad);
        }
        break;
      }
    case 1100:
      ToastUtils.show(activity.context, activity.getResources().getString(2131165666));
      break;
    case 1110:
      ToastUtils.show(activity.context, activity.getResources().getString(2131165618));
      break;
    default:
      break;
    }
    // Runs after every message, including 100 and 200, which have only just started a request.
    activity.llyt_loading.setVisibility(View.GONE);
  }
}
