/*
 * Turns the JSON reply of a diagnosis-note load into list content on DoctorDiagnosisNoteActivity.
 * On a refresh it replaces the activity's case list and installs a new adapter. Otherwise it
 * appends the reply as a further page and hands the merged list to the current adapter. It then
 * updates the state view, and both callbacks end the pull-to-refresh.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.xjk.adapter.MyYizhenJiLuCaseAdapter;
import com.welnotro.xingduoduo.xjk.bean.MyYizhenJiLu;
import com.welnotro.xingduoduo.xjk.bean.MyYizhenJiLu.DatasourceEntity.CasesEntity;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

import java.util.List;

class DiagnosisNoteLoadCallback implements ResultListener {
  final DoctorDiagnosisNoteActivity activity;

  DiagnosisNoteLoadCallback(DoctorDiagnosisNoteActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(String data) {
    try {
      if (data != null){
        Gson gson = new Gson();
        MyYizhenJiLu yizhenJiLu = gson.fromJson(data, MyYizhenJiLu.class);
        if (yizhenJiLu != null){
          List<MyYizhenJiLu.DatasourceEntity.CasesEntity> cases = yizhenJiLu.getDatasource().getCases();
          // The activity's refresh flag picks the branch: true replaces the list, and false treats
          // the reply as a further page.
          if (activity.refresh){
            activity.cases = cases;
            if (activity.listview != null){
              activity.adapter = new MyYizhenJiLuCaseAdapter(activity.context,cases);
              activity.listview.setAdapter(activity.adapter);
              if (activity.cases == null || activity.cases.size() == 0){
                // no cases: show the empty state
                activity.mStateView.setCurrentState(StateView.STATE_EMPTY);
              }
            }
          }else{
            List<CasesEntity> more = yizhenJiLu.getDatasource().getCases();
            if (more != null) {
              if (activity.cases == null) {
                activity.cases = more;
              } else {
                // Pages accumulate in the activity's list. For example, 10 held cases plus a page
                // of 10 leave 20 entries, which setEntities then passes to the adapter.
                activity.cases.addAll(more);
              }
            }
            activity.adapter.setEntities(activity.cases);
          }
        }
      }

      // Only a state other than empty is promoted to content, so an empty state set in the refresh
      // branch stays visible.
      if (activity.mStateView.getCurrentState() != StateView.STATE_EMPTY) activity.mStateView.setCurrentState(StateView.STATE_CONTENT);

    } catch (JsonSyntaxException e) {
      // Malformed JSON shows a toast with the string resource of this id and switches to the error
      // state, while the refresh indicator is still stopped below.
      ToastUtils.show(activity.context,activity.getResources().getString(2131165666));
      activity.mStateView.setCurrentState(StateView.STATE_ERROR);
    }
    activity.listview.onRefreshComplete();
  }

  /**
   * A failed request stops the refresh indicator first, then shows the error state and a toast
   * with a different string resource.
   */
  @Override public void onFailure(String info) {
    activity.listview.onRefreshComplete();
    activity.mStateView.setCurrentState(StateView.STATE_ERROR);
    ToastUtils.show(activity.context,activity.getResources().getString(2131165618));
  }
}
