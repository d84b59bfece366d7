/*
 * List adapter that shows one row per Doctor: popularity count, name, post, area, an introduction
 * with a fixed prefix and a circular head image. A null list at construction is replaced by an
 * empty one. setDoctors swaps the list and tells the list view to redraw.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.Doctor;

import java.util.ArrayList;
import java.util.List;

public class DoctorAdapter extends BaseAdapter {
	private Context context;
	private List<Doctor> doctors;

	public DoctorAdapter(Activity activity, List<Doctor> doctors, boolean withDistance) {
		this.context = activity;
		this.doctors = doctors == null ? new ArrayList<Doctor>() : doctors;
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
		// Rows are recycled. A view is inflated only when the list view offers none, and every
		// shown field is then rebound below.
		if (convertView == null) {
			convertView = View.inflate(context, 2130969131, null);
		}

		Doctor doctor = doctors.get(position);

		TextView distance = (TextView) ViewFinder.find(convertView, R.id.distance);
		TextView fansTxt = (TextView) ViewFinder.find(convertView, R.id.fans_num);
		TextView name = (TextView) ViewFinder.find(convertView, R.id.name);
		TextView doctorPost = (TextView) ViewFinder.find(convertView, R.id.post);
		TextView area = (TextView) ViewFinder.find(convertView, R.id.area);
		TextView intro = (TextView) ViewFinder.find(convertView, R.id.introduction);
		CircleImageView iconImageView = (CircleImageView) ViewFinder.find(convertView, R.id.icon);

		// Concatenating with an empty string turns the popularity into text, so setText receives a
		// string whatever numeric type the getter returns.
		fansTxt.setText("" + doctor.getPopularity());
		name.setText(doctor.getName());
		doctorPost.setText(doctor.getDoctorPost());
		area.setText(doctor.getArea());
		intro.setText("简介：" + doctor.getIntroduce());
		ImageLoaderUtils.displayAlternate(doctor.getHeadimgurl(), iconImageView);

		return convertView;
	}

	/**
	 * Stores the list as given. Unlike the constructor, it does not put an empty list in place of
	 * null.
	 */
	public void setDoctors(List<Doctor> doctors) {
		this.doctors = doctors;
		this.notifyDataSetChanged();
	}
}
