/*
 * Updates the hospital detail screen from messages handled on this Handler's thread. Code 1000
 * carries a Hospital and fills the logo, name, follow button, text fields and doctor grid. Codes
 * 1100 and 1110 show error toasts from string resources. Code 2201 carries an ActionValueT from a
 * follow request and sets the follow button from its message. The loaded hospital is kept in the
 * activity's hospital field.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.adapter.HospitalDoctorAdapter;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;
import com.welnotro.xingduoduo.xjk.bean.Hospital;

class HospitalDetailHandler
  extends Handler
{
  final HospitalDetailActivity activity;
  
  HospitalDetailHandler(HospitalDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    switch (message.what)
    {
    case 1000:
      {
        Hospital result = (Hospital)message.obj;
        // A null payload leaves the screen unchanged.
        if (result != null)
        {
          activity.hospital = result.getDatasource();
          ImageLoaderUtils.displayAlternate(activity.hospital.getHeadimgurl(), activity.logoImage);
          activity.nameText.setText(activity.hospital.getName());
          // The follow button changes only when the hospital is already followed; otherwise its
          // current text and selection stay.
          if (activity.hospital.isFollow())
          {
            activity.attentionButton.setText("" + activity.hospital.getFollowNum());
            activity.attentionButton.setSelected(true);
          }
          // Drops the first three characters of the introduce text; for example, "abcXYZ" becomes
          // "XYZ".
          String introduce = activity.hospital.getIntroduce().toString().substring(3, activity.hospital.getIntroduce().toString().length());
          activity.addressText.setText(introduce);
          activity.summaryText.setText(activity.hospital.getAddress());
          HospitalDoctorAdapter doctorAdapter = new HospitalDoctorAdapter(activity.context, activity.hospital.getDoctorList());
          activity.myGridview.setAdapter(doctorAdapter);
          // The listener keeps this handler so it can reach the activity and its grid.
          activity.myGridview.setOnItemClickListener(new HospitalDetailDoctorClickListener(this));
        }
        break;
      }
    case 1100:
      ToastUtils.show(activity.context, activity.getResources().getString(2131165666));
      break;
    case 1110:
      ToastUtils.show(activity.context, activity.getResources().getString(2131165618));
      break;
    case 2201:
      {
        ActionValueT result = (ActionValueT)message.obj;
        if (result != null)
        {
          // Only an exact "关注成功" (follow succeeded) message marks the button selected and shows
          // the datasource string as its text. Any other message resets the button to "关注" and
          // unselects it.
          if ("关注成功".equals(result.getMessage()))
          {
            activity.attentionButton.setText("" + (String)result.getDatasource());
            activity.attentionButton.setSelected(true);
          }
          else
          {
            activity.attentionButton.setText("关注");
            activity.attentionButton.setSelected(false);
          }
          // The server's message is shown as a toast either way.
          ToastUtils.show(activity.context, result.getMessage());
        }
        break;
      }
    default:
      break;
    }
  }
}
