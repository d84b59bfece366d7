/*
 * Applies the results of list loads to a ConsultVIPListActivity's pull-to-refresh list. For what
 * 1000 the Wrapper's datasource either replaces vipList with a fresh VipListAdapter, when
 * isRefresh is set, or is appended to the existing list. For 1100 and 1110 it toasts an exception
 * string and switches the StateView to its error state. The activity's isRefresh flag, vipList,
 * adapter and listview are shared state read and written here, so the flag must be set before the
 * load whose reply arrives.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.xjk.R;
import com.welnotro.xingduoduo.xjk.adapter.VipListAdapter;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ConsultVIPListHandler extends Handler {
  final ConsultVIPListActivity activity;

  ConsultVIPListHandler(ConsultVIPListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message) {
    super.handleMessage(message);
    switch (message.what) {
      case 1000: {
        Wrapper wrapper = (Wrapper) message.obj;
        // Content state is set before the null check, so a null Wrapper still shows content. An
        // empty refresh replaces it with the empty state below.
        this.activity.mStateView.setCurrentState(StateView.STATE_CONTENT);
        if (wrapper != null) {
          if (this.activity.isRefresh) {
            this.activity.vipList = wrapper.getDatasource();
            this.activity.adapter = new VipListAdapter(this.activity.context, this.activity.vipList);
            this.activity.listview.setAdapter(this.activity.adapter);
            // Only the refresh path checks for an empty result, so an appended page with no items
            // leaves the state at content.
            if ((this.activity.vipList == null) || (this.activity.vipList.size() == 0))
              this.activity.mStateView.setCurrentState(StateView.STATE_EMPTY);
          } else if (wrapper.getDatasource() != null) {
            // Appending reuses vipList and adapter from an earlier refresh, creating them when
            // missing.
            if (this.activity.vipList == null) {
              this.activity.vipList = wrapper.getDatasource();
            } else {
              this.activity.vipList.addAll(wrapper.getDatasource());
            }
            if (this.activity.adapter == null) {
              this.activity.adapter = new VipListAdapter(this.activity.context, this.activity.vipList);
              this.activity.listview.setAdapter(this.activity.adapter);
            } else {
              this.activity.adapter.setList(this.activity.vipList);
            }
          }
        }
        break;
      }
      case 1100:
        ToastUtils.show(this.activity.context, this.activity.getResources().getString(R.string.text_string_net_exception));
        this.activity.mStateView.setCurrentState(StateView.STATE_ERROR);
        break;
      case 1110:
        ToastUtils.show(this.activity.context, this.activity.getResources().getString(R.string.text_string_data_exception));
        this.activity.mStateView.setCurrentState(StateView.STATE_ERROR);
        break;
      default:
        break;
    }
    // onRefreshComplete() is called after every message, whatever its what value.
    this.activity.listview.onRefreshComplete();
  }
}
