/*
 * When a doctor in the hospital detail grid is tapped, opens that doctor's detail screen with the
 * doctor id and the activity's fromDoctor flag, then records a MobclickAgent analytics event.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.xjk.bean.Hospital;

class HospitalDetailDoctorClickListener
  implements AdapterView.OnItemClickListener
{
  final HospitalDetailHandler handler;
  
  HospitalDetailDoctorClickListener(HospitalDetailHandler handler)
  {
    this.handler = handler;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The item is taken from the activity's grid, not from the parent argument. An item that is
    // not a Doctor is ignored, so no screen opens and no event is logged.
    Object item = handler.activity.myGridview.getItemAtPosition(position);
    if (item instanceof Hospital.HospitalDetail.Doctor)
    {
      Hospital.HospitalDetail.Doctor doctor = (Hospital.HospitalDetail.Doctor)item;
      Intent intent = new Intent(handler.activity.context, DoctorDetailActivity.class);
      intent.putExtra("doctorID", doctor.getDoctorId());
      // The flag is sent under the key "isDoctor".
      intent.putExtra("isDoctor", handler.activity.fromDoctor);
      handler.activity.startActivity(intent);
      MobclickAgent.onEvent(handler.activity.context, "USER_hospital_detail_doctor");
    }
  }
}
