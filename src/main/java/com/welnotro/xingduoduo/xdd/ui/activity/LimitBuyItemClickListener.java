/*
 * Opens the detail screen for a tapped limit-buy item, but only while the current slot is in
 * progress and the item is not sold out. Otherwise it shows a toast.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.LimitBuyGoods;

class LimitBuyItemClickListener implements AdapterView.OnItemClickListener {
  final GoodsLimitBuyActivity activity;
  LimitBuyItemClickListener(GoodsLimitBuyActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

    // timeText comes from the selected slot's label, and for any other slot that label itself is
    // shown as the toast.
    if ("抢购进行中".equals(activity.timeText)) {
      // getItemAtPosition maps the tapped position to the adapter's data, and the type check
      // ignores rows that are not LimitBuyGoods.
      Object obj = activity.listView.getItemAtPosition(position);
      if (obj instanceof LimitBuyGoods) {

        LimitBuyGoods nameList = (LimitBuyGoods) obj;
        // An item counts as sold out only when sellNum equals limitNum exactly.
        if (nameList.getLimitNum() == nameList.getSellNum()) {
          ToastUtils.show("该商品已被抢光，去看看别的商品吧~");
          return;
        }
        GoodsDetailActivity.start(activity.activity, nameList.getId());

      }
    } else {
      ToastUtils.show(activity.timeText);
    }

  }
}
