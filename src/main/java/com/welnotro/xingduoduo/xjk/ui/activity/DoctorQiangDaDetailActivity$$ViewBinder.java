/*
 * Fills the view fields of a DoctorQiangDaDetailActivity from its layout. bind runs the base
 * binder first, then looks up fourteen views by resource ID and casts each to its field's type.
 * Only back and atonceQiangda also get a debouncing click listener that passes the tapped view to
 * target.onClick. share, cencal and qiangda are bound without one. unbind clears the same fourteen
 * fields after the base fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class DoctorQiangDaDetailActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.DoctorQiangDaDetailActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Inherited fields are bound before this class's own fields.
    super.bind(finder, target, source);

    View view;
    // Each lookup is required: a missing ID makes the library fail with the quoted description
    // rather than leave the field null.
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
    // share is bound with no click listener, so taps on it never reach onClick in this activity.
    target.share = finder.castView(finder.findRequiredView(source, 2131625252, "field 'share'"), 2131625252, "field 'share'");
    target.sex = finder.castView(finder.findRequiredView(source, 2131624869, "field 'sex'"), 2131624869, "field 'sex'");
    target.age = finder.castView(finder.findRequiredView(source, 2131624870, "field 'age'"), 2131624870, "field 'age'");
    target.llytSex = finder.castView(finder.findRequiredView(source, 2131624868, "field 'llytSex'"), 2131624868, "field 'llytSex'");
    target.time = finder.castView(finder.findRequiredView(source, 2131624589, "field 'time'"), 2131624589, "field 'time'");
    target.icon = finder.castView(finder.findRequiredView(source, 2131624167, "field 'icon'"), 2131624167, "field 'icon'");
    target.doctorName = finder.castView(finder.findRequiredView(source, 2131624867, "field 'doctorName'"), 2131624867, "field 'doctorName'");
    target.content = finder.castView(finder.findRequiredView(source, 2131624080, "field 'content'"), 2131624080, "field 'content'");
    view = finder.findRequiredView(source, 2131625773, "field 'atonceQiangda' and method 'onClick'");
    target.atonceQiangda = finder.castView(view, 2131625773, "field 'atonceQiangda'");
    // The second and last listener in this binder; the grab request in onClick can only start from
    // this button.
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
    // cencal and qiangda are bound for display only; tapping them does not reach onClick.
    target.cencal = finder.castView(finder.findRequiredView(source, 2131625775, "field 'cencal'"), 2131625775, "field 'cencal'");
    target.qiangda = finder.castView(finder.findRequiredView(source, 2131625776, "field 'qiangda'"), 2131625776, "field 'qiangda'");
    target.llytQiangda = finder.castView(finder.findRequiredView(source, 2131625774, "field 'llytQiangda'"), 2131625774, "field 'llytQiangda'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulls all fourteen view fields so the activity keeps no references to its views after
    // unbinding.
    target.back = null;
    target.title = null;
    target.share = null;
    target.sex = null;
    target.age = null;
    target.llytSex = null;
    target.time = null;
    target.icon = null;
    target.doctorName = null;
    target.content = null;
    target.atonceQiangda = null;
    target.cencal = null;
    target.qiangda = null;
    target.llytQiangda = null;
  }
}
