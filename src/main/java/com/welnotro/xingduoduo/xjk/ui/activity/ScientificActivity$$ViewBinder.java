/*
 * Binds ScientificActivity's views after the base binder. back and share each get a field and a
 * debounced click that forwards to target.onClick, and title gets a field only. unbind calls the
 * base unbind and then nulls these three fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
public class ScientificActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.ScientificActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The view is kept in the local variable so that a single lookup serves both the field and the
    // listener.
    view = finder.findRequiredView(source, 2131625251, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131625251, "field 'back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625252, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, 2131625252, "field 'share'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.title = finder.castView(finder.findRequiredView(source, 2131624101, "field 'title'"), 2131624101, "field 'title'");
  }

  /**
   * Clears only the fields set here; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.share = null;
    target.title = null;
  }
}
