/*
 * Handles a tap on a banner page. It reads the Advertisiment stored as the image view's tag and
 * opens the article detail screen with its article id, unless the image URL matches one fixed
 * address. It always logs a USER_AD analytics event.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.xjk.bean.Advertisiment;
import com.welnotro.xingduoduo.xjk.ui.activity.ScientificDetailActivity;

class AdClickListener implements View.OnClickListener {
	final AdPagerAdapter adapter;

	AdClickListener(AdPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Advertisiment ad = (Advertisiment) v.getTag();
		if (!ad.getImgUrl().equals("http://images.example/zhuce.png")) {
			Intent intent = new Intent(adapter.context, ScientificDetailActivity.class);
			intent.putExtra("id", ad.getArticleId());
			adapter.context.startActivity(intent);
		}
		MobclickAgent.onEvent(adapter.context, "USER_AD");
	}
}
