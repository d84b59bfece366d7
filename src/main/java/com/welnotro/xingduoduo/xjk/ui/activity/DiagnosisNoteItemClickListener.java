/*
 * Handles taps on the diagnosis-note list by looking up the tapped row's item. When that item is a
 * case entry, it opens the consult details screen for that case with the doctor flag set.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.xjk.bean.MyYizhenJiLu;

class DiagnosisNoteItemClickListener implements AdapterView.OnItemClickListener {
  final DoctorDiagnosisNoteActivity activity;

  DiagnosisNoteItemClickListener(DoctorDiagnosisNoteActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Logger.debug("click");
    ListView list = activity.listview.getRefreshableView();
    // The position is resolved against the inner ListView from getRefreshableView(). A row whose
    // item is null or not a CasesEntity fails the instanceof check below, so the tap does nothing.
    Object itemObj = list.getItemAtPosition(position);
    if (itemObj instanceof MyYizhenJiLu.DatasourceEntity.CasesEntity){
      Logger.debug("click=====");
      MyYizhenJiLu.DatasourceEntity.CasesEntity consultFreeEntity = (MyYizhenJiLu.DatasourceEntity.CasesEntity) itemObj;
      Intent intent = new Intent(activity.context,ConsultFreeDetailsActivity.class);
      // The case id travels under "CasesId", and isDoctor is always true from this list.
      intent.putExtra("CasesId",consultFreeEntity.getId());
      intent.putExtra("isDoctor",true);
      activity.startActivity(intent);
    }
  }
}
