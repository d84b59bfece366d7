/*
 * Implements ViewBinder directly: bind stores the more-menu's four buttons and its container from
 * source, and unbind clears all five fields; no listener is set here.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingduoduo.R;

/**
 * Binds the more-menu popup (pop_menu_topic_detail); PopMenuView sets its own click listeners.
 */
public class ForumPostDetailActivity$PopMenuView$$ViewBinder<T extends ForumPostDetailActivity.PopMenuView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The field btnCollect binds the id btn_pop_post_favor, so field and id names differ; the
    // other buttons follow btn_pop_post_*.
    view = finder.findRequiredView(source, R.id.btn_pop_post_favor, "field 'btnCollect'");
    target.btnCollect = finder.castView(view, R.id.btn_pop_post_favor, "field 'btnCollect'");
    view = finder.findRequiredView(source, R.id.btn_pop_post_report, "field 'btnReport'");
    target.btnReport = finder.castView(view, R.id.btn_pop_post_report, "field 'btnReport'");
    view = finder.findRequiredView(source, R.id.btn_pop_post_share, "field 'btnShare'");
    target.btnShare = finder.castView(view, R.id.btn_pop_post_share, "field 'btnShare'");
    // btnReverse is the fourth button; like the rest it is a field only.
    view = finder.findRequiredView(source, R.id.btn_pop_post_reverse, "field 'btnReverse'");
    target.btnReverse = finder.castView(view, R.id.btn_pop_post_reverse, "field 'btnReverse'");
    // llytContainer is the only non-button view of the popup bound here.
    view = finder.findRequiredView(source, R.id.llyt_container, "field 'llytContainer'");
    target.llytContainer = finder.castView(view, R.id.llyt_container, "field 'llytContainer'");
  }

  /**
   * All five fields are nulled, in bind order.
   */
  @Override public void unbind(T target) {
    target.btnCollect = null;
    target.btnReport = null;
    target.btnShare = null;
    target.btnReverse = null;
    target.llytContainer = null;
  }
}
