/*
 * Lists forum posts by title only, one text row per post, reusing the recycled row view when one
 * is passed in.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.xdd.model.BBSPost;

import java.util.ArrayList;

public class PostTitleAdapter extends BaseListAdapter2<BBSPost> {


	public PostTitleAdapter(Context context, ArrayList<BBSPost> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_post_title_list, null);
		}

		TextView title = ViewFinder.find(convertView, R.id.tv_post_title);
		title.setText(list.get(position).getTitle());
		return convertView;
	}
}
