/*
 * Builds the recommended-doctor strip on DoctorMainActivity from a JSON reply. The reply is parsed
 * through a TypeToken into a Wrapper of RecommendDoctor and cached raw under "doctorList". Each
 * entry becomes an inflated row with name and avatar in the doctor container, and the prepared
 * layout is then placed into the scroll view. A failure shows a fixed toast and ends the
 * pull-to-refresh.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.imageview.RoundedImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.lang.reflect.Type;

class RecommendDoctorCallback implements ResultListener {
  final DoctorMainActivity activity;

  RecommendDoctorCallback(DoctorMainActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(String data) {
    if (data != null){
      // The TypeToken subclass keeps the generic type Wrapper<RecommendDoctor> at runtime, so Gson
      // fills the list with RecommendDoctor objects instead of maps.
      Type type = new RecommendDoctorTypeToken(this).getType();
      Gson gson = new Gson();
      Wrapper<RecommendDoctor> doctorWrapper = gson.fromJson(data, type);
      if (doctorWrapper != null){
        // The raw JSON string is cached, and only after parsing produced a wrapper.
        activity.dataCache.put("doctorList", data);
        // Clearing the scroll view detaches doctorListLayout, which must have no parent before
        // addView re-adds it below. Clearing the container stops repeated loads from stacking
        // rows, so two replies of 3 doctors still show 3.
        activity.scrollview.removeAllViews();
        activity.doctorContainer.removeAllViews();
        for (int i = 0; i < doctorWrapper.getDatasource().size(); i++) {
          // Each row is inflated from this layout resource id with a null parent and gets its
          // layout params only when the container adds it.
          View view = LayoutInflater.from(activity.context).inflate(2130969105, null);
          RoundedImageView iv_doctor_avtar = (RoundedImageView) view.findViewById(R.id.iv_doctor_avtar);
          TextView tv_doctor_name = (TextView) view.findViewById(R.id.tv_doctor_name);
          tv_doctor_name.setText(doctorWrapper.getDatasource().get(i).getName());
          ImageLoaderUtils.displayAlternate(doctorWrapper.getDatasource().get(i).getHeadimgurl(), iv_doctor_avtar);
          activity.doctorContainer.addView(view);
        }
        activity.scrollview.addView(activity.doctorListLayout);
      }
    }
  }

  /**
   * The failure path stops the pull-to-refresh and leaves the current rows in place.
   */
  @Override public void onFailure(String info) {
    ToastUtils.show(activity.context, "加载失败,请重试");
    activity.pullSv.onRefreshComplete();
  }
}
