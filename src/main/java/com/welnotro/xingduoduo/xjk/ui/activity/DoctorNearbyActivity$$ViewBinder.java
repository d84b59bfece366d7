/*
 * Fills the view fields of a DoctorNearbyActivity from its layout and connects three of them to
 * its onClick. bind first lets the base binder set the inherited fields. It then looks up each
 * view by resource ID and casts it to the field's type. For back, selectAddress and share it also
 * adds a debouncing listener that passes the tapped view to target.onClick. unbind clears the same
 * six fields after the base fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class DoctorNearbyActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.DoctorNearbyActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup is required: if the layout lacks this ID, the library fails with the quoted
    // description instead of leaving the field null.
    view = finder.findRequiredView(source, 2131625251, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131625251, "field 'back'");
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    target.title = finder.castView(finder.findRequiredView(source, 2131624101, "field 'title'"), 2131624101, "field 'title'");
    view = finder.findRequiredView(source, 2131625870, "field 'selectAddress' and method 'onClick'");
    target.selectAddress = finder.castView(view, 2131625870, "field 'selectAddress'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, 2131625252, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, 2131625252, "field 'share'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    // vie is assigned without a cast because the field is declared as a plain View.
    target.vie = finder.findRequiredView(source, 2131624312, "field 'vie'");
    target.llyt_loading = finder.castView(finder.findRequiredView(source, 2131625087, "field 'llyt_loading'"), 2131625087, "field 'llyt_loading'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.title = null;
    target.selectAddress = null;
    target.share = null;
    target.vie = null;
    target.llyt_loading = null;
  }
}
