/*
 * Click listener that opens DiseaseIntroductionActivity for the activity's categoryId and then
 * sends a MobclickAgent event. categoryId is read at click time, so a later change to it is picked
 * up.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

class DiseaseDetailOnClickListener implements View.OnClickListener {
  final DiseaseDetailActivity activity;

  DiseaseDetailOnClickListener(DiseaseDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.activity.context, DiseaseIntroductionActivity.class);
    intent.putExtra("categoryId", this.activity.categoryId);
    this.activity.startActivity(intent);
    MobclickAgent.onEvent(this.activity.context, "USER_PatientDetail");
  }
}
