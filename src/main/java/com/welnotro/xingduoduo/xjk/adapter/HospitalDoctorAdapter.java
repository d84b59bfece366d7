/*
 * Lists a hospital's doctors as check_hospital_item rows with avatar and name. The doctor list is
 * set once in the constructor and there is no setter; getView recycles rows through convertView.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.Hospital;

import java.util.List;

/**
 * 医院医生列表
 */
public class HospitalDoctorAdapter extends BaseAdapter {

    private Context context;
    private List<Hospital.HospitalDetail.Doctor> doctors;

    /**
     * Stores the reference; getCount calls size on it, so it must be non-null.
     */
    public HospitalDoctorAdapter(Context context, List<Hospital.HospitalDetail.Doctor> doctors) {
        this.context = context;
        this.doctors = doctors;
    }

    @Override
    public int getCount() {
        return doctors.size();
    }


    @Override
    public Object getItem(int position) {
        return doctors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates with the constructor's context and no parent, only when nothing is
            // recycled.
            convertView = LayoutInflater.from(context).inflate(R.layout.check_hospital_item, null);
        }
        Hospital.HospitalDetail.Doctor doctor = doctors.get(position);
        ImageView iv_avatar = ViewFinder.find(convertView, R.id.iv_avatar);
        TextView name = ViewFinder.find(convertView, R.id.tv_name);
        // The head image URL and avatar view go to ImageLoaderUtils.displayAlternate.
        ImageLoaderUtils.displayAlternate(doctor.getHeadimgurl(), iv_avatar);
        name.setText(doctor.getName());
        return convertView;
    }
}
