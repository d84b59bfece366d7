/*
 * Renders forum posts in a list, where each row shows the author's avatar and sex icon, nickname,
 * relative time, title, content, reply count, a tag icon, up to three image thumbnails and a short
 * list of commenting users. Each row keeps a ViewHolder bound with ButterKnife in its tag, so
 * recycled rows skip the id lookups. The mode given to the constructor chooses between showing a
 * review-status line and applying the anonymous-name rule. The avatar and the more-users button
 * send their clicks to this adapter's onClick, which reads the data stored on the clicked view's
 * tag and opens a screen.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirara.cube.widget.LinearLayoutForListView;
import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.utils.DateUtils;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.BBSPost;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumUsersActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.SeeOtherZoneActivity;

import java.util.Date;
import java.util.List;

/**
 * 注释： 帖子适配器 ForumPosts
 */
public class ForumPostsAdapter extends BaseListAdapter2<BBSPost> implements View.OnClickListener
{
    /**
     * Fixed for the adapter's lifetime; getView only compares it with 4.
     */
    int mode;
    public ForumPostsAdapter(Context context, List<BBSPost> datas, int mode) {
        super(context, datas);
        this.mode = mode;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.list_item_forum_post;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        // A recycled row already carries its holder in its tag; only a newly inflated row creates
        // a holder and stores it.
        ViewHolder vh;
        if (view != null) {
            vh = (ViewHolder) view.getTag();
        } else {
            view = inflater.inflate(getLayoutResId(), viewGroup, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        }
        BBSPost post = list.get(i);
        // The sex flag picks both the icon and the default avatar drawable passed to
        // ImageLoaderUtils.
        if(post.isSex()){
            vh.ivSex.setImageResource(R.drawable.ic_sex_male);
            ImageLoaderUtils.displayImage(post.getAvatarUrl(),vh.ivAvatar,R.drawable.ic_avatar_male_default);
        }else {
            vh.ivSex.setImageResource(R.drawable.ic_sex_female);
            ImageLoaderUtils.displayImage(post.getAvatarUrl(),vh.ivAvatar, R.drawable.ic_avatar_female_default);
        }
        vh.tvNickname.setText(post.getNickname());
        // A null nickname is set first and then replaced with the placeholder; the anonymous rule
        // below can still override it.
        if(post.getNickname() == null){
            vh.tvNickname.setText("***");
        }
        vh.tvLastTime.setText(DateUtils.getRelativeTimeBetween(DateUtils.parseDateMinute(post.getLastTime()), new Date()));
        vh.tvContent.setText(post.getContent());
        // A null reply count shows blank instead of the text null.
        vh.tvReplyCount.setText(post.getReplyCount() == null ? "" : post.getReplyCount()+"");
        vh.tvTitle.setText(post.getTitle());
        // Visibility is set in both branches because a recycled row may still carry the state of a
        // post shown earlier; the same reason holds for every show/hide pair below.
        if(TextUtils.isEmpty(post.getContent())){
            vh.tvContent.setVisibility(View.GONE);
        }else {
            vh.tvContent.setVisibility(View.VISIBLE);
        }
        // Mode 4 shows the review status: status 0 reads as approved (审核通过), and any other value
        // as under review (审核中). Other modes hide that line and replace the nickname with 匿名用户
        // when getIsShowName() is 1.
        if(mode == 4){
            vh.tvShenhe.setVisibility(View.VISIBLE);
            if(post.getStatus() == 0){
                vh.tvShenhe.setText("审核通过");
            }else {
                vh.tvShenhe.setText("审核中");
            }
        }else {
            vh.tvShenhe.setVisibility(View.GONE);
            if(post.getIsShowName() == 1){
                vh.tvNickname.setText("匿名用户");
            }
        }
        // A jinghua post takes priority for the tag icon. Otherwise the red-font icon shows only
        // when the style color is exactly FF0000, and the tag is hidden for every other value,
        // null included.
        if(post.getJinghua()==1){
            vh.ivPostTag.setImageResource(R.drawable.ic_post_jinghua);
            vh.ivPostTag.setVisibility(View.VISIBLE);
        }else {
            if(post.getStyleColor() != null && !post.getStyleColor().equals("") && post.getStyleColor().equals("FF0000")){
                vh.ivPostTag.setVisibility(View.VISIBLE);
                vh.ivPostTag.setImageResource(R.drawable.ic_post_redfont);
            }else {
                vh.ivPostTag.setVisibility(View.GONE);
            }
        }
        // Examples: 1 image shows only the first thumbnail; 2 images show two; 5 images show the
        // first three plus the label 共5张. The count label appears only above three images.
        if (post.getImgList() != null && !post.getImgList().isEmpty())
        {
            int imgCount = post.getImgList().size();
            vh.imgsContainer.setVisibility(View.VISIBLE);
            if (imgCount > 3)
            {
                vh.tvImgsNumber.setVisibility(View.VISIBLE);
                vh.tvImgsNumber.setText("共" + imgCount + "张");
            }else{
                vh.tvImgsNumber.setVisibility(View.GONE);
            }
            if(imgCount == 1){
                vh.ivImg1.setVisibility(View.VISIBLE);
                vh.ivImg2.setVisibility(View.GONE);
                vh.ivImg3.setVisibility(View.GONE);
                ImageLoaderUtils.displayImage(post.getImgList().get(0).getQiniuImgUrl(),vh.ivImg1);
            }else if(imgCount == 2){
                vh.ivImg1.setVisibility(View.VISIBLE);
                vh.ivImg2.setVisibility(View.VISIBLE);
                vh.ivImg3.setVisibility(View.GONE);
                ImageLoaderUtils.displayImage(post.getImgList().get(0).getQiniuImgUrl(),vh.ivImg1);
                ImageLoaderUtils.displayImage(post.getImgList().get(1).getQiniuImgUrl(),vh.ivImg2);
            }else if(imgCount >= 3){
                vh.ivImg1.setVisibility(View.VISIBLE);
                vh.ivImg2.setVisibility(View.VISIBLE);
                vh.ivImg3.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayImage(post.getImgList().get(0).getQiniuImgUrl(),vh.ivImg1);
                ImageLoaderUtils.displayImage(post.getImgList().get(1).getQiniuImgUrl(),vh.ivImg2);
                ImageLoaderUtils.displayImage(post.getImgList().get(2).getQiniuImgUrl(),vh.ivImg3);
            }else{
                vh.imgsContainer.setVisibility(View.GONE);
            }
        } else
        {
            vh.imgsContainer.setVisibility(View.GONE);
        }

        // A new CommentUserAdapter is built on every bind from this post's commenting users,
        // replacing whatever the recycled row showed before.
        if (post.getCommentUsers() != null && !post.getCommentUsers().isEmpty()) {
            vh.lvLike.setVisibility(View.VISIBLE);
            CommentUserAdapter likeUsersAdapter = new CommentUserAdapter(context,post.getCommentUsers(), 3);
            vh.lvLike.setAdapter(likeUsersAdapter);
        } else
        {
            vh.lvLike.setVisibility(View.GONE);
        }
        // Click targets carry their data in tags: the avatar holds the creator id and the button
        // holds the whole post. onClick reads them back with casts that must match these types.
        vh.ivAvatar.setTag(post.getCreaterId());
        vh.ivAvatar.setOnClickListener(this);
        vh.btnLikeMore.setTag(post);
        vh.btnLikeMore.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_avatar:
                // The cast requires the creator-id tag to be a String or null.
                String tag = (String) v.getTag();
                SeeOtherZoneActivity.start(context,tag);
                break;
            case R.id.btn_like_more:
                BBSPost post = (BBSPost) v.getTag();
                // Opens the user list for this post's id; the 3 is passed through unchanged.
                ForumUsersActivity.start(context,3, post.getId());
                break;
            default:
                break;
        }
    }

