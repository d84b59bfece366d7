/*
 * Closes the phone consult screen from its cancel dialog, dismissing the dialog before finish so
 * it does not outlive the activity's window.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class PatientOrderPhoneConsultCloseClickListener
  implements View.OnClickListener
{
  final PatientOrderPhoneConsultActivity activity;

  PatientOrderPhoneConsultCloseClickListener(PatientOrderPhoneConsultActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.cancelDialog.dismiss();
    this.activity.finish();
  }
}
