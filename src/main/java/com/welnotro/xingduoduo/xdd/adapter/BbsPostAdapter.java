/*
 * Binds forum posts to grid items showing the author's avatar and nickname, a square cover image,
 * the title, and like and reply counts. The cover size is worked out once from the screen width in
 * the constructor and shared by every row. Counts above 10000 are shortened to units of 万.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.BBSPost;

import java.util.ArrayList;

/**
 * 板块帖子Adapter
 */

public class BbsPostAdapter extends BaseListAdapter<BBSPost> {

    /**
     * One params object is shared by all cover images, so every cover is the same square.
     */
    private RelativeLayout.LayoutParams itemLayoutParams;


    /**
     * 构造函数
     *
     * @param data    数据
     */
    public BbsPostAdapter(Context context, ArrayList<BBSPost> data) {
        super(context, data);
        // The side is half the screen width minus 20dp. On a 1080px screen where 20dp is 60px,
        // that gives (1080-60)/2 = 510px.
        int size = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(context, 20)) / 2;
        itemLayoutParams = new RelativeLayout.LayoutParams(size, size);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bbs_post;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        //用户头像
        CircleImageView avatarImage = holder.findViewById(R.id.avatar_image);
        //昵称
        TextView nicknameText = holder.findViewById(R.id.nickname_text);
        //封面图
        ImageView shadowImage = holder.findViewById(R.id.item_image);
        //帖子标题
        TextView titleText = holder.findViewById(R.id.title_text);
        //点赞数
        TextView loveText = holder.findViewById(R.id.love_text);
        //回复数
        TextView replyText = holder.findViewById(R.id.reply_text);
        //封面图大小
        shadowImage.setLayoutParams(itemLayoutParams);


        //数据
        BBSPost entity = list.get(position);
        //设置头像
        if (entity.isSex()) {
            // The sex flag picks the placeholder shown for the avatar: the man placeholder when
            // true, the woman placeholder otherwise.
            ImageLoaderUtils.displayImage(entity.getAvatarUrl(), avatarImage, R.mipmap.avatar_placeholder_man);
        } else {
            ImageLoaderUtils.displayImage(entity.getAvatarUrl(), avatarImage, R.mipmap.avatar_placeholder_woman);
        }
        nicknameText.setText(entity.getNickname());
        // The plain count is set first. Above 10000 it is replaced by the count divided by 10000
        // with 万 appended.
        loveText.setText(entity.getPraiseCount() + "");
        if (entity.getPraiseCount() > 10000)
            loveText.setText(entity.getPraiseCount() / 10000 + "万");

        // A null reply count shows empty text. Otherwise the string must parse as an integer, and
        // 25000 shows as 2万 through integer division.
        replyText.setText(entity.getReplyCount() == null ? "" : entity.getReplyCount() + "");
        if (entity.getReplyCount() != null) {
            if (Integer.parseInt(entity.getReplyCount()) > 10000)
                replyText.setText(Integer.parseInt(entity.getReplyCount()) / 10000 + "万");
        }

        // Surrounding whitespace is trimmed from the title.
        titleText.setText(entity.getTitle().trim().toString());
        //封面图
        ImageLoaderUtils.displayImage(entity.getQiniuGuideImg(), shadowImage);
        return convertView;
    }
}
