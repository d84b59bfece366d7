/*
 * Shows psychologists through BaseItemAdapter using seven view ids, addressed by their index in
 * getViewIds. bindData hides the phone view at index 1 on every row. It fills the rest with the
 * avatar, the doctor name, the psychologist and position names joined by a space, the city, the
 * popularity and the introduction.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.Context;
import android.view.View;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.Psychology;

import java.util.Collection;

public class PsychologyAdapter extends BaseItemAdapter<Psychology> {

	public PsychologyAdapter(Context context, Collection<Psychology> datasource) {
		super(context, R.layout.adapter_psychology_item, datasource);
	}

	@Override
	protected int[] getViewIds() {
		return new int[] { R.id.adapter_wodeyishi_item_img,
				R.id.adapter_jinqushiyuan_item_dianhua,
				R.id.adapter_nearby_hospital_item_name,
				R.id.adapter_wodeyishi_item_post,
				R.id.adapter_wodeyishi_item_area,
				R.id.adapter_psychology_item_num,
				R.id.adapter_nearby_hospital_item_jieshao };
	}

	@Override
	protected void bindData(int position, Psychology data) {
		setImage(0, data.getAvatar());
		// GONE is applied on each bind, so the view takes no layout space in any row.
		findTextView(1).setVisibility(View.GONE);
		findTextView(2).setText(data.getDoctorName());
		findTextView(3).setText(
				data.getPsychologistName() + " " + data.getPositionName());
		findTextView(4).setText(data.getCityName());
		// Concatenating an empty string passes popularity to setText as text rather than as a
		// number.
		findTextView(5).setText(data.getPopularity() + "");
		findTextView(6).setText(data.getIntroduce());
	}
}
