/*
 * Connects the health home screen's views to the activity's fields and attaches a separate click
 * listener to each of six views, none of which has a field here. bind runs the base binder first,
 * and unbind clears the four fields it set after the base unbind.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class MyHealthActivity$$ViewBinder<T extends MyHealthActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624183, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, 2131624183, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, 2131624178, "field 'btnCommonRight'");
    target.btnCommonRight = finder.castView(view, 2131624178, "field 'btnCommonRight'");
    view = finder.findRequiredView(source, 2131625808, "field 'llytPatient'");
    target.llytPatient = finder.castView(view, 2131625808, "field 'llytPatient'");
    view = finder.findRequiredView(source, 2131625812, "field 'llytDoctor'");
    target.llytDoctor = finder.castView(view, 2131625812, "field 'llytDoctor'");
    // Click-only views are found just to set a listener; each gets its own listener object, and a
    // missing one still fails the bind.
    view = finder.findRequiredView(source, 2131625809, "method 'onClick'");
    view.setOnClickListener(new MyHealthClickListener1(this, target));
    view = finder.findRequiredView(source, 2131625810, "method 'onClick'");
    view.setOnClickListener(new MyHealthClickListener2(this, target));
    view = finder.findRequiredView(source, 2131625811, "method 'onClick'");
    view.setOnClickListener(new MyHealthClickListener3(this, target));
    view = finder.findRequiredView(source, 2131625813, "method 'onClick'");
    view.setOnClickListener(new MyHealthClickListener4(this, target));
    view = finder.findRequiredView(source, 2131625814, "method 'onClick'");
    view.setOnClickListener(new MyHealthClickListener5(this, target));
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(new MyHealthClickListener6(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // The listeners set in bind are not removed; only the field references are cleared.
    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.llytPatient = null;
    target.llytDoctor = null;
  }
}
