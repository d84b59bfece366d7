/*
 * Opens GoodsClassifyActivity for a tapped grid cell of the third brand group, taking id and name
 * from the adapter's djList at that position, with 3 as the last argument.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class BrandGroupThirdItemClickListener implements AdapterView.OnItemClickListener {
  final BrandGroupAdapter adapter;

  BrandGroupThirdItemClickListener(BrandGroupAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //第一列第二列第三列等 的每一个点击事件

        GoodsClassifyActivity.start(adapter.context, adapter.djList.get(position).getBrandId(), adapter.djList.get(position).getName(), 3);
  }
}
