/*
 * Applies the results of a consult history load to the pull-to-refresh list and its state view.
 * Message 1000 carries the data, while 1100 and 1110 toast the same string resources other
 * callbacks use for malformed JSON and for a failed request.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.xjk.adapter.ConsultHistoryAdapter;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class PatientConsultHistoryHandler
  extends Handler
{
  final PatientConsultHistoryActivity activity;

  PatientConsultHistoryHandler(PatientConsultHistoryActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    switch (message.what)
    {
    case 1000:
      {
        Wrapper wrapper = (Wrapper)message.obj;
        if (wrapper != null)
        {
          // Each successful load builds a fresh adapter, replacing the list's earlier data.
          ConsultHistoryAdapter adapter = new ConsultHistoryAdapter(this.activity.activity, wrapper.getDatasource());
          this.activity.myListView.setAdapter(adapter);
          if (wrapper.getDatasource() == null || wrapper.getDatasource().size() == 0) {
            this.activity.mStateView.setCurrentState(StateView.STATE_EMPTY);
          }
        }
        // Any state other than empty, including an earlier error, becomes content, and a null
        // wrapper leaves the list as it was.
        if (this.activity.mStateView.getCurrentState() != StateView.STATE_EMPTY) {
          this.activity.mStateView.setCurrentState(StateView.STATE_CONTENT);
        }
        break;
      }
    case 1100:
      this.activity.mStateView.setCurrentState(StateView.STATE_ERROR);
      ToastUtils.show(this.activity.activity, this.activity.getResources().getString(2131165666));
      break;
    case 1110:
      this.activity.mStateView.setCurrentState(StateView.STATE_ERROR);
      ToastUtils.show(this.activity.activity, this.activity.getResources().getString(2131165618));
      break;
    default:
      break;
    }
    // Runs for every message, unknown codes included, so the refresh indicator always stops.
    this.activity.myListView.onRefreshComplete();
  }
}
