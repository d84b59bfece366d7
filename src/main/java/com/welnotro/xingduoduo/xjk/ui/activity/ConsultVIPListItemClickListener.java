/*
 * Opens ConsultDetailActivity for a tapped VipList row, passing the row's consulting id as casesId
 * and isDoctor as false.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xjk.bean.VipList;

class ConsultVIPListItemClickListener implements AdapterView.OnItemClickListener {
  final ConsultVIPListActivity activity;

  ConsultVIPListItemClickListener(ConsultVIPListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The item is fetched by position from the inner refreshable list. A position holding anything
    // other than a VipList fails the instanceof check and opens nothing.
    Object item = this.activity.listview.getRefreshableView().getItemAtPosition(position);
    if ((item instanceof VipList)) {
      VipList vipList = (VipList) item;
      Intent intent = new Intent(this.activity.context, ConsultDetailActivity.class);
      intent.putExtra("casesId", vipList.getConsultingId());
      intent.putExtra("isDoctor", false);
      this.activity.startActivity(intent);
    }
  }
}
