/*
 * Applies counsel load results, delivered as Messages on this Handler's thread, to
 * DoctorGrabAnswerActivity. Code 1000 carries a GrabAnswer whose counsel list either rebuilds the
 * adapter on refresh or is appended to the held list. Codes 1100 and 1110 show a toast and the
 * error state. Any code then ends the pull-to-refresh.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.xjk.adapter.CounselAdapter;
import com.welnotro.xingduoduo.xjk.bean.GrabAnswer;
import com.welnotro.xingduoduo.xjk.bean.GrabAnswer.DatasourceEntity.CounselsEntity;

import java.util.List;

class GrabAnswerHandler extends Handler {
  final DoctorGrabAnswerActivity activity;

  GrabAnswerHandler(DoctorGrabAnswerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      // 1000 carries the loaded data in msg.obj
      case 1000:
        GrabAnswer answer = (GrabAnswer) msg.obj;
        if (answer != null){
          List<GrabAnswer.DatasourceEntity.CounselsEntity> counselsEntity = answer.getDatasource().getCounsels();
          // The activity's isRefresh flag selects replacement over appending.
          if (activity.isRefresh) {
            activity.counsels = counselsEntity;
            // A refresh builds a fresh CounselAdapter on the activity's activity field and sets it
            // on the list view, so earlier rows are discarded.
            activity.adapter = new CounselAdapter(activity.activity, counselsEntity);
            activity.listview.setAdapter(activity.adapter);
            if (activity.counsels == null || activity.counsels.size() == 0){
              activity.mStateView.setCurrentState(StateView.STATE_EMPTY);
            }
          } else if (counselsEntity != null) {
            if (activity.counsels == null) {
              activity.counsels = counselsEntity;
            } else {
              // Appending keeps earlier pages. For example, 10 counsels plus a page of 5 leave 15
              // entries for setCounsels, while a null page is skipped.
              activity.counsels.addAll(counselsEntity);
            }
            activity.adapter.setCounsels(activity.counsels);
          }
        }

        // The state becomes content unless it is empty, which keeps the empty view after a refresh
        // that returned no counsels.
        if (activity.mStateView.getCurrentState() != StateView.STATE_EMPTY) activity.mStateView.setCurrentState(StateView.STATE_CONTENT);

        break;
      // Codes 1100 and 1110 differ only in the string resource id shown as a toast.
      case 1100:
        ToastUtils.show(activity.activity,activity.getResources().getString(2131165666));
        activity.mStateView.setCurrentState(StateView.STATE_ERROR);
        break;
      case 1110:
        ToastUtils.show(activity.activity,activity.getResources().getString(2131165618));
        activity.mStateView.setCurrentState(StateView.STATE_ERROR);
        break;
    }
    // Placed after the switch so the refresh indicator stops for success, error and unmatched
    // codes alike.
    activity.listview.onRefreshComplete();
  }
}
