/*
 * Shows one doctor per row through BaseItemAdapter. getViewIds lists six views in order, and
 * bindData fills them by those positions with the avatar, name, post, popularity, area and
 * introduction. Popularity becomes text by string concatenation before it is set.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.Context;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.MyDoctor;

import java.util.List;

public class MyDoctorAdapter extends BaseItemAdapter<MyDoctor> {

	public MyDoctorAdapter(Context context, List<MyDoctor> data) {
		super(context, R.layout.adapter_mydoctor_item, data);
	}

	@Override
	protected int[] getViewIds() {
		return new int[] { 
				R.id.adapter_wodeyishi_item_img, 
				R.id.adapter_nearby_hospital_item_name,
				R.id.adapter_wodeyishi_item_post,
				R.id.adapter_psychology_item_num,
				R.id.adapter_wodeyishi_item_area, 
				R.id.adapter_nearby_hospital_item_jieshao };
	}

	@Override
	protected void bindData(int position, MyDoctor data) {
		setImage(0, data.getHeadimgurl());
		setText2(1, data.getName());
		setText2(2, data.getDoctorPost());
		setText2(3, data.getPopularity() + "");
		setText2(4, data.getArea());
		setText2(5, data.getIntroduce());
	}
}
