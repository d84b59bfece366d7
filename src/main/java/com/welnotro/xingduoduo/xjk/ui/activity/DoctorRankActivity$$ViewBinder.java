/*
 * Fills the view fields of a DoctorRankActivity from its layout. After the base binder runs, bind
 * looks up five views by resource ID and casts each to its field's type. It gives back and share a
 * debouncing listener that forwards the tapped view to target.onClick. unbind clears the same five
 * fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class DoctorRankActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.DoctorRankActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131625251, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131625251, "field 'back'");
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
    // share acts as the list/map toggle, so besides being bound it also gets a click listener.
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
    // frag_content is required, so a layout without the fragment container fails at bind time
    // rather than in showTab.
    target.frag_content = finder.castView(finder.findRequiredView(source, 2131625856, "field 'frag_content'"), 2131625856, "field 'frag_content'");
    target.llyt_loading = finder.castView(finder.findRequiredView(source, 2131625087, "field 'llyt_loading'"), 2131625087, "field 'llyt_loading'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.title = null;
    target.share = null;
    target.frag_content = null;
    target.llyt_loading = null;
  }
}
