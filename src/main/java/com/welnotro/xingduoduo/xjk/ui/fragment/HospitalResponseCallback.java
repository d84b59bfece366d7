/*
 * Rebuilds the recommended-hospital strip from a JSON response, like the doctor callback but with
 * RoundedImageView rows from item_doctor_main_tap. The raw text is cached under "hospitalList",
 * each hospital becomes a row in hospitalContainer, and hospitalItemView is put back into
 * scrollview2. Unlike the doctor callback, onSuccess also ends the pull-to-refresh.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.imageview.RoundedImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class HospitalResponseCallback implements ResultListener {
  final FragmentDoctorHome home;
  
  HospitalResponseCallback(FragmentDoctorHome fragmentDoctorHome) {
    home = fragmentDoctorHome;
  }

  @Override
  public void onSuccess(String string) {
    try {
      Wrapper<RecommendHospital> w = new Gson().fromJson(string,
          new HospitalResponseTypeToken(this).getType());
      // A null result skips the rebuild but still reaches pullSv.onRefreshComplete() below.
      if (w != null) {
        home.dataCache.put("hospitalList", string);
        // Clearing both containers first makes a refresh replace the rows; two hospitals after a
        // previous four leave two rows.
        home.hospitalContainer.removeAllViews();
        home.scrollview2.removeAllViews();
        for (int i = 0; i < w.getDatasource().size(); i++) {
          View v = LayoutInflater.from(home.context).inflate(
              R.layout.item_doctor_main_tap, null);
          RoundedImageView riv = (RoundedImageView) v
              .findViewById(R.id.riv_doctor_main_tap);
          TextView name = (TextView) v
              .findViewById(R.id.tv_home_h_image_);
          RecommendHospital bean = w.getDatasource().get(i);
          name.setText(bean.getName());
          ImageLoaderUtils.displayImage(w.getDatasource().get(i)
              .getHeadimgurl(), riv);

          v.setTag(bean);
          // The click handler reads the hospital from the view tag, so the listener needs no
          // index.
          v.setOnClickListener(new HospitalItemClickListener2(this));
          home.hospitalContainer.addView(v);

        }
        home.scrollview2.addView(home.hospitalItemView);
      }

    } catch (JsonSyntaxException e) {
      ToastUtils
          .show(home.getResources().getString(R.string.server_maintenance));
    }
    // This sits after the try block, so it runs on success, on a null result and after a
    // JsonSyntaxException alike, and the refresh indicator stops in each case.
    home.pullSv.onRefreshComplete();
  }

  @Override
  public void onFailure(String message) {
    ToastUtils
        .show(home.getResources().getString(R.string.server_connect_failed));
    home.pullSv.onRefreshComplete();
  }
}
