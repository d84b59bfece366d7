/*
 * Runs the main action of the phone consult screen: a doctor finishes the consultation on the
 * server, and a patient opens the feedback screen for it.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.ActionValueCodeHandler;

class PatientOrderPhoneConsultPrimaryClickListener
  implements View.OnClickListener
{
  final PatientOrderPhoneConsultActivity activity;

  PatientOrderPhoneConsultPrimaryClickListener(PatientOrderPhoneConsultActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    if (this.activity.isDoctor)
    {
      AppServices.getInstance().getHttpManager().finishConsult(this.activity.context, new ActionValueCodeHandler(this.activity.handler), this.activity.caseId);
      // The return keeps a doctor from also being sent to feedback.
      return;
    }
    Intent intent = new Intent(this.activity.context, PatientConsultFeedBackActivity.class);
    // These are the same extra keys the history list uses when it opens feedback.
    intent.putExtra("doctorId", this.activity.doctorId);
    intent.putExtra("casesId", this.activity.caseId);
    this.activity.startActivity(intent);
  }
}
