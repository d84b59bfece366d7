/*
 * Rebuilds the recommended-doctor strip from a JSON response. The text is parsed into a Wrapper of
 * RecommendDoctor and cached raw under "doctorList", and each entry becomes an inflated row with
 * name and avatar that opens the doctor detail on click. The rows go into doctorContainer, and
 * doctorItemView is then placed back into scrollview. Parse errors show the maintenance message.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class DoctorResponseCallback implements ResultListener {
  final FragmentDoctorHome home;

  DoctorResponseCallback(FragmentDoctorHome fragmentDoctorHome) {
    home = fragmentDoctorHome;
  }

  @Override
  public void onSuccess(String string) {
    // A null body leaves the current rows in place.
    if (string == null)
      return;
    try {
      Wrapper<RecommendDoctor> wrapper = new Gson().fromJson(string,
          new DoctorResponseTypeToken(this).getType());
      if (wrapper == null)
        return;
      home.dataCache.put("doctorList", string);
      // Both scrollview and doctorContainer are emptied first so a refresh replaces the previous
      // rows; for example, three doctors after an earlier five leave exactly three rows.
      home.scrollview.removeAllViews();
      home.doctorContainer.removeAllViews();
      for (int i = 0; i < wrapper.getDatasource().size(); i++) {
        View v = LayoutInflater.from(home.context).inflate(
            R.layout.item_doctor_main_tap_, null);
        CircleImageView imageview = (CircleImageView) v
            .findViewById(R.id.riv_doctor_main_tap);
        TextView textView = (TextView) v
            .findViewById(R.id.tv_home_h_image_);
        // 设置名字
        textView.setText(wrapper.getDatasource().get(i).getName());
        RecommendDoctor doctor = wrapper.getDatasource().get(i);
        // 显示头像
        ImageLoaderUtils.displayImage(wrapper.getDatasource().get(i)
            .getHeadimgurl(), imageview);
        v.setTag(doctor);
        // Each row gets its own listener, and the doctor is read back from the view tag, not from
        // the loop index.
        v.setOnClickListener(new DoctorItemClickListener2(this));
        home.doctorContainer.addView(v);

      }
      home.scrollview.addView(home.doctorItemView);

    } catch (JsonSyntaxException e) {
      ToastUtils.show(
          home.getResources().getString(R.string.server_maintenance));
    }
  }

  @Override
  public void onFailure(String message) {
    // A connection failure shows a message and calls pullSv.onRefreshComplete(), as the hospital callback does.
    ToastUtils.show(
        home.getResources().getString(R.string.server_connect_failed));
    home.pullSv.onRefreshComplete();
  }
}
