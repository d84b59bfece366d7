/*
 * Binds the ranking screen's tab strip and pager fields after the base binder runs, and forwards
 * debounced clicks on one view to target.onClick. unbind clears just the two fields.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ForumTopBangActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.ForumTopBangActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624177, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, 2131624177, "field 'tabLayout'");
    view = finder.findRequiredView(source, 2131624204, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131624204, "field 'viewPager'");
    // This id is requested only for its click listener and is stored in no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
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

    target.tabLayout = null;
    target.viewPager = null;
  }
}
