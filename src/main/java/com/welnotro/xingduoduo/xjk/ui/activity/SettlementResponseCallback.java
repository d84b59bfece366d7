/*
 * Turns the settlement request's JSON reply into a Wrapper of SettleAccount entries and shows them
 * in the activity's list through a new SettleAccountAdapter. Success and failure both end by
 * hiding the loading layout and completing the pull-to-refresh on the list.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.adapter.SettleAccountAdapter;
import com.welnotro.xingduoduo.xjk.bean.SettleAccount;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

// 回调响应
class SettlementResponseCallback implements ResultListener {
  final DoctorSettlementDetailsActivity activity;

  SettlementResponseCallback(DoctorSettlementDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String resultString) {
      // A null reply skips parsing and only finishes the loading state below.
      if (resultString != null) {
          try {
              final Gson gson = new Gson();
              // The TypeToken subclass gives Gson the full generic type Wrapper<SettleAccount>,
              // which a plain class literal would lose to erasure.
              final Wrapper<SettleAccount> wrapper = gson.fromJson(resultString, new SettlementTypeToken(this).getType());
              // If Gson yields null, for example for empty input, the current list is left in
              // place.
              if (wrapper != null) {
                  activity.settlementAdapter = new SettleAccountAdapter(activity.context, wrapper.getDatasource());
                  activity.myListview.setAdapter(activity.settlementAdapter);
              }
          } catch (JsonSyntaxException e) {
              // Malformed JSON shows a toast and keeps the previous list. Other exception types
              // are not caught here.
              ToastUtils.show(activity.context, activity.getResources().getString(2131165666));
          }
      }
      // Reached on every path, so the loading view is always hidden and onRefreshComplete() always runs.
      activity.llyt_loading.setVisibility(View.GONE);
      activity.myListview.onRefreshComplete();
  }

  @Override
  public void onFailure(String resultString) {
      // Failure leaves the list untouched. It shows a toast, hides the loading view and ends the
      // refresh.
      ToastUtils.show(activity.context, activity.getResources().getString(2131165618));
      activity.llyt_loading.setVisibility(View.GONE);
      activity.myListview.onRefreshComplete();
  }
}
