/*
 * Opens a recommended app's URL as a VIEW intent, started from the owning adapter's context when a
 * row is clicked.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.AppRecommend;

class AppRecommendClickListener implements View.OnClickListener {

    final AppRecommendAdapter owner;
    final AppRecommend recommend;

    AppRecommendClickListener(AppRecommendAdapter adapter, AppRecommend recommend) {
        super();
        this.owner = adapter;
        this.recommend = recommend;
    }

    @Override
    public void onClick(View view) {
        // Any failure to start the activity ends in the catch below and shows a toast saying no
        // browser is installed. One such failure is when no installed app can handle the URL.
        try {
            Intent ts = new Intent();
            ts.setAction("android.intent.action.VIEW");
            ts.setData(Uri.parse(this.recommend.getAppUrl()));
            this.owner.context.startActivity(ts);
        } catch (Exception e) {
            ToastUtils.show("你没有安装浏览器哦~");
        }

    }
}
