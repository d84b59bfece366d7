/*
 * Handles taps on the free-consult list. When the tapped row's item is a patient consult entry, it
 * opens the consult details screen for it with the doctor flag set and records an analytics event.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.xjk.bean.PatientConsult;

class FreeConsultItemClickListener implements AdapterView.OnItemClickListener {
  final DoctorFreeConsultActivity activity;

  FreeConsultItemClickListener(DoctorFreeConsultActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ListView list = activity.listview.getRefreshableView();
    // A null item or any other item type fails the instanceof check, so no screen opens and no
    // event is sent.
    Object itemObj = list.getItemAtPosition(position);
    if (itemObj instanceof PatientConsult.FreeConsultListEntity){
      PatientConsult.FreeConsultListEntity consultFreeEntity = (PatientConsult.FreeConsultListEntity) itemObj;
      Intent intent = new Intent(activity.context,ConsultFreeDetailsActivity.class);
      intent.putExtra("CasesId",consultFreeEntity.getId());
      intent.putExtra("isDoctor",true);
      activity.startActivity(intent);
      // The event is logged only after startActivity has been requested for a matching entry.
      MobclickAgent.onEvent(activity.context, "DOCTOR_PatientConsult_item");
    }
  }
}
