/*
 * Opens the article detail screen for an article row built by PatientHomeMessageHandler and
 * records an analytics event. The handler is reached through the stored message handler.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.ui.activity.ScientificDetailActivity;

class ScienceDetailClickListener implements View.OnClickListener {
    final PatientHomeMessageHandler handler;

    ScienceDetailClickListener(PatientHomeMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        // The tag is the ScienceDetail that the handler attached when it built this row.
        ScienceDetail newsDetail = (ScienceDetail) v.getTag();
        Intent intent = new Intent(handler.patientHome.context, ScientificDetailActivity.class);
        intent.putExtra("id", newsDetail.getId());
        handler.patientHome.startActivity(intent);
        // The event is logged after the launch, under the key "USER_news_Detail".
        MobclickAgent.onEvent(handler.patientHome.context, "USER_news_Detail");
    }
}
