/*
 * Fills each row of the nearby-posts list: author avatar, gender icon, age, origin, creation time,
 * title and reply count, up to three post images and a strip of replier avatars. Views come from
 * the base class's ViewHolder, so every part that varies per post is set again on each bind. Each
 * replier avatar carries its entity as a view tag, which ReplyUserClickListener reads on tap. The
 * like button gets a TopicUsersClickListener that holds the post.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.BBSPostNearby;
import com.welnotro.xingduoduo.xdd.model.BBSPostNearby.ReplyUserInfoEntity;

import java.util.List;

/**
 * 附近的帖子
 */
public class NearbyPostAdapter extends BaseListAdapter<BBSPostNearby> {

    public NearbyPostAdapter(Context context, List<BBSPostNearby> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_nearby_post;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        LinearLayout replyLayout = holder.findView(R.id.last_replys);
        LinearLayout imgLayout = holder.findView(R.id.container);
        //点赞
        Button btnFabulous = holder.findView(R.id.topic_send_comment);
        // 头像
        CircleImageView thumbnail = holder.findView(R.id.common_comment_avatar);
        // 昵称
        TextView nickName = holder.findView(R.id.common_info_item_username);
        //发帖时间
        TextView lastTime = holder.findView(R.id.common_last_time);
        //性别
        ImageView sex = holder.findView(R.id.common_info_item_sex);
        //年龄
        TextView age = holder.findView(R.id.common_info_item_age);
        //地址
        TextView address = holder.findView(R.id.group_address);
        //帖子标题
        TextView title = holder.findView(R.id.title);
        //获取三个图
        ImageView common_pic_one = holder.findView(R.id.pic_one);
        ImageView common_pic_two = holder.findView(R.id.pic_two);
        ImageView common_pic_three = holder.findView(R.id.pic_three);
        //评论人数
        TextView common_common = holder.findView(R.id.reply_number);


        BBSPostNearby item = list.get(position);

        // A missing origin uses INVISIBLE rather than GONE, so the address keeps its space in the
        // row.
        if (item.getComefrom() == null) {
            address.setVisibility(View.INVISIBLE);
        } else {
            address.setVisibility(View.VISIBLE);
            address.setText(item.getComefrom());
        }
        // The age is shown with the unit 岁 appended, so 25 becomes "25岁".
        age.setText(item.getAge() + "岁");
        // Concatenating with "" makes setText receive a string, whatever type the count has.
        common_common.setText("" + item.getReplyCount());
        lastTime.setText(item.getCreateTime());
        nickName.setText(item.getNickname());
        title.setText(item.getTitle());

        if (item.isSex()) {
            sex.setImageResource(R.drawable.male);
            ImageLoaderUtils.displayImage(item.getTopicCreaterAvatar(), thumbnail,
                    R.drawable.ic_default_boy);
        } else {
            sex.setImageResource(R.drawable.female);
            ImageLoaderUtils.displayImage(item.getTopicCreaterAvatar(), thumbnail,
                    R.drawable.ic_default_girl);
        }
        // A null image list counts as zero, which hides the whole container. Example: two images
        // fill slots one and two, slot three is made INVISIBLE and the container is shown.
        switch (item.getImgList() == null ? 0 : item.getImgList().size()) {
            case 0:
                imgLayout.setVisibility(View.GONE);
                break;
            case 1:
                imgLayout.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayImage(item.getImgList().get(0).getQiniuImgUrl(), common_pic_one);
                common_pic_two.setVisibility(View.INVISIBLE);
                common_pic_three.setVisibility(View.INVISIBLE);
                break;
            case 2:
                imgLayout.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayImage(item.getImgList().get(0).getQiniuImgUrl(), common_pic_one);
                ImageLoaderUtils.displayImage(item.getImgList().get(1).getQiniuImgUrl(), common_pic_two);
                common_pic_two.setVisibility(View.VISIBLE);
                common_pic_three.setVisibility(View.INVISIBLE);
                break;
            case 3:
                imgLayout.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayImage(item.getImgList().get(0).getQiniuImgUrl(), common_pic_one);
                ImageLoaderUtils.displayImage(item.getImgList().get(1).getQiniuImgUrl(), common_pic_two);
                ImageLoaderUtils.displayImage(item.getImgList().get(2).getQiniuImgUrl(), common_pic_three);
                common_pic_two.setVisibility(View.VISIBLE);
                common_pic_three.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // A recycled row still holds the previous post's replier avatars, so the container is
        // cleared before the new ones are added.
        replyLayout.removeAllViews();
        List<ReplyUserInfoEntity> replyUserList = item.getReplyUserInfo();

        for (int i = 0; i < replyUserList.size(); ++i) {
            ReplyUserInfoEntity replyUser = replyUserList.get(i);
            // Each replier gets its own inflated avatar view with a gender-based placeholder.
            View childView = View.inflate(context, R.layout.adapter_common_comment_user, null);
            CircleImageView commentAvatar = (CircleImageView) childView.findViewById(R.id.common_comment_avatar);
            if (replyUser.isReplyUserSex()) {
                ImageLoaderUtils.displayImage(replyUser.getReplyUserAvatar(), commentAvatar, R.drawable.ic_default_boy);
            } else {
                ImageLoaderUtils.displayImage(replyUser.getReplyUserAvatar(), commentAvatar, R.drawable.ic_default_girl);
            }
            replyLayout.addView(childView);
            // The entity is stored as the tag because the listener finds out which replier was
            // tapped only through the clicked view.
            childView.setTag(replyUser);
            childView.setOnClickListener(new ReplyUserClickListener(this));
        }

        // The post is both set as the button's tag and held by the listener, which opens the
        // topic's user list.
        btnFabulous.setTag(item);
        btnFabulous.setOnClickListener(new TopicUsersClickListener(this, item));

        return convertView;
    }

}
