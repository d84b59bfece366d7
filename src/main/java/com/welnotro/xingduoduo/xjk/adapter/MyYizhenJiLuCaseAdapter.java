/*
 * Plain BaseAdapter that lists case entries in the same row layout the free-consultation list
 * uses. It inflates a row only when no recycled view is passed in, then looks up and refills every
 * child view on each call. setEntities swaps the whole list and asks attached widgets to redraw,
 * and positions double as item ids.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.MyYizhenJiLu.DatasourceEntity.CasesEntity;

import java.util.List;

public class MyYizhenJiLuCaseAdapter extends BaseAdapter {

	private List<CasesEntity> entities;
	private Context context;

	public MyYizhenJiLuCaseAdapter(Activity context, List<CasesEntity> entities) {
		this.entities = entities;
		this.context = context;
	}

	/**
	 * The list is held by reference, not copied. It must not be null, because getCount calls
	 * size() on it directly.
	 */
	public void setEntities(List<CasesEntity> entities) {
		this.entities = entities;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return entities.size();
	}

	@Override
	public Object getItem(int position) {
		return entities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CasesEntity entity = entities.get(position);

		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.adapter_wodewendazixun_item, null);
		}
		CircleImageView avtar = ViewFinder.findView(convertView,
				R.id.adapter_wodeyishi_item_img);
		TextView age = ViewFinder.findView(convertView,
				R.id.adapter_wodezixun_item_age);
		ImageView sex = ViewFinder.findView(convertView,
				R.id.adapter_wodezixun_item_sex);
		LinearLayout content = ViewFinder.findView(convertView,
				R.id.adapter_wodezixun_item_contentlayout);
		TextView caseTitle = ViewFinder.findView(convertView,
				R.id.adapter_wodezixun_item_title);
		TextView caseTime = ViewFinder.findView(convertView,
				R.id.adapter_wodezixun_item_content_time);

		// Appending an empty string turns the age into a String, so setText shows the value itself
		// rather than reading a number as a resource id.
		age.setText(entity.getAge() + "");
		ImageLoaderUtils.displayAlternate(entity.getAvatar(), avtar);
		// true selects the boy background and icon, and false selects the girl ones. Both branches
		// set both views, so a recycled row shows only the current entity's state.
		if (entity.getSex()) {
			content.setBackgroundResource(R.drawable.dingdan_boy_shape);
			sex.setImageResource(R.drawable.icon_boy);
		} else {
			content.setBackgroundResource(R.drawable.dingdan_girl_shape);
			sex.setImageResource(R.drawable.icon_girl);
		}
		caseTitle.setText(entity.getContent());
		// createDate is shown exactly as received, with no date parsing or formatting.
		caseTime.setText(entity.getCreateDate());

		return convertView;
	}
}
