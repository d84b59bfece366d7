/*
 * Updates the visibility label and switch icon whenever the toggle changes. Checked means
 * anonymous posting with the open icon, and unchecked means public posting with the closed icon.
 * This listener changes only the label and the icon.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.widget.CompoundButton;

import com.welnotro.xingduoduo.R;

class ForumPostVisibilityChangeListener implements CompoundButton.OnCheckedChangeListener{
	final ForumPostPublishActivity activity;
	ForumPostVisibilityChangeListener(ForumPostPublishActivity ppa){
		activity=ppa;
	}
	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		if (b==true){
			//点击开关后，根据开关状态修改文字描述、开关图标
			activity.tvVisibility.setText("匿名发布");
			activity.ivVisibility.setImageResource(R.drawable.forum_switch_open);
		}else{
			activity.tvVisibility.setText("公开发布");
			activity.ivVisibility.setImageResource(R.drawable.forum_switch_close);
		}
	}
}
