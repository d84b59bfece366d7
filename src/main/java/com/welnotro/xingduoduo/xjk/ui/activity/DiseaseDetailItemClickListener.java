/*
 * Opens ConsultDetailActivity for a tapped Disease row, passing its consulting id as casesId with
 * isDis set to true, then records an analytics event through MobclickAgent.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.xjk.bean.Disease;

class DiseaseDetailItemClickListener implements AdapterView.OnItemClickListener {
  final DiseaseDetailActivity activity;

  DiseaseDetailItemClickListener(DiseaseDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The item is fetched by position from the refreshable inner list. Anything other than a
    // Disease is ignored, so no screen starts and no event is sent.
    Object item = this.activity.listview.getRefreshableView().getItemAtPosition(position);
    if ((item instanceof Disease)) {
      Disease disease = (Disease) item;
      Intent intent = new Intent(this.activity.context, ConsultDetailActivity.class);
      intent.putExtra("casesId", disease.getConsultingId());
      intent.putExtra("isDis", true);
      this.activity.startActivity(intent);
      MobclickAgent.onEvent(this.activity.context, "USER_xiangguananli");
    }
  }
}
