/*
 * Renders each goods comment as a list row with a 1-based index such as "1、", a masked nickname,
 * the posting day, the comment text and a star rating. The rating is averaged from three scores.
 * Each row reuses the recycled view when one is passed in and is filled from the list item at that
 * position.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.utils.DateUtils;
import com.welnotro.xingduoduo.xdd.model.GoodsComments;

import java.util.ArrayList;

public class CommentListAdapter extends BaseListAdapter2<GoodsComments> {

	public CommentListAdapter(Context context, ArrayList<GoodsComments> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_comment_list, null);
		}
		//用户的评论中的5星星
		TextView index = ViewFinder.find(convertView, R.id.tv_order_index);
		TextView name = ViewFinder.find(convertView, R.id.tv_nickname);
		TextView time = ViewFinder.find(convertView, R.id.tv_comment_time);
		TextView content = ViewFinder.find(convertView, R.id.tv_topic_content);
		RatingBar ratingBar = ViewFinder.find(convertView, R.id.rb_order_reply_score);
		GoodsComments comment = list.get(position);
		// The three scores are averaged as a float, so scores of 5, 4 and 3 give 12 / 3.0 = 4.0
		// stars.
		float score = (comment.getDeliverySpeed() + comment.getServiceAttitude() + comment.getGoodsQuality()) / 3.0F;
		ratingBar.setRating(score);
		index.setText((position + 1) + "、");
		if (comment.getNickname() != null) {
			if (comment.getNickname().length() >= 2) {
				// Keeps the first and last characters and puts three stars between them, so "abcd"
				// becomes "a***d". A one-character name gets "**" appended, and a null name shows
				// "***".
				String nickname = comment.getNickname().substring(0, 1) + "***" + comment.getNickname().substring(comment.getNickname().length() - 1, comment.getNickname().length());
				name.setText(nickname);
			} else name.setText(comment.getNickname() + "**");
		}
		if (comment.getNickname() == null)
			name.setText("***");
		time.setText(DateUtils.formatDay(comment.getCreateTime()));
		content.setText(comment.getContent());
		return convertView;
	}
}
