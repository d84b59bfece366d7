/*
 * Lists one floor of a forum post. The first entry is the floor owner's reply, shown with avatar,
 * level, sex and content. Each later entry is a shorter reply with nickname, content and relative
 * time. Every getView call inflates a fresh view from the layout that fits the position, so
 * convertView is never reused.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.constants.LevelIcons;
import com.welnotro.xingduoduo.utils.DateUtils;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.BBSPostSecReplyInfo;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumFloorDetailActivity;

import java.util.ArrayList;

/**
 * 论坛帖子回复Adapter
 */

public class PostReplyAdapter extends BaseListAdapter2<BBSPostSecReplyInfo> {
    /**
     * Used to inflate rows, and also passed to the base class as the context.
     */
    private ForumFloorDetailActivity activity;

    public PostReplyAdapter(ForumFloorDetailActivity activity, ArrayList<BBSPostSecReplyInfo> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Position 0 is always laid out as the floor owner, whatever that entry holds.
        if (position == 0) {
            //楼主信息
            convertView = View.inflate(activity, R.layout.item_post_floor_self_info, null);
            CircleImageView avatarImage = ViewFinder.findView(convertView, R.id.avatar_image);
            TextView nicknameText = ViewFinder.findView(convertView, R.id.nickname_text),
                    timeText = ViewFinder.findView(convertView, R.id.time_text),
                    contentText = ViewFinder.findView(convertView, R.id.content_text),
                    levelText = ViewFinder.findView(convertView, R.id.level_text);
            ImageView levelImage = ViewFinder.findView(convertView, R.id.level_image),
                    sexImage = ViewFinder.findView(convertView, R.id.sex_image);
            //数据
            BBSPostSecReplyInfo entity = list.get(position);
            // The group id is 1-based: id 1 uses icons[0], so it must lie between 1 and the number
            // of icons.
            levelImage.setImageResource(LevelIcons.icons[entity.getGroupId() - 1]);
            levelText.setText(entity.getGroupName());
            //设置头像
            if (entity.isSex()) {
                sexImage.setImageResource(R.mipmap.forum_man);
                ImageLoaderUtils.displayImage(entity.getAvatarUrl(), avatarImage, R.mipmap.avatar_placeholder_man);
            } else {
                sexImage.setImageResource(R.mipmap.forum_woman);
                ImageLoaderUtils.displayImage(entity.getAvatarUrl(), avatarImage, R.mipmap.avatar_placeholder_man);
            }
            nicknameText.setText(entity.getNickname());
            // The owner's time shows month and day, while later replies use relative time.
            timeText.setText(DateUtils.formatMonthDay(entity.getCreateTime()));
            contentText.setText(entity.getContent());

        } else {
            //其他楼层回复
            convertView = View.inflate(activity, R.layout.item_post_floor_other_floor, null);
            BBSPostSecReplyInfo entity = list.get(position);
            TextView nicknameText = ViewFinder.findView(convertView, R.id.nickname_text),
                    contentText = ViewFinder.findView(convertView, R.id.content_text),
                    timeText = ViewFinder.findView(convertView, R.id.time_text);
            //数据
            nicknameText.setText(entity.getNickname());
            contentText.setText(entity.getContent());
            timeText.setText(DateUtils.getRelativeTime(entity.getCreateTime()));
        }
        return convertView;
    }
}
