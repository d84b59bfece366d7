/*
 * Runs the base binder, then stores four views on the activity and gives four clickable views
 * their listeners; unbind clears the four fields after the base unbind. btn_reply is the one view
 * that is both a field and a click target, so it appears in both lists.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds ForumPostDetailActivity's title, list, reply field and reply button, and its four click
 * targets (back, more menu, send reply, reload from the empty state), which all go to onClick.
 */
public class ForumPostDetailActivity$$ViewBinder<T extends ForumPostDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, R.id.pullLv, "field 'pullLv'");
    target.pullLv = finder.castView(view, R.id.pullLv, "field 'pullLv'");
    view = finder.findRequiredView(source, R.id.et_reply, "field 'etReply'");
    target.etReply = finder.castView(view, R.id.et_reply, "field 'etReply'");
    // Keeping btnReply as a field, besides its listener, lets the activity reach the button
    // outside a click.
    view = finder.findRequiredView(source, R.id.btn_reply, "field 'btnReply' and method 'onClick'");
    target.btnReply = finder.castView(view, R.id.btn_reply, "field 'btnReply'");
    view.setOnClickListener(new ForumPostDetailViewBinderSelectListener(this, target));
    // The three remaining click views have no field, so unbind leaves them untouched.
    view = finder.findRequiredView(source, R.id.btn_common_left, "method 'onClick'");
    view.setOnClickListener(new ForumPostDetailViewBinderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_common_more, "method 'onClick'");
    view.setOnClickListener(new ForumPostDetailViewBinderPressListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_empty_reload, "method 'onClick'");
    view.setOnClickListener(new ForumPostDetailViewBinderTapListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the four fields are cleared; the listeners set in bind stay on their views.
    target.tvCommonTitle = null;
    target.pullLv = null;
    target.etReply = null;
    target.btnReply = null;
  }
}
