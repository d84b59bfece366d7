/*
 * Attaches ForumLettersActivity's list, title, right-button and tips views to its fields. It then
 * puts click listeners on two more views that have no field; each listener is built with this
 * binder and the target. A lookup fails with the quoted description when a view is absent or of
 * the wrong type. unbind clears the four fields and leaves the listeners in place.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

public class ForumLettersActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.ForumLettersActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624878, "field 'pullLv'");
    target.pullLv = finder.castView(view, 2131624878, "field 'pullLv'");
    view = finder.findRequiredView(source, 2131624183, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, 2131624183, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, 2131624178, "field 'btnCommonRight'");
    target.btnCommonRight = finder.castView(view, 2131624178, "field 'btnCommonRight'");
    view = finder.findRequiredView(source, 2131624655, "field 'tvTips'");
    target.tvTips = finder.castView(view, 2131624655, "field 'tvTips'");
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(
      new ForumLettersClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131625099, "method 'onClick'");
    view.setOnClickListener(
      new ForumLettersClickListener2(this, target)
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.pullLv = null;
    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.tvTips = null;
  }
}
