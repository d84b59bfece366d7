/*
 * Applies loading results for the forum users list on the main thread: what 0 carries an
 * ActionValue of LoveEntry rows, and what 2 reports a failed request. A refresh replaces
 * loveEntries and a further page appends to it; either way the adapter is handed the list again.
 * The pull-to-refresh view is completed after every message.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.LoveEntry;

import java.util.ArrayList;

class ForumUsersHandler extends Handler {
  final ForumUsersActivity activity;

  ForumUsersHandler(ForumUsersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 0:
        activity.loveValue = (ActionValue) msg.obj;
        if(activity.loveValue!=null && activity.loveValue.isSuccess()){
          ArrayList<LoveEntry> list = activity.loveValue.getDatasource();
          if(activity.isRefresh){
            // The response list itself becomes loveEntries, so later pages are appended to that
            // same list.
            activity.loveEntries =list;
            activity.loveAdapter.setData(activity.loveEntries);
            activity.loveAdapter.notifyDataSetChanged();
          }else{
            activity.loveEntries.addAll(list);
            activity.loveAdapter.setData(activity.loveEntries);
            activity.loveAdapter.notifyDataSetChanged();
          }
          activity.showContentView();
          // When a successful load has no rows, the empty state is shown with text chosen by type
          // 1 to 3; any other type keeps the current text.
          if(activity.loveEntries.size()==0){
            activity.mStateView.setCurrentState(StateView.STATE_EMPTY);
            switch (activity.type){
              case 1: activity.tvNull.setText("还没有人打赏你哦~");break;
              case 2: activity.tvNull.setText("还没有人喜欢你哦~");break;
              case 3: activity.tvNull.setText("还没有人点评哦~");break;
            }

          }
        }else{
          // A null or unsuccessful result counts as no more data, and any rows already loaded stay
          // visible.
          if(activity.loveEntries.isEmpty()){
            activity.showEmptyView();
          }else{
            activity.showContentView();
          }
          ToastUtils.show("没有更多了~");
        }
        break;
      case 2:
        // A further page that failed is asked for again by the next pull-up.
        if(!activity.isRefresh){
          activity.page--;
        }
        if(activity.loveEntries.isEmpty()){
          activity.showErrorView();
        }else{
          activity.showContentView();
        }
        ToastUtils.show("网络连接错误，请重试！");
        break;
    }
      // This runs after every message, including codes neither case handles.
      activity.pullLv.onRefreshComplete();
  }
}
