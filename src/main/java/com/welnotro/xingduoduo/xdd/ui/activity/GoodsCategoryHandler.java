/*
 * Applies goods query results to GoodsCategoryActivity on the main thread. A successful what 0
 * stores the page in goodsSelection. On a refresh, it fills the brand filter the first time and
 * replaces the list kept for the current sortType; otherwise it appends to that list. goodsList
 * then points at that list, and both the grid and list adapters are given it. A failed or null
 * result shows the empty state on page 1 and a no-more toast on later pages. what 2 shows the
 * error state only when nothing is loaded, and both refresh views are completed after every
 * message.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.xdd.model.ActionValueForGoods;
import com.welnotro.xingduoduo.xdd.model.Brand;

class GoodsCategoryHandler extends Handler {
  final GoodsCategoryActivity activity;

  GoodsCategoryHandler(GoodsCategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        activity.actionValue = (ActionValueForGoods) msg.obj;
        if (activity.actionValue != null && activity.actionValue.isSuccess()) {
          activity.goodsSelection = activity.actionValue.getDatasource();
          if (activity.isRefresh) {
            // Brands are filled only on a refresh where brands holds one entry, the response has
            // totaldatasource and brandId is empty.
            if (activity.brands.size() == 1 && activity.actionValue.getTotaldatasource() != null && "".equals(activity.brandId)) {
              activity.brands = activity.actionValue.getTotaldatasource();
              // A 不限 entry with an empty id goes first, so index 0 stands for no brand filter and
              // matches the empty brandId.
              Brand brand = new Brand();
              brand.setName("不限");
              brand.setId("");
              activity.brands.add(0, brand);
              activity.brandAdapter.setData(activity.brands);
              activity.brandAdapter.notifyDataSetChanged();

              activity.brandId = activity.brands.get(0).getId();
              activity.brandAdapter.setSelectedPosition(0);
            }
            // Each sortType from 1 to 5 keeps its own list, and a refresh replaces it with the new
            // page. Any other sortType leaves goodsList unchanged, yet goodsList is still handed
            // to both adapters.
            switch (activity.sortType) {
              case 1: activity.goodsSnapshot = activity.goodsSelection; activity.goodsList = activity.goodsSnapshot; break;
              case 2: activity.goodsCache = activity.goodsSelection; activity.goodsList = activity.goodsCache; break;
              case 3: activity.goodsBuffer = activity.goodsSelection; activity.goodsList = activity.goodsBuffer; break;
              case 4: activity.goodsExtra = activity.goodsSelection; activity.goodsList = activity.goodsExtra; break;
              case 5: activity.goodsHistory = activity.goodsSelection; activity.goodsList = activity.goodsHistory; break;
            }
            activity.goodsGridAdapter.setData(activity.goodsList);
            activity.goodsGridAdapter.notifyDataSetChanged();
            activity.gridRefresh.setAdapter(activity.goodsGridAdapter);

            activity.goodsListAdapter.setData(activity.goodsList);
            activity.goodsListAdapter.notifyDataSetChanged();
            activity.listRefresh.setAdapter(activity.goodsListAdapter);

          } else {
            switch (activity.sortType) {
              // A further page is appended to the current sortType's list, so that list must
              // already exist from an earlier refresh.
              case 1: activity.goodsSnapshot.addAll(activity.goodsSelection); activity.goodsList = activity.goodsSnapshot; break;
              case 2: activity.goodsCache.addAll(activity.goodsSelection); activity.goodsList = activity.goodsCache; break;
              case 3: activity.goodsBuffer.addAll(activity.goodsSelection); activity.goodsList = activity.goodsBuffer; break;
              case 4: activity.goodsExtra.addAll(activity.goodsSelection); activity.goodsList = activity.goodsExtra; break;
              case 5: activity.goodsHistory.addAll(activity.goodsSelection); activity.goodsList = activity.goodsHistory; break;
            }
            activity.goodsGridAdapter.setData(activity.goodsList);
            activity.goodsGridAdapter.notifyDataSetChanged();

            activity.goodsListAdapter.setData(activity.goodsList);
            activity.goodsListAdapter.notifyDataSetChanged();
          }
          activity.stateView.setCurrentState(StateView.STATE_CONTENT);
        }else{
          // A failure on page 1 means there is nothing to show; on later pages it marks the end of
          // the data and the loaded goods stay.
          if(activity.page == 1){
            activity.stateView.setCurrentState(StateView.STATE_EMPTY);
          }else{
            ToastUtils.show("没有更多了哦！");
            activity.stateView.setCurrentState(StateView.STATE_CONTENT);
          }
        }
        break;
      case 2:
        // A failed request shows the error state only when no goods are loaded.
        if (activity.goodsList.isEmpty()) {
          activity.stateView.setCurrentState(StateView.STATE_ERROR);
        }else{
          activity.stateView.setCurrentState(StateView.STATE_CONTENT);
        }

        break;
    }
    // Both refresh views are completed because either the grid or the list may be the one showing.
    activity.listRefresh.onRefreshComplete();
    activity.gridRefresh.onRefreshComplete();
  }
}
