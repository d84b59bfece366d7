/*
 * Connects each annotated view field of ForumPostsAdapter.ViewHolder to the view with the matching
 * id inside a row, and clears those fields again. ButterKnife.bind in the holder's constructor
 * finds this class by its name, so renaming either this class or the holder breaks the lookup.
 * Both field lists here must stay in step with the @Bind fields in ForumPostsAdapter, with bind
 * running before the holder is used and unbind releasing the views afterwards.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingduoduo.R;

/**
 *
 * 注释： view绑定
 */
public class ForumPostsAdapter$ViewHolder$$ViewBinder<T extends ForumPostsAdapter.ViewHolder> implements ViewBinder<T>
{
    /**
     * For each field, findRequiredView looks up the id in source and fails with an exception
     * naming the field (the quoted text) when the id is absent. castView then casts the view it
     * found to the field's declared type, so a layout element of the wrong class also fails here.
     * All sixteen fields are required, so the inflated row layout must contain every one of these
     * ids.
     */
    @Override
    public void bind(Finder finder,final T target,Object source) {
        target.ivAvatar = finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'"), R.id.iv_avatar, "field 'ivAvatar'");
        target.ivSex = finder.castView((View) finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'"), R.id.iv_sex, "field 'ivSex'");
        target.tvNickname = finder.castView((View) finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'");
        target.tvLastTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_last_time, "field 'tvLastTime'"), R.id.tv_last_time, "field 'tvLastTime'");
        target.tvShenhe = finder.castView((View) finder.findRequiredView(source, R.id.tv_shenhe, "field 'tvShenhe'"), R.id.tv_shenhe, "field 'tvShenhe'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        target.ivImg1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img1, "field 'ivImg1'"), R.id.iv_img1, "field 'ivImg1'");
        target.ivImg2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img2, "field 'ivImg2'"), R.id.iv_img2, "field 'ivImg2'");
        target.ivImg3 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img3, "field 'ivImg3'"), R.id.iv_img3, "field 'ivImg3'");
        target.tvImgsNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_imgs_number, "field 'tvImgsNumber'"), R.id.tv_imgs_number, "field 'tvImgsNumber'");
        target.imgsContainer = finder.castView((View) finder.findRequiredView(source, R.id.imgs_container, "field 'imgsContainer'"), R.id.imgs_container, "field 'imgsContainer'");
        target.tvReplyCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_reply_count, "field 'tvReplyCount'"), R.id.tv_reply_count, "field 'tvReplyCount'");
        target.btnLikeMore = finder.castView((View) finder.findRequiredView(source, R.id.btn_like_more, "field 'btnLikeMore'"), R.id.btn_like_more, "field 'btnLikeMore'");
        target.lvLike = finder.castView((View) finder.findRequiredView(source, R.id.lv_like, "field 'lvLike'"), R.id.lv_like, "field 'lvLike'");
        target.ivPostTag = finder.castView((View) finder.findRequiredView(source, R.id.iv_post_tag, "field 'ivPostTag'"), R.id.iv_post_tag, "field 'ivPostTag'");
    }

    /**
     * Sets every bound field back to null so the holder no longer keeps the row's views. A field
     * added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target)
    {
        target.ivAvatar = null;
        target.ivSex = null;
        target.tvNickname = null;
        target.tvLastTime = null;
        target.tvShenhe = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.ivImg1 = null;
        target.ivImg2 = null;
        target.ivImg3 = null;
        target.tvImgsNumber = null;
        target.imgsContainer = null;
        target.tvReplyCount = null;
        target.btnLikeMore = null;
        target.lvLike = null;
        target.ivPostTag = null;
    }

}
