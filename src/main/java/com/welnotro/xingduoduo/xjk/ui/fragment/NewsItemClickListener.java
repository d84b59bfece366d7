/*
 * Opens ScientificDetailActivity for the ScienceDetail tagged on a news row, passing only its id
 * under "id"; unlike the doctor and hospital listeners, it sets no transition animation.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.ui.activity.ScientificDetailActivity;

class NewsItemClickListener implements View.OnClickListener {
  final NewsResponseCallback listener;
  
  NewsItemClickListener(NewsResponseCallback newsResponseCallback) {
	listener = newsResponseCallback;
  }

  @Override
  public void onClick(View view) {
	ScienceDetail tag = (ScienceDetail) view.getTag();
	Intent intent = new Intent(listener.home.context,
			ScientificDetailActivity.class);
	intent.putExtra("id", tag.getId());
	listener.home.startActivity(intent);
  }
}
