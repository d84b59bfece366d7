/*
 * Fills the DiseaseIntroductionActivity text views from a JSON reply that Gson parses into
 * DiseaseDetail. A null result or null datasource leaves the views untouched. A syntax error shows
 * the net-exception toast, while a listener failure shows the data-exception toast.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.R;
import com.welnotro.xingduoduo.xjk.bean.DiseaseDetail;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class DiseaseIntroductionDataCallback implements ResultListener {
  final DiseaseIntroductionActivity activity;

  DiseaseIntroductionDataCallback(DiseaseIntroductionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String result) {
    ToastUtils.show(this.activity.getResources().getString(R.string.text_string_data_exception));
  }

  @Override
  public void onSuccess(String result) {
    try {
      DiseaseDetail detail = new Gson().fromJson(result, DiseaseDetail.class);
      if (detail != null && detail.getDatasource() != null) {
        DiseaseDetail.DiseaseDetailEnpty datasource = detail.getDatasource();
        // With an alias present, the explanation view shows the alias and the instructions on
        // separate lines joined by CRLF. Without an alias it shows the instructions alone.
        if (datasource.getAlias() != null) {
          this.activity.explain_detail.setText(datasource.getAlias() + "\r\n" + datasource.getInstructions());
        } else {
          this.activity.explain_detail.setText(datasource.getInstructions());
        }
        // Each of the remaining four views takes one datasource field as it is.
        this.activity.show_detail.setText(datasource.getManifestations());
        this.activity.pathogeny_detail.setText(datasource.getCause());
        this.activity.diagnose_detail.setText(datasource.getCheckDiagnosis());
        this.activity.prevent_detail.setText(datasource.getPrevention());
      }
    } catch (JsonSyntaxException e) {
      ToastUtils.show(this.activity.getResources().getString(R.string.text_string_net_exception));
    }
  }
}
