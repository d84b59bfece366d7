/*
 * Builds the recommended-hospital strip on DoctorMainActivity from a JSON reply, parsed through a
 * TypeToken into a Wrapper of RecommendHospital. A parsed reply is cached raw under "hospitalList"
 * and rebuilt into clickable rows with name and image in the hospital container, which is then
 * placed in the second scroll view.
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
import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.lang.reflect.Type;

class RecommendHospitalCallback implements ResultListener {
  final DoctorMainActivity activity;

  RecommendHospitalCallback(DoctorMainActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(String data) {
    Type type = new RecommendHospitalTypeToken(this).getType();
    Gson gson = new Gson();
    // Gson returns null for a null body, so that case skips straight to the final onRefreshComplete() call.
    Wrapper<RecommendHospital> hospitalWrapper = gson.fromJson(data, type);
    if (hospitalWrapper != null){
      // Caching happens only when parsing produced a wrapper, and it stores the unparsed string.
      activity.dataCache.put("hospitalList", data);
      activity.hospitalContainer.removeAllViews();
      // Clearing the second scroll view detaches hospitalListLayout so that addView below can
      // attach it again. Emptying the container makes a reload replace rows rather than add to
      // them.
      activity.scrollview2.removeAllViews();
      for (int i = 0; i < hospitalWrapper.getDatasource().size(); i++) {
        // Hospital rows are inflated from this layout resource id but are looked up by the same
        // view ids the doctor rows use.
        View view = LayoutInflater.from(activity.context).inflate(2130969152, null);
        RoundedImageView iv_hospital_head = (RoundedImageView) view.findViewById(R.id.iv_doctor_avtar);
        TextView tv_hospital_name = (TextView) view.findViewById(R.id.tv_doctor_name);
        tv_hospital_name.setText(hospitalWrapper.getDatasource().get(i).getName());
        ImageLoaderUtils.displayAlternate(hospitalWrapper.getDatasource().get(i).getHeadimgurl(), iv_hospital_head);
        // Each row gets its own DoctorDetailClickListener9 built from this callback.
        view.setOnClickListener(new DoctorDetailClickListener9(this));
        activity.hospitalContainer.addView(view);
      }
      activity.scrollview2.addView(activity.hospitalListLayout);
    }
    // onRefreshComplete() is called after both success and failure.
    activity.pullSv.onRefreshComplete();
  }

  /**
   * Shows a fixed toast, keeps the existing hospital rows and stops the pull-to-refresh.
   */
  @Override public void onFailure(String info) {
    ToastUtils.show(activity.context,"加载失败,请重试");
    activity.pullSv.onRefreshComplete();
  }
}
