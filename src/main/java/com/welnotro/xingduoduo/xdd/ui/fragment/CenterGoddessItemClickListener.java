/*
 * Opens the forum post detail screen for a tapped item in FragmentCenter's goddess grid, logging
 * an analytics event first.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.xdd.model.BBSPost;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostDetailActivity;

class CenterGoddessItemClickListener implements AdapterView.OnItemClickListener {
  final FragmentCenter center;

  CenterGoddessItemClickListener(FragmentCenter center) {
    this.center = center;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The item is looked up on the fragment's cmdGoddessGv by position, not on the parent
    // argument.
    Object obj = center.cmdGoddessGv.getItemAtPosition(position);
    // The event is logged on every tap, even when the item turns out not to be a BBSPost.
    MobclickAgent.onEvent(center.activity, "Module_goddess");
    // Anything other than a BBSPost, null included, opens nothing.
    if (obj instanceof BBSPost) {
      BBSPost post = (BBSPost) obj;
      ForumPostDetailActivity.start(center.context, "22", post.getId());
    }
  }
}