    /**
     * Holds one row's views; constructing it fills the fields through
     * ForumPostsAdapter$ViewHolder$$ViewBinder.
     */
    static class ViewHolder
    {
        @Bind(R.id.iv_avatar) CircleImageView ivAvatar;
        @Bind(R.id.iv_sex) ImageView ivSex;
        @Bind(R.id.tv_nickname) TextView tvNickname;
        @Bind(R.id.tv_last_time) TextView tvLastTime;
        @Bind(R.id.tv_shenhe) TextView tvShenhe;

        @Bind(R.id.tv_title) TextView tvTitle;
        @Bind(R.id.tv_content) TextView tvContent;

        @Bind(R.id.iv_img1) ImageView ivImg1;
        @Bind(R.id.iv_img2) ImageView ivImg2;
        @Bind(R.id.iv_img3) ImageView ivImg3;
        @Bind(R.id.tv_imgs_number) TextView tvImgsNumber;
        @Bind(R.id.imgs_container) RelativeLayout imgsContainer;

        @Bind(R.id.tv_reply_count) TextView tvReplyCount;

        @Bind(R.id.btn_like_more) UIButton btnLikeMore;
        @Bind(R.id.lv_like) LinearLayoutForListView lvLike;

        @Bind(R.id.iv_post_tag) ImageView ivPostTag;

        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
