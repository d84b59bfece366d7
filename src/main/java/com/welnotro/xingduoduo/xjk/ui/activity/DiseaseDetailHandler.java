/*
 * Applies disease case list loads to a DiseaseDetailActivity. For what 1000 it hides the network
 * error layout and either replaces diseases with a new DiseaseAdapter, when refreshing is set, or
 * appends the page and toasts once fewer than 10 items come back. For 1100 and 1110 it steps the
 * page counter back on a load-more, shows the error layout and toasts. Every message ends by
 * completing the pull-to-refresh and hiding the loading layout.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.R;
import com.welnotro.xingduoduo.xjk.adapter.DiseaseAdapter;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class DiseaseDetailHandler extends Handler {
  final DiseaseDetailActivity activity;

  DiseaseDetailHandler(DiseaseDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message) {
    super.handleMessage(message);
    switch (message.what) {
      case 1000: {
        Wrapper wrapper = (Wrapper) message.obj;
        if (wrapper != null) {
          this.activity.llyt_network_error.setVisibility(View.GONE);
          // The refreshing flag chooses between replacing and appending, so the activity must set
          // it before issuing the load whose reply this is.
          if (this.activity.refreshing) {
            this.activity.diseases = wrapper.getDatasource();
            this.activity.adapter = new DiseaseAdapter(this.activity.context, wrapper.getDatasource());
            this.activity.listview.setAdapter(this.activity.adapter);
          } else {
            if (this.activity.diseases == null) {
              this.activity.diseases = wrapper.getDatasource();
            } else {
              this.activity.diseases.addAll(wrapper.getDatasource());
            }
            if (this.activity.adapter == null) {
              this.activity.adapter = new DiseaseAdapter(this.activity.context, this.activity.diseases);
              this.activity.listview.setAdapter(this.activity.adapter);
            } else {
              this.activity.adapter.setDiseases(this.activity.diseases);
            }
            // A page of under 10 items counts as the last. For example, 7 items shows the
            // all-loaded toast, but exactly 10 does not, so a final full page gives no toast.
            if (wrapper.getDatasource().size() < 10) {
              ToastUtils.show("已加载全部");
            }
          }
        }
        break;
      }
      case 1100:
        if (!this.activity.refreshing) {
          // Only a failed load-more lowers page. A failed refresh leaves the counter as it was.
          this.activity.page--;
        }
        // 0 is View.VISIBLE; a later success message hides this error layout again.
        this.activity.llyt_network_error.setVisibility(View.VISIBLE);
        ToastUtils.show(this.activity.getResources().getString(R.string.text_string_net_exception));
        break;
      case 1110:
        if (!this.activity.refreshing) {
          this.activity.page--;
        }
        this.activity.llyt_network_error.setVisibility(View.VISIBLE);
        ToastUtils.show(this.activity.getResources().getString(R.string.text_string_data_exception));
        break;
      default:
        break;
    }
    this.activity.listview.onRefreshComplete();
    this.activity.llyt_loading.setVisibility(View.GONE);
  }
}
