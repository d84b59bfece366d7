/*
 * Reacts to server replies on the phone consult screen. Code 2100 with the completion literal
 * marks the consult done and disables the comment button, and code 1000 with the cancel literal
 * closes the screen.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;

class PatientOrderPhoneConsultHandler
  extends Handler
{
  final PatientOrderPhoneConsultActivity activity;

  PatientOrderPhoneConsultHandler(PatientOrderPhoneConsultActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    if (message.what == 2100)
    {
      ActionValueT value = (ActionValueT)message.obj;
      // A null value or any other datasource text is ignored without feedback.
      if ((value != null) && ("咨询完成".equals(value.getDatasource())))
      {
        ToastUtils.show(this.activity.context, "咨询完成");
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.commet.setText("待评价");
        this.activity.commet.setEnabled(false);
      }
    }
    // This is checked separately rather than with else, but a message has one what value, so at
    // most one branch runs.
    if (message.what == 1000)
    {
      ActionValueT value = (ActionValueT)message.obj;
      if ((value != null) && ("取消完成".equals(value.getDatasource())))
      {
        this.activity.setResult(Activity.RESULT_OK);
        ToastUtils.show(this.activity.context, (String)value.getDatasource());
        this.activity.cancelDialog.dismiss();
        this.activity.finish();
      }
    }
  }
}
