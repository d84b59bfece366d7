/*
 * Opens a user page for a tapped LoveEntry row. If the signed-in user taps their own id,
 * UserInfoActivity opens; any other id opens SeeOtherZoneActivity with the id as a string.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.LoveEntry;

class ForumUsersItemClickListener implements AdapterView.OnItemClickListener {
  final ForumUsersActivity activity;

  ForumUsersItemClickListener(ForumUsersActivity activity) {
    this.activity = activity;

  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long positionId) {
    // The item is read from listView, and positions that do not hold a LoveEntry do nothing.
    Object obj = activity.listView.getItemAtPosition(position);
    if(obj instanceof LoveEntry){
      LoveEntry data = (LoveEntry) obj;
      //判断id是否为自己
      if(MyApplication.getInstance().isLoggedIn() && SessionStore.getInstance().getUser().getUser_id().equals(data.getUserId() + "")){
        Intent intent = new Intent(activity.context, UserInfoActivity.class);
          activity.startActivity(intent);
      }else{
        SeeOtherZoneActivity.start(activity.context, data.getUserId() + "");
      }
    }
  }
}
