/*
 * Asks the server to cancel the phone consultation identified by the activity's caseId, sending
 * the reply through an ActionValueMessageHandler to the activity's handler.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.ActionValueMessageHandler;

class PatientOrderPhoneConsultActionClickListener
  implements View.OnClickListener
{
  final PatientOrderPhoneConsultActivity activity;

  PatientOrderPhoneConsultActionClickListener(PatientOrderPhoneConsultActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    // Nothing changes on screen here; any follow-up happens when the handler gets the reply.
    AppServices.getInstance().getRequestManager().cancelTelConsulting(this.activity.context, new ActionValueMessageHandler(this.activity.handler), this.activity.caseId);
  }
}
