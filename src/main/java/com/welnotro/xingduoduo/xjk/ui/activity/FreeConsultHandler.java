/*
 * Applies free-consult load results, delivered as Messages on this Handler's thread, to
 * DoctorFreeConsultActivity. Code 1000 carries a PatientConsult whose list either replaces the
 * activity's list on refresh or is appended to it. Codes 1100 and 1110 each show a toast and the
 * error state. Any code, including unmatched ones, reaches the final call that ends the
 * pull-to-refresh.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.xjk.bean.PatientConsult;
import com.welnotro.xingduoduo.xjk.bean.PatientConsult.FreeConsultListEntity;

import java.util.List;

class FreeConsultHandler extends Handler {
  final DoctorFreeConsultActivity activity;

  FreeConsultHandler(DoctorFreeConsultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      // 1000 carries the loaded data in msg.obj
      case 1000:
        PatientConsult consult = (PatientConsult) msg.obj;
        if (consult != null){
          List<PatientConsult.FreeConsultListEntity> consultList = consult.getDatasource();
          // A refresh keeps the existing adapter and only gives it the new list, which may be null
          // and then leads to the empty state.
          if (activity.refresh) {
            activity.consults = consultList;
            activity.adapter.setItems(activity.consults);
            if (activity.consults == null || activity.consults.size() == 0){
              activity.mStateView.setCurrentState(StateView.STATE_EMPTY);
            }
          } else if (consultList != null) {
            if (activity.consults == null) {
              activity.consults = consultList;
            } else {
              // Load-more grows the held list. For example, 20 consults plus a page of 10 give 30
              // entries for setItems, while a null page changes nothing.
              activity.consults.addAll(consultList);
            }
            activity.adapter.setItems(activity.consults);
          }
        }

        // Content replaces the current state unless it is empty, so a refresh that returned no
        // consults stays on the empty view.
        if (activity.mStateView.getCurrentState() != StateView.STATE_EMPTY) activity.mStateView.setCurrentState(StateView.STATE_CONTENT);

        break;
      // Codes 1100 and 1110 differ only in which string resource id is shown as a toast, and
      // neither touches the list data.
      case 1100:
        ToastUtils.show(activity.context,activity.getResources().getString(2131165666));
        activity.mStateView.setCurrentState(StateView.STATE_ERROR);
        break;
      case 1110:
        ToastUtils.show(activity.context,activity.getResources().getString(2131165618));
        activity.mStateView.setCurrentState(StateView.STATE_ERROR);
        break;
    }
    activity.listview.onRefreshComplete();
  }
}
