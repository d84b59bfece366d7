/*
 * Opens GoodsClassifyActivity for a tapped grid cell of the second brand group, taking id and name
 * from the adapter's ttList at that position, with 3 as the last argument.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class BrandGroupSecondItemClickListener implements AdapterView.OnItemClickListener {
  final BrandGroupAdapter adapter;

  BrandGroupSecondItemClickListener(BrandGroupAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      //第一列第二列第三列等 的每一个点击事件
      GoodsClassifyActivity.start(adapter.context, adapter.ttList.get(position).getBrandId(), adapter.ttList.get(position).getName(), 3);

  }
}
