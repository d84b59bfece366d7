/*
 * Opens GoodsClassifyActivity for a tapped grid cell of the first brand group, taking id and name
 * from the adapter's nyList at that position, with 3 as the last argument.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class BrandGroupFirstItemClickListener implements AdapterView.OnItemClickListener {
  final BrandGroupAdapter adapter;

  BrandGroupFirstItemClickListener(BrandGroupAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    //第一列第二列第三列等 的每一个点击事件
     GoodsClassifyActivity.start(adapter.context, adapter.nyList.get(position).getBrandId(), adapter.nyList.get(position).getName(),3);
  }
}
