/*
 * Applies search-result messages to CaseSearchResultActivity by writing straight into its fields.
 * Code 1000 carries a Lanjiao result. That result replaces the list when the activity's isRefresh
 * flag is set and is appended to it otherwise. Codes 1110 and 1100 show a toast instead. The
 * handler shares pageNumber, dataList, adapter and listview with the activity and reads isRefresh
 * to decide how to merge each result, so that flag has to match the request that produced the
 * message.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.adapter.LanjiaoAdapter;
import com.welnotro.xingduoduo.xjk.bean.Lanjiao;

class CaseSearchHandler2 extends Handler {
  final CaseSearchResultActivity activity;

  CaseSearchHandler2( CaseSearchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
          // The error codes show a toast and leave the list as it was; a failed further page is
          // asked for again by the next pull-up.
          case 1110:
              // Only a further-page load steps pageNumber back by one. A failed refresh leaves it
              // unchanged.
              if (!activity.isRefresh) {
                  activity.pageNumber--;
              }
              ToastUtils.show(activity.getResources().getString(2131165618));
              break;
          case 1100:
              if (!activity.isRefresh) {
                  activity.pageNumber--;
              }
              ToastUtils.show(activity.getResources().getString(2131165666));
              break;
          // 搜索结果
          case 1000:
              // The cast expects the sender to put a Lanjiao in obj for code 1000. A null obj
              // skips every list change but still reaches the refresh completion below.
              final Lanjiao entity = (Lanjiao) msg.obj;
              if (entity != null) {
                  if (activity.isRefresh) {
                      activity.dataList = entity.getDatasource();
                      // An empty or missing result on refresh still installs a new adapter over
                      // that empty list, so the old rows disappear instead of staying on screen.
                      if (entity.getDatasource() == null || entity.getDatasource().size() == 0 ) {
                          ToastUtils.show( "未搜索到相关疾病");
                      }
                      // A new adapter is built on every refresh. Later pages reuse it through
                      // setEntries.
                      activity.adapter = new LanjiaoAdapter(activity.context, activity.dataList);
                      activity.listview.setAdapter(activity.adapter);
                  } else {
                      if (entity.getDatasource() != null) {
                          // If no page has loaded yet, the incoming list object itself becomes
                          // dataList, so later addAll calls grow that same list.
                          if (activity.dataList == null) {
                              activity.dataList = entity.getDatasource();
                          } else {
                              activity.dataList.addAll(entity.getDatasource());
                          }
                      }
                      activity.adapter.setEntries(activity.dataList);
                      // A further page with fewer than 10 entries is still appended, and then the
                      // toast is shown. For example, a 7-item page adds 7 rows and shows the
                      // message.
                      if (entity.getDatasource() == null || entity.getDatasource().size() < 10) {
                          ToastUtils.show( "未搜索到相关疾病");
                      }
                  }
              }
              break;
      }
      // Runs after every message, including codes with no case, so the pull-to-refresh indicator
      // always stops.
      activity.listview.onRefreshComplete();
  }
}
