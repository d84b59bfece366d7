package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValueForGoods;
import com.welnotro.xingduoduo.xdd.model.Brand;

class GoodsCategoryHandler extends Handler {
  final GoodsCategoryActivity activity;

  GoodsCategoryHandler(GoodsCategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    // what 0 carries a page of goods and what 2 a network failure; both pull views are finished
    // after every message.
    switch (msg.what) {
      case 0:
        activity.actionValue = (ActionValueForGoods) msg.obj;
        if (activity.actionValue != null && activity.actionValue.isSuccess()) {
          activity.datasource = activity.actionValue.getDatasource();
          if (activity.isRefresh) {
            // The brand list is replaced only on a refresh while it has a single entry and the
            // default brand is current; currentBrandName must not be null.
            if (activity.brandList.size() == 1 && activity.actionValue.getTotaldatasource() != null && activity.currentBrandName.equals(activity.defaultBrandName)) {
              activity.brandList = activity.actionValue.getTotaldatasource();
              Brand brand = new Brand();
              // A catch-all brand with an empty id is put first and selected.
              brand.setName("不限");
              brand.setId("");
              activity.brandList.add(0, brand);
              activity.brandAdapter.setData(activity.brandList);
              activity.brandAdapter.notifyDataSetChanged();

              activity.selectedBrandId = ((Brand) activity.brandList.get(0)).getId();
              activity.brandAdapter.setSelectedPosition(0);
            }
            // tabType 1 to 5 picks the cached list for that tab, and any other value leaves
            // currentGoods as it was.
            switch (activity.tabType) {
              case 1: activity.goodsList1 = activity.datasource; activity.currentGoods = activity.goodsList1; break;
              case 2: activity.goodsList2 = activity.datasource; activity.currentGoods = activity.goodsList2; break;
              case 3: activity.goodsList3 = activity.datasource; activity.currentGoods = activity.goodsList3; break;
              case 4: activity.goodsList4 = activity.datasource; activity.currentGoods = activity.goodsList4; break;
              case 5: activity.goodsList5 = activity.datasource; activity.currentGoods = activity.goodsList5; break;
            }
            activity.gridAdapter.setData(activity.currentGoods);
            activity.gridAdapter.notifyDataSetChanged();
            // On a refresh the adapters are set on the views again, not only notified.
            activity.pullLv.setAdapter(activity.gridAdapter);

            activity.listAdapter.setData(activity.currentGoods);
            activity.listAdapter.notifyDataSetChanged();
            activity.pullGridView.setAdapter(activity.listAdapter);

          } else {
            switch (activity.tabType) {
              // Appending assumes an earlier refresh has already filled this tab's list.
              case 1: activity.goodsList1.addAll(activity.datasource); activity.currentGoods = activity.goodsList1; break;
              case 2: activity.goodsList2.addAll(activity.datasource); activity.currentGoods = activity.goodsList2; break;
              case 3: activity.goodsList3.addAll(activity.datasource); activity.currentGoods = activity.goodsList3; break;
              case 4: activity.goodsList4.addAll(activity.datasource); activity.currentGoods = activity.goodsList4; break;
              case 5: activity.goodsList5.addAll(activity.datasource); activity.currentGoods = activity.goodsList5; break;
            }
            activity.gridAdapter.setData(activity.currentGoods);
            activity.gridAdapter.notifyDataSetChanged();

            activity.listAdapter.setData(activity.currentGoods);
            activity.listAdapter.notifyDataSetChanged();
          }
          activity.stateView.setCurrentState(0);
        }else{
          // A failure on page 1 shows state 3; on later pages the loaded goods stay and the end of
          // the list is reported.
          if(activity.pageNo == 1){
            activity.stateView.setCurrentState(3);
          }else{
            ToastUtils.show("没有更多了哦！");
            activity.stateView.setCurrentState(0);
          }
        }
        break;
      case 2:
        // A network failure keeps loaded goods visible, and only an empty list shows state 2.
        if (activity.currentGoods.isEmpty()) {
          activity.stateView.setCurrentState(2);
        }else{
          activity.stateView.setCurrentState(0);
        }

        break;
    }
    activity.pullLv.j();
    activity.pullGridView.j();
  }
}
