/*
 * Routes a tap on a consult history entry to a screen chosen first by its counsel type and then by
 * its status string. Type 1 opens free consult details. Type 2 opens a doctor chat for status "1"
 * and consult details otherwise. Type 3 opens feedback for status "5" and the phone consult screen
 * otherwise. Seven of the nine targets start with request code 1, so their result comes back to
 * the history activity.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import chat.controller.ChatManager;
import chat.ui.activity.ChatActivity;

import com.easemob.easeui.domain.EaseUser;
import com.welnotro.xingduoduo.xjk.bean.ConsultHistory;

class ConsultHistoryItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PatientConsultHistoryActivity activity;

  ConsultHistoryItemClickListener(PatientConsultHistoryActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Object item = this.activity.myListView.getRefreshableView().getItemAtPosition(position);
    // Items of any other class are ignored.
    if ((item instanceof ConsultHistory))
    {
      ConsultHistory history = (ConsultHistory)item;
      // Counsel types other than 1, 2 and 3 fall to default and do nothing.
      switch (history.getCounselType())
      {
      case 1:
        {
          Intent intent = new Intent(this.activity.activity, ConsultFreeDetailsActivity.class);
          // Extra keys are case sensitive: this screen gets CasesId, while the consult detail,
          // feedback and phone screens get casesId.
          intent.putExtra("CasesId", history.getId());
          intent.putExtra("isDoctor", false);
          this.activity.startActivity(intent);
          break;
        }
      case 2:
        {
          // Each status is tested with the literal on the left of equals, so a null status reaches
          // the final else instead of throwing.
          if ("2".equals(history.getStatus()))
          {
            Intent intent = new Intent(this.activity.activity, ConsultDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("casesId", history.getId());
            bundle.putString("type", "common");
            intent.putExtras(bundle);
            this.activity.startActivityForResult(intent, 1);
          }
          else if ("1".equals(history.getStatus()))
          {
            // The doctor is registered with ChatManager as a contact before the chat opens, built
            // from the entry's doctor fields with identity 1 and an empty header.
            EaseUser user = new EaseUser();
            user.setNick(history.getDoctorName());
            user.setIdentity(1);
            user.setHeader("");
            user.setUserid(history.getDoctorId());
            user.setAvatar(history.getAvatar());
            user.setUsername(history.getDoctorUser());
            ChatManager.getInstance().addContact(user);
            Intent intent = new Intent(this.activity.activity, ChatActivity.class);
            Bundle bundle = new Bundle();
            // The chat is addressed by getDoctorUser, while the contact's user id comes from
            // getDoctorId.
            bundle.putString("userId", history.getDoctorUser());
            bundle.putString("questionId", history.getId());
            bundle.putBoolean("isKefu", false);
            intent.putExtras(bundle);
            this.activity.startActivityForResult(intent, 1);
          }
          else if ("4".equals(history.getStatus()))
          {
            Intent intent = new Intent(this.activity.activity, ConsultDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("casesId", history.getId());
            bundle.putString("type", "common");
            bundle.putBoolean("isHistory", true);
            // Status "4" adds isPingjia and status "5" adds idDaiFuKuan on top of isHistory; any
            // status other than "1", "2", "4" and "5" gets isHistory alone.
            bundle.putBoolean("isPingjia", true);
            intent.putExtras(bundle);
            this.activity.startActivityForResult(intent, 1);
          }
          else if ("5".equals(history.getStatus()))
          {
            Intent intent = new Intent(this.activity.activity, ConsultDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("casesId", history.getId());
            bundle.putString("type", "common");
            bundle.putBoolean("isHistory", true);
            bundle.putBoolean("idDaiFuKuan", true);
            intent.putExtras(bundle);
            this.activity.startActivityForResult(intent, 1);
          }
          else
          {
            Intent intent = new Intent(this.activity.activity, ConsultDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("casesId", history.getId());
            bundle.putString("type", "common");
            bundle.putBoolean("isHistory", true);
            intent.putExtras(bundle);
            this.activity.startActivityForResult(intent, 1);
          }
          break;
        }
      case 3:
        {
          if ("5".equals(history.getStatus()))
          {
            // Feedback opens without a result, unlike the two phone consult branches below.
            Intent intent = new Intent(this.activity.activity, PatientConsultFeedBackActivity.class);
            intent.putExtra("doctorId", history.getDoctorId());
            intent.putExtra("casesId", history.getId());
            this.activity.startActivity(intent);
          }
          else if ("4".equals(history.getStatus()))
          {
            Intent intent = new Intent(this.activity.activity, PatientOrderPhoneConsultActivity.class);
            intent.putExtra("casesId", history.getId());
            intent.putExtra("doctorId", history.getDoctorId());
            // Only status "4" sets isDaifukuan; every other status opens the same screen without
            // it.
            intent.putExtra("isDaifukuan", true);
            this.activity.startActivityForResult(intent, 1);
          }
          else
          {
            Intent intent = new Intent(this.activity.activity, PatientOrderPhoneConsultActivity.class);
            intent.putExtra("casesId", history.getId());
            intent.putExtra("doctorId", history.getDoctorId());
            this.activity.startActivityForResult(intent, 1);
          }
          break;
        }
      default:
        break;
      }
    }
  }
}
