/*
 * Fills the normal-post header holder from the source view: 17 ids are looked up with
 * findRequiredView and cast to their fields, and unbind nulls the same 17 in the same order. Like
 * the shopping-guide header binder, it implements ViewBinder directly and sets no listeners.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingduoduo.R;

/**
 * Binds the header of a normal post (activity_forum_post_detail_header_normal).
 */
public class ForumPostDetailActivity$HeaderViewNormal$$ViewBinder<T extends ForumPostDetailActivity.HeaderViewNormal> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // ivAvatar, ivGender, tvNickname and ivStarter are bound first; of these only ivAvatar and
    // tvNickname also appear in the shopping-guide header.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.iv_gender, "field 'ivGender'");
    target.ivGender = finder.castView(view, R.id.iv_gender, "field 'ivGender'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.iv_starter, "field 'ivStarter'");
    target.ivStarter = finder.castView(view, R.id.iv_starter, "field 'ivStarter'");
    // iv_zan keeps its underscore name and uses the same id as in the other header binder.
    view = finder.findRequiredView(source, R.id.iv_zan, "field 'iv_zan'");
    target.iv_zan = finder.castView(view, R.id.iv_zan, "field 'iv_zan'");
    // ivBanzhu, tvHonour and tvTime exist only in this header.
    view = finder.findRequiredView(source, R.id.iv_banzhu, "field 'ivBanzhu'");
    target.ivBanzhu = finder.castView(view, R.id.iv_banzhu, "field 'ivBanzhu'");
    view = finder.findRequiredView(source, R.id.iv_level, "field 'ivLevel'");
    target.ivLevel = finder.castView(view, R.id.iv_level, "field 'ivLevel'");
    view = finder.findRequiredView(source, R.id.tv_honour, "field 'tvHonour'");
    target.tvHonour = finder.castView(view, R.id.tv_honour, "field 'tvHonour'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // tvTitle and lvContent use the ids tv_title and lv_content, as in the other header.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.btn_like_more, "field 'btnLikeMore'");
    target.btnLikeMore = finder.castView(view, R.id.btn_like_more, "field 'btnLikeMore'");
    view = finder.findRequiredView(source, R.id.lv_like, "field 'lvLike'");
    target.lvLike = finder.castView(view, R.id.lv_like, "field 'lvLike'");
    // ivTag has no counterpart in the shopping-guide header, and this header binds no goods slots
    // or recommend container.
    view = finder.findRequiredView(source, R.id.iv_tag, "field 'ivTag'");
    target.ivTag = finder.castView(view, R.id.iv_tag, "field 'ivTag'");
    // llytHotContainer, lvHot and tvWhole close the list with the same ids as in the other header.
    view = finder.findRequiredView(source, R.id.llyt_hot_container, "field 'llytHotContainer'");
    target.llytHotContainer = finder.castView(view, R.id.llyt_hot_container, "field 'llytHotContainer'");
    view = finder.findRequiredView(source, R.id.lv_hot, "field 'lvHot'");
    target.lvHot = finder.castView(view, R.id.lv_hot, "field 'lvHot'");
    // A new view needs both a bind pair here and a null line in unbind.
    view = finder.findRequiredView(source, R.id.tv_whole, "field 'tvWhole'");
    target.tvWhole = finder.castView(view, R.id.tv_whole, "field 'tvWhole'");
  }

  @Override public void unbind(T target) {
    // Each field set in bind is cleared; if bind never ran, the fields simply stay null.
    target.ivAvatar = null;
    target.ivGender = null;
    target.tvNickname = null;
    target.ivStarter = null;
    target.iv_zan = null;
    target.ivBanzhu = null;
    target.ivLevel = null;
    target.tvHonour = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.lvContent = null;
    target.btnLikeMore = null;
    target.lvLike = null;
    target.ivTag = null;
    target.llytHotContainer = null;
    target.lvHot = null;
    target.tvWhole = null;
  }
}
