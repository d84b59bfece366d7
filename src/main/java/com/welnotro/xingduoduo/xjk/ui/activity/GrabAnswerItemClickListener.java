/*
 * Handles taps on the grab-answer list. When the tapped row's item is a counsel entry, it opens
 * DoctorQiangDaDetailActivity for that entry's id.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingduoduo.xjk.bean.GrabAnswer;

class GrabAnswerItemClickListener implements AdapterView.OnItemClickListener {
  final DoctorGrabAnswerActivity activity;

  GrabAnswerItemClickListener(DoctorGrabAnswerActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ListView list = activity.listview.getRefreshableView();
    // A null item or any other item type fails the instanceof check and the tap is ignored.
    Object itemObj = list.getItemAtPosition(position);
    if (itemObj instanceof GrabAnswer.DatasourceEntity.CounselsEntity){
      GrabAnswer.DatasourceEntity.CounselsEntity counselsEntity = (GrabAnswer.DatasourceEntity.CounselsEntity) itemObj;
      Intent intent = new Intent(activity.activity,DoctorQiangDaDetailActivity.class);
      // The id is sent under the lower-case key "caseId", unlike the "CasesId" key the consult
      // details screen receives from the other lists.
      intent.putExtra("caseId",counselsEntity.getId());
      activity.startActivity(intent);
    }
  }
}
