/*
 * Binds each forum post to an adapter_bbs_post row: author avatar with a gender-based placeholder,
 * nickname, title, guide text and image, reply count and a relative last-update time. The
 * constructor works out two sizes from the screen width once, and every row reuses them for the
 * guide image and the badge area. A nested CommentUserAdapter shows at most three commenter
 * avatars. Two listeners, built for each row, open the author's profile or, when commenters exist,
 * the post's user list.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.utils.ViewFinder;
import com.prirara.cube.widget.LinearLayoutForListView;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.utils.DateUtils;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.BBSPost;

import java.util.ArrayList;
import java.util.Date;

public class BbsPostAdapter2 extends BaseListAdapter2<BBSPost> {

    /**
     * Square and double-width sizes shared by every row; they are built once in the constructor so
     * getView only assigns them.
     */
    private LinearLayout.LayoutParams squareParams;
    private LinearLayout.LayoutParams wideParams;

    public BbsPostAdapter2(Context context, ArrayList<BBSPost> list) {
        super(context, list);
        // a third of the screen width minus the horizontal margins
        final int width = (ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(context, 36)) / 3;
        // Example: a 1080 px screen with 36 dip at density 3 (108 px) gives width (1080-108)/3 =
        // 324, so the guide image is 324x324 and the badge area 648x324.
        squareParams = new LinearLayout.LayoutParams(width, width);
        wideParams = new LinearLayout.LayoutParams(width * 2, width);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A row is inflated only when no recycled view is offered; a reused view still has its
        // children looked up again below on every call.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_bbs_post, null);
        }
        CircleImageView avatar = ViewFinder.findView(convertView, R.id.common_comment_avatar);
        TextView nickname = ViewFinder.findView(convertView, R.id.common_info_item_username);
        ImageView guideImage = ViewFinder.findView(convertView, R.id.header_bbs_post_guide_img);
        TextView title = ViewFinder.findView(convertView, R.id.comment_title);
        TextView guideText = ViewFinder.findView(convertView, R.id.tv_last_msg);
        TextView replyCount = ViewFinder.findView(convertView, R.id.tv_reply_number);
        TextView lastUpdateTime = ViewFinder.findView(convertView, R.id.common_last_time);
        LinearLayoutForListView commentUserList = ViewFinder.findView(convertView, R.id.common_comment_users);
        Button btnFabulous = ViewFinder.findView(convertView,R.id.topic_send_comment);
        RelativeLayout frameLayout= ViewFinder.findView(convertView,R.id.comment_badge_view);


        guideImage.setLayoutParams(squareParams);
        frameLayout.setLayoutParams(wideParams);

        final BBSPost post = list.get(position);

        if (post.isSex()) {
            ImageLoaderUtils.displayImage(post.getAvatarUrl(), avatar, R.drawable.ic_default_boy);
        } else {
            ImageLoaderUtils.displayImage(post.getAvatarUrl(), avatar, R.drawable.ic_default_girl);
        }

        nickname.setText(post.getNickname());
        replyCount.setText(post.getReplyCount());
        // The stored last time is parsed to minute precision and compared with the current clock,
        // so the text can change each time the row is bound again.
        lastUpdateTime.setText(DateUtils.getRelativeTimeBetween(DateUtils.parseDateMinute(post.getLastTime()), new Date()));
        title.setText(post.getTitle().toString().trim());
        guideText.setText(post.getGuideText().toString().trim());
        ImageLoaderUtils.displayImage(post.getQiniuGuideImg(), guideImage);

        // A null or empty commenter list hides the strip; otherwise a new adapter capped at three
        // avatars replaces whatever a recycled row was showing.
        if (post.getCommentUsers() == null || post.getCommentUsers().isEmpty()) {
            commentUserList.setVisibility(View.GONE);
        } else {
            commentUserList.setVisibility(View.VISIBLE);
            CommentUserAdapter commentUserAdapter = new CommentUserAdapter(context, post.getCommentUsers(), 3);
            commentUserList.setAdapter(commentUserAdapter);
        }

        // Listeners are created on each bind so each one holds this row's post, not the post a
        // recycled view showed before.
        avatar.setOnClickListener(new PostAvatarClickListener(this, post));

        btnFabulous.setOnClickListener(new PostLikeClickListener(this, post));

        return convertView;
    }
}
