/*
 * Binds PsychologyActivity's views after the base binder has run. Each required view is looked up
 * by id in the source and cast into its field. Every clickable view gets a debouncing listener
 * that forwards to the single target.onClick, which dispatches on view id. unbind calls the base
 * unbind and then nulls the fields set here.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
public class PsychologyActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.PsychologyActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  /**
   * Calling super first binds the inherited fields; the quoted text on each lookup is what the
   * finder reports when that view is absent from the layout.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // This view both fills the back field and receives a click listener, so it is kept in the
    // local variable rather than looked up twice.
    view = finder.findRequiredView(source, 2131625251, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131625251, "field 'back'");
    // The debouncing listener drops clicks that follow one another too quickly, so a double tap
    // cannot run onClick twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.title = finder.castView(finder.findRequiredView(source, 2131624101, "field 'title'"), 2131624101, "field 'title'");
    target.myListview = finder.castView(finder.findRequiredView(source, 2131624878, "field 'myListview'"), 2131624878, "field 'myListview'");
    target.mStateView = finder.castView(finder.findRequiredView(source, 2131624145, "field 'mStateView'"), 2131624145, "field 'mStateView'");
    target.tvArea = finder.castView(finder.findRequiredView(source, 2131625777, "field 'tvArea'"), 2131625777, "field 'tvArea'");
    target.tvGrade = finder.castView(finder.findRequiredView(source, 2131625865, "field 'tvGrade'"), 2131625865, "field 'tvGrade'");
    target.tvSort = finder.castView(finder.findRequiredView(source, 2131625779, "field 'tvSort'"), 2131625779, "field 'tvSort'");
    // The view field is a plain View, so no cast is needed; the activity anchors its popups below
    // it.
    target.view = finder.findRequiredView(source, 2131624312, "field 'view'");
    // This view and the three that follow have click bindings only and no field, so the local
    // variable is simply reused for each.
    view = finder.findRequiredView(source, 2131624317, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625864, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625778, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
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

  /**
   * Only the fields bound here are cleared; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.title = null;
    target.myListview = null;
    target.mStateView = null;
    target.tvArea = null;
    target.tvGrade = null;
    target.tvSort = null;
    target.view = null;
  }
}
