/*
 * Lists phone consultation records in a plain BaseAdapter. getView reuses a passed-in row or
 * inflates one, finds its child views with ViewFinder, then sets the avatar, sex icon and label,
 * content, date and a status label taken from the entity's numeric status. setEntities replaces
 * the backing list and notifies observers so the widget reloads, and item ids are just positions.
 */
package com.welnotro.xingduoduo.xjk.adapter;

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
import com.welnotro.xingduoduo.xjk.bean.MyPaintPhoneConsult.DatasourceEntity.CounselsEntity;

import java.util.List;

public class PhoneConsultAdapter extends BaseAdapter {

	private Context context;
	private List<CounselsEntity> entities;

	public PhoneConsultAdapter(Context context, List<CounselsEntity> entities) {
		this.context = context;
		this.entities = entities;
	}

	/**
	 * The new list is kept by reference and must be non-null before the next getCount call, since
	 * its size() is read directly.
	 */
	public void setEntities(List<CounselsEntity> entities) {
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
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.adapter_cixunjilu_item, null);
		}
		CounselsEntity entity = entities.get(position);
		CircleImageView avatar = ViewFinder.findView(convertView,
				R.id.adapter_wodeyishi_item_img);
		ImageView sex = ViewFinder.findView(convertView,
				R.id.adapter_dindan_cixun_item_sex);
		LinearLayout layout = ViewFinder.findView(convertView,
				R.id.adapter_dindan_cixun_item_boy);
		TextView sexText = ViewFinder.findView(convertView,
				R.id.adapter_dindan_cixun_item_boytext);
		TextView content = ViewFinder.findView(convertView,
				R.id.adapter_dindan_cixun_item_content);
		TextView date = ViewFinder.findView(convertView,
				R.id.adapter_dindan_cixun_item_date);
		TextView status = ViewFinder.findView(convertView,
				R.id.adapter_dindan_cixun_item_status);

		// Hands the avatar URL and the circular view to ImageLoaderUtils on every bind, so a
		// recycled row is given the current entity's picture.
		ImageLoaderUtils.displayAlternate(entity.getAvatar(), avatar);
		// true picks the boy icon with the label 男, and false picks the girl icon with 女. Both
		// paths set both views, so no sex state carries over between recycled rows.
		if (entity.getSex()) {
			sex.setImageResource(R.drawable.icon_sex_boy);
			sexText.setText("男");
		} else {
			sex.setImageResource(R.drawable.icon_sex_girl);
			sexText.setText("女");
		}
		content.setText(entity.getContent());
		// The creation date is displayed as the raw string held by the entity, without formatting.
		date.setText(entity.getCreateDate());
		// Only codes 1, 5 and 6 have labels. Any other code clears the status text, so a reused
		// row shows no label from the previous item.
		switch (entity.getStatus()) {
		case 1:
			status.setText("咨询中");
			break;
		case 5:
			status.setText("待评价");
			break;
		case 6:
			status.setText("已完成");
			break;

		default:
			status.setText("");
			break;
		}
		return convertView;
	}
}
