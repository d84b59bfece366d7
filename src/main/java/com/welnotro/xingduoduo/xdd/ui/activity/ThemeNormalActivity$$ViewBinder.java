/*
 * Connects ThemeNormalActivity's title, right button and list view to its layout after the base
 * binding has run. It also finds two more views by id that are not stored in fields and gives each
 * a listener that forwards the clicked view to target.onClick. unbind clears only the three stored
 * fields.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ThemeNormalActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.ThemeNormalActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624183, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, 2131624183, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, 2131624178, "field 'btnCommonRight'");
    target.btnCommonRight = finder.castView(view, 2131624178, "field 'btnCommonRight'");
    view = finder.findRequiredView(source, 2131624380, "field 'listView'");
    target.listView = finder.castView(view, 2131624380, "field 'listView'");
    // The two views bound below are held only by their listeners, so unbind has no field to null
    // for them.
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625099, "method 'onClick'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.listView = null;
  }
}
