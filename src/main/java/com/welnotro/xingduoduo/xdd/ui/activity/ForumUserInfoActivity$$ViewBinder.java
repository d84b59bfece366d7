/*
 * Connects a ForumUserInfoActivity to its layout. After the base binder runs, it casts nine
 * required views into the activity's fields and attaches debounced listeners to six more views,
 * all forwarding to target.onClick. None of the click-only views is kept in a field. unbind clears
 * just the nine field references and leaves the listeners in place.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ForumUserInfoActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.ForumUserInfoActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first. Every findRequiredView below throws when its id is absent, so
    // the layout must contain all fifteen views.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624183, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, 2131624183, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, 2131624178, "field 'btnCommonRight'");
    target.btnCommonRight = finder.castView(view, 2131624178, "field 'btnCommonRight'");
    // castView casts to the declared field type and throws if the view is of another class, so
    // changing a widget's type in the layout must be matched on the field.
    view = finder.findRequiredView(source, 2131624167, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, 2131624167, "field 'ivAvatar'");
    view = finder.findRequiredView(source, 2131624206, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, 2131624206, "field 'tvUserName'");
    view = finder.findRequiredView(source, 2131624207, "field 'tvUserHonour'");
    target.tvUserHonour = finder.castView(view, 2131624207, "field 'tvUserHonour'");
    view = finder.findRequiredView(source, 2131624209, "field 'tvNextDistance'");
    target.tvNextDistance = finder.castView(view, 2131624209, "field 'tvNextDistance'");
    view = finder.findRequiredView(source, 2131624210, "field 'tvNextHonour'");
    target.tvNextHonour = finder.castView(view, 2131624210, "field 'tvNextHonour'");
    view = finder.findRequiredView(source, 2131624211, "field 'pbProgress'");
    target.pbProgress = finder.castView(view, 2131624211, "field 'pbProgress'");
    view = finder.findRequiredView(source, 2131624208, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, 2131624208, "field 'tvNumber'");
    // The six views from here on are bound only for clicks; the activity tells them apart by
    // v.getId() inside onClick.
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624212, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624214, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624213, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624216, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624217, "method 'onClick'");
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

    // Clearing these drops the activity's view references once it is unbound; the six click-only
    // views are not touched here.
    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvUserHonour = null;
    target.tvNextDistance = null;
    target.tvNextHonour = null;
    target.pbProgress = null;
    target.tvNumber = null;
  }
}
