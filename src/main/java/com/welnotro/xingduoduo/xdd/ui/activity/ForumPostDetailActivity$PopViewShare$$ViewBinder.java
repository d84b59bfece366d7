/*
 * Implements ViewBinder directly: bind stores three share-popup buttons and a container view from
 * source, and unbind nulls those four fields; the binder sets no listeners.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingduoduo.R;

/**
 * Binds the share popup (pop_menu_topic_share); PopViewShare sets its own click listeners.
 */
public class ForumPostDetailActivity$PopViewShare$$ViewBinder<T extends ForumPostDetailActivity.PopViewShare> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // btnWeixin and btnWeixinCircle bind ids btn_pop_wx and btn_pop_wx_circle, so a search by
    // field name won't find the ids.
    view = finder.findRequiredView(source, R.id.btn_pop_wx, "field 'btnWeixin'");
    target.btnWeixin = finder.castView(view, R.id.btn_pop_wx, "field 'btnWeixin'");
    view = finder.findRequiredView(source, R.id.btn_pop_wx_circle, "field 'btnWeixinCircle'");
    target.btnWeixinCircle = finder.castView(view, R.id.btn_pop_wx_circle, "field 'btnWeixinCircle'");
    // The cancel button uses a btn_pop_post_ id, the prefix of the more-menu popup, unlike the two
    // share buttons.
    view = finder.findRequiredView(source, R.id.btn_pop_post_cancel, "field 'btnPopPostCancel'");
    target.btnPopPostCancel = finder.castView(view, R.id.btn_pop_post_cancel, "field 'btnPopPostCancel'");
    view = finder.findRequiredView(source, R.id.rlyt_pop_share_container, "field 'rlytPopShareContainer'");
    target.rlytPopShareContainer = finder.castView(view, R.id.rlyt_pop_share_container, "field 'rlytPopShareContainer'");
  }

  /**
   * Nulling these lets the holder drop its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.btnWeixin = null;
    target.btnWeixinCircle = null;
    target.btnPopPostCancel = null;
    target.rlytPopShareContainer = null;
  }
}
