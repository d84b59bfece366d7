/*
 * Lists text consultation records with the same BaseAdapter pattern as the phone list, but with
 * its own row layout. getView reuses or inflates a row, looks up its children with ViewFinder, and
 * fills the avatar, sex, content and date. It then maps the numeric status to a label and a color.
 * setEntities replaces the list and triggers a redraw, and positions serve as item ids.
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
import com.welnotro.xingduoduo.xjk.bean.MyPaintTexCounsel.DatasourceEntity.CounselsEntity;

import java.util.List;

public class TexConsultAdapter extends BaseAdapter {

	private Context context;
	private List<CounselsEntity> entities;

	public TexConsultAdapter(Context context, List<CounselsEntity> entities) {
		this.context = context;
		this.entities = entities;
	}

	/**
	 * The new list is kept by reference and must be non-null, since getCount and getItem read it
	 * directly.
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
					R.layout.adapter_tuwenjilu_item, null);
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

		ImageLoaderUtils.displayAlternate(entity.getAvatar(), avatar);
		// true shows the boy icon with the label 男, and false shows the girl icon with 女.
		if (entity.getSex()) {
			sex.setImageResource(R.drawable.icon_sex_boy);
			sexText.setText("男");
		} else {
			sex.setImageResource(R.drawable.icon_sex_girl);
			sexText.setText("女");
		}
		content.setText(entity.getContent());
		// createDate is shown as the raw string, with no parsing.
		date.setText(entity.getCreateDate());
		// Codes 0 through 5 each get their own label, and only code 2 is colored yellow while the
		// others are gray. For example, status 2 shows 已完成 in word_style_yellow_color.
		switch (entity.getStatus()) {
		case 0:
			status.setText("待回答");
			// Colors are resolved through the row view's resources rather than the stored context
			// field.
			status.setTextColor(content.getResources().getColor(
					R.color.word_style_gray_color));
			break;
		case 1:
			status.setText("回答中");
			status.setTextColor(content.getResources().getColor(
					R.color.word_style_gray_color));
			break;
		case 2:
			status.setText("已完成");
			status.setTextColor(content.getResources().getColor(
					R.color.word_style_yellow_color));
			break;
		case 3:
			status.setText("待抢答");
			status.setTextColor(content.getResources().getColor(
					R.color.word_style_gray_color));
			break;
		case 4:
			status.setText("待评价");
			status.setTextColor(content.getResources().getColor(
					R.color.word_style_gray_color));
			break;
		case 5:
			status.setText("待付款");
			status.setTextColor(content.getResources().getColor(
					R.color.word_style_gray_color));
			break;
		default:
			break;
		}
		return convertView;
	}
}
