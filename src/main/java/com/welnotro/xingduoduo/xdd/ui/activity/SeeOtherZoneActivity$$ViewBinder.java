package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds the title, the right button and the list, then wires the back and error buttons to
 * onClick. All lookups are required.
 */
public class SeeOtherZoneActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.SeeOtherZoneActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624183, "field 'title'");
    target.title = finder.castView(view, 2131624183, "field 'title'");
    view = finder.findRequiredView(source, 2131624178, "field 'btn_right'");
    target.btn_right = finder.castView(view, 2131624178, "field 'btn_right'");
    view = finder.findRequiredView(source, 2131624878, "field 'pullLv'");
    target.pullLv = finder.castView(view, 2131624878, "field 'pullLv'");
    // Only a listener is attached here, and no field keeps this view.
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625099, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls only the three fields set in bind. The listeners stay on their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.title = null;
    target.btn_right = null;
    target.pullLv = null;
  }
}
