/*
 * Renders the replies of a forum post. Each row shows the author's avatar, sex, nickname, level
 * icon and name, floor number, time, HTML content, like count and a preview of the first
 * follow-up. With no replies the adapter still reports one row, which in display mode 1 is a
 * centered "暂无回复" message. The adapter handles avatar and see-more clicks itself, while each like
 * count gets its own PraiseClickListener.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.cube.widget.imageview.RoundedImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.constants.LevelIcons;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.BBSPostReply;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumFloorDetailActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.SeeOtherZoneActivity;

import java.util.List;

public class ReplyListAdapter extends BaseListAdapter<BBSPostReply> implements View.OnClickListener {

	/**
	 * Passed to the floor detail screen along with the tapped reply's id.
	 */
	String forumId;
	/**
	 * Only the value 1 selects the placeholder message when there are no replies.
	 */
	int displayMode;

	public ReplyListAdapter(Context context, List<BBSPostReply> list, String forumId, int displayMode) {
		super(context, list);
		this.forumId = forumId;
		this.displayMode = displayMode;
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_forum_reply;
	}

	@Override
	public int getCount() {
		// Reports one row for a null or empty list so that getView is still called to draw the
		// placeholder.
		return list == null || list.isEmpty() ? 1 : super.getCount();
	}

	@Override
	public View getView(final int position, View convertView, ViewHolder vh) {
		if ((list == null || list.isEmpty())&&displayMode==1) {
			TextView nullview = new TextView(context);
			nullview.setText("暂无回复");
			nullview.setGravity(Gravity.CENTER);
			nullview.setPadding(20, 20, 20, 20);
			return nullview;
		}else{
			RoundedImageView avatar = vh.findView(R.id.riv_user_avatar);
			ImageView sex = vh.findView(R.id.iv_sex);
			TextView nickname = vh.findView(R.id.tv_nickname);
			ImageView level = vh.findView(R.id.iv_level_icon);//等级头像
			TextView levelname = vh.findView(R.id.tv_level_name);//等级

			TextView floor = vh.findView(R.id.tv_floor);//楼层
			TextView time = vh.findView(R.id.tv_time);//日期
			TextView replyCount = vh.findView(R.id.tv_reply_count);//点赞数
			TextView content = vh.findView(R.id.tv_topic_content);//帖子内容


			LinearLayout llSec = vh.findView(R.id.ll_sec_reply);
			TextView secName = vh.findView(R.id.tv_sec_nickname);//跟帖昵称
			TextView secTime = vh.findView(R.id.tv_sec_time);//跟帖时间
			TextView secContent = vh.findView(R.id.tv_sec_content);//跟帖内容

			TextView seeSec = vh.findView(R.id.tv_see_more_reply);//查看更多跟帖数

			if (list != null && !list.isEmpty()) {
				BBSPostReply reply = list.get(position);

				// isSex true selects the male icon and male default avatar, and false selects the
				// female ones.
				if (reply.isSex()) {
					sex.setImageResource(R.drawable.icon_male);
					ImageLoaderUtils.displayImage(reply.getAvatarUrl(), avatar, R.drawable.img_male_default_icon);
				} else {
					sex.setImageResource(R.drawable.icon_female);
					ImageLoaderUtils.displayImage(reply.getAvatarUrl(), avatar, R.drawable.img_female_default_icon);
				}

				nickname.setText(reply.getNickname());
				time.setText(reply.getCreateTime());
				if (reply.getContent() != null && reply.getContent().size() > 0) {
					// Only the first content element is shown, parsed from HTML into styled text.
					// When there is no content the field is cleared so a recycled row keeps no old
					// text.
					content.setText(Html.fromHtml(reply.getContent().get(0).getContent()));
				} else {
					content.setText("");
				}

				levelname.setText(reply.getGroupName());
				// Group ids start at 1, so group 1 uses icons[0].
				level.setImageResource(LevelIcons.icons[reply.getGroupId() - 1]);
				// A null nickname is overwritten after the setText above and shows as "***".
				if (reply.getNickname() == null) {
					nickname.setText("***");
				}
				// For example, an index count of 3 shows "3楼".
				floor.setText(reply.getIndexCount() + "楼");
				// The follow-up block is shown with the first follow-up when the count is
				// positive and the list has entries; otherwise it is hidden.
				if (reply.getSecondaryCount() == 0) {
					llSec.setVisibility(View.GONE);
				} else if (reply.getSecondaryCount() > 0 && reply.getSecondary() != null && !reply.getSecondary().isEmpty()) {//有跟帖的
					llSec.setVisibility(View.VISIBLE);
					secName.setText(reply.getSecondary().get(0).getSecondaryName());
					secContent.setText(reply.getSecondary().get(0).getSecondaryContent());
					secTime.setText(reply.getSecondary().get(0).getSecondaryTime());
					if (reply.getSecondaryCount() >= 2) {//超过一条设置查看更多可见
						seeSec.setVisibility(View.VISIBLE);
						seeSec.setText("查看全部" + reply.getSecondaryCount() + "条回复");
					} else {
						seeSec.setVisibility(View.GONE);
					}
				} else {
					llSec.setVisibility(View.GONE);
				}
				// The reply is stored as the tag of the see-more text and the avatar so that
				// onClick can recover it.
				seeSec.setTag(reply);
				avatar.setTag(reply);
				seeSec.setOnClickListener(this);
				replyCount.setText(reply.getCountAsscoiate() + "");
				//判断是否点赞
				if (reply.isAsscoiated()) {
					replyCount.setSelected(true);
				} else {
					replyCount.setSelected(false);
				}
				avatar.setOnClickListener(this);
				// A new like listener is created on every bind and captures this row's position,
				// count view and reply, which the callback writes back through.
				replyCount.setOnClickListener(new PraiseClickListener(this, position, replyCount, reply));
			} else {
				convertView = null;
			}
			return convertView;
		}

	}

	@Override
	public void onClick(View v) {
		// Both clickable views carry the reply as their tag, and any other id falls through with
		// no action.
		BBSPostReply reply = (BBSPostReply) v.getTag();
		switch (v.getId()) {
			case R.id.riv_user_avatar://进入他人空间
				// Opens the author's space using the reply's creator id.
				SeeOtherZoneActivity.start(context, reply.getCreaterId());
				break;
			case R.id.tv_see_more_reply:
				Bundle bundle = new Bundle();
				// The bundle carries the reply id as floorId, this adapter's forumId, and
				// isReplyFocus set to true.
				bundle.putString("floorId", reply.getId());
				bundle.putString("forumId", forumId);
				bundle.putBoolean("isReplyFocus", true);
				ForumFloorDetailActivity.startActivity(context, bundle);
				break;
			default:
				break;
		}

	}
}
