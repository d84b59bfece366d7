package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.welnotro.xingduoduo.xdd.model.ActionValue;

class GoodsBrandHandler extends Handler {
  final GoodsBrandActivity activity;

  GoodsBrandHandler(GoodsBrandActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        activity.brandAction = (ActionValue) msg.obj;
        if(activity.brandAction!=null && activity.brandAction.isSuccess()
            && !activity.brandAction.getDatasource().isEmpty()){
          // Only the first datasource entry is used and it must be an ABrand; an empty but
          // successful datasource shows no brand.
          activity.brand = activity.brandAction.getDatasource().get(0);
          activity.showBrands(activity.brand);
        }
        // The content view is shown even when the result is null or unsuccessful.
        activity.showContentView();
        break;
      case 2:
        activity.showErrorView();
        break;
    }
    activity.pullLv.onRefreshComplete();
  }
}
