/*
 * Binds Doctor items into doctor_item rows through BaseItemAdapter, which addresses views by their
 * index in getViewIds. bindData fills the image and text slots and works out the distance label. A
 * server-supplied distance is formatted to one decimal place. Otherwise the doctor's coordinates
 * are measured against the session location with Baidu's DistanceUtil.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.app.Activity;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.cache.AppServices;

import java.text.DecimalFormat;
import java.util.List;

public class DoctorListAdapter extends BaseItemAdapter<Doctor> {

    public DoctorListAdapter(Activity activity, List<Doctor> doctors, boolean ignored) {
        super(activity, R.layout.doctor_item, doctors);
    }

    @Override
    protected int[] getViewIds() {
        // The index of each id here is the slot number used in bindData: 0 is the icon, 1 the
        // distance, and 2 to 6 the texts.
        return new int[]{R.id.icon, R.id.distance, R.id.fans_num, R.id.name, R.id.post, R.id.area, R.id.introduction};
    }

    @Override
    protected void bindData(int position, Doctor item) {
        setImage(0, item.getHeadimgurl());
        setText2(2, "" + item.getPopularity());
        setText2(3, item.getName());
        setText2(4, item.getDoctorPost());
        setText2(5, item.getArea());
        setText2(6, item.getIntroduce());
        if (item.getDistance() == null) {
            if (item.getLat() != null) {
                LatLng latLng = new LatLng(Double.valueOf(item.getLat()), Double.valueOf(item.getLng()));
                double d = DistanceUtil.getDistance(latLng, AppServices.getInstance().getSessionStore().getLatLng());
                findTextView(1).setText(formatKilometers(d) + "km");
            }
        } else {
            DecimalFormat df = new DecimalFormat("0.0");
            findTextView(1).setText(df.format(Double.valueOf(item.getDistance())) + "km");
        }
    }

    /**
     * DistanceUtil returns meters, which this converts to kilometers with one decimal place, so
     * 2360 meters gives 2.4.
     */
    private String formatKilometers(double meters) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(meters / 1000);
    }

}
