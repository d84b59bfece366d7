/*
 * Binds ForumFloorDetailActivity's list, title, reply input and buttons, and attaches click
 * handlers to four views, two of which are also kept as fields. Every listener forwards to the
 * single target.onClick, which dispatches by view id, and each one debounces rapid repeated taps.
 * Base bindings are applied first. unbind also calls the base first, then nulls the five fields
 * but leaves the listeners on the views.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ForumFloorDetailActivity$$ViewBinder<T extends ForumFloorDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each findRequiredView fails with the quoted description if the id is missing from the
    // layout, so every view here must exist.
    view = finder.findRequiredView(source, 2131624878, "field 'pullLv'");
    target.pullLv = finder.castView(view, 2131624878, "field 'pullLv'");
    view = finder.findRequiredView(source, 2131624183, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, 2131624183, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, 2131624178, "field 'btnCommonRight' and method 'onClick'");
    target.btnCommonRight = finder.castView(view, 2131624178, "field 'btnCommonRight'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624164, "field 'etReply'");
    target.etReply = finder.castView(view, 2131624164, "field 'etReply'");
    view = finder.findRequiredView(source, 2131624165, "field 'btnReply' and method 'onClick'");
    target.btnReply = finder.castView(view, 2131624165, "field 'btnReply'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This id is bound for clicks only; the activity keeps no field for it, so unbind skips it.
    view = finder.findRequiredView(source, 2131625099, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.pullLv = null;
    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.etReply = null;
    target.btnReply = null;
  }
}
