/*
 * Binds the visit-time fragment's views to its fields and click handler. bind runs the base
 * fragment's binder first, then looks up each required view in source through the finder and casts
 * it into the matching field of target. It then gives eight further views debounced click
 * listeners that all forward to target.onClick. unbind runs the base unbind and then clears the
 * same ten fields, so bind must run before the fragment touches them and they are null again after
 * unbind.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

public class FragmentDoctorVisitTime$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.fragment.FragmentDoctorVisitTime> extends com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder<T> {

  /**
   * The finder hides whether source is an Activity or a View, so the same lookups serve either
   * host; the target's fields receive the results directly.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // layout missing any of these views stops binding instead of leaving a null field behind.
    view = finder.findRequiredView(source, 2131624080, "field 'content'");
    target.content = finder.castView(view, 2131624080, "field 'content'");
    view = finder.findRequiredView(source, 2131625920, "field 'mondayTime'");
    target.mondayTime = finder.castView(view, 2131625920, "field 'mondayTime'");
    view = finder.findRequiredView(source, 2131625922, "field 'teueTime'");
    target.teueTime = finder.castView(view, 2131625922, "field 'teueTime'");
    view = finder.findRequiredView(source, 2131625925, "field 'wedTime'");
    target.wedTime = finder.castView(view, 2131625925, "field 'wedTime'");
    view = finder.findRequiredView(source, 2131625928, "field 'thurTime'");
    target.thurTime = finder.castView(view, 2131625928, "field 'thurTime'");
    view = finder.findRequiredView(source, 2131625931, "field 'firTime'");
    target.firTime = finder.castView(view, 2131625931, "field 'firTime'");
    view = finder.findRequiredView(source, 2131625934, "field 'satTime'");
    target.satTime = finder.castView(view, 2131625934, "field 'satTime'");
    view = finder.findRequiredView(source, 2131625937, "field 'sunTime'");
    target.sunTime = finder.castView(view, 2131625937, "field 'sunTime'");
    view = finder.findRequiredView(source, 2131625087, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, 2131625087, "field 'llyt_loading'");
    view = finder.findRequiredView(source, 2131625918, "field 'tv_special'");
    target.tv_special = finder.castView(view, 2131625918, "field 'tv_special'");
    // These eight click targets are separate views from the text fields above; every listener
    // passes the tapped view on, so onClick tells them apart by switching on its id.
    view = finder.findRequiredView(source, 2131625917, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131625921, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131625923, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131625926, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131625929, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131625932, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131625935, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131625938, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.content = null;
    target.mondayTime = null;
    target.teueTime = null;
    target.wedTime = null;
    target.thurTime = null;
    target.firTime = null;
    target.satTime = null;
    target.sunTime = null;
    target.llyt_loading = null;
    target.tv_special = null;
  }
}
