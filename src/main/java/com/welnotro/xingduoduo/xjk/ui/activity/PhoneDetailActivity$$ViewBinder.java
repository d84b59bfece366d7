/*
 * Wires PhoneDetailActivity's view fields to its layout. bind looks up each view by numeric id in
 * source, casts it to the field's type and stores it on the target; for back, change_time, retreat
 * and confirm it also attaches a listener that forwards clicks to the activity's onClick. unbind
 * clears the same fields. The superclass calls handle the base-class views first, and bind needs
 * the content views to exist already, since every lookup here is required.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class PhoneDetailActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.PhoneDetailActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Binds the BaseActivity fields before this class's own; skipping it would leave those fields
    // unset.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if no view with this id exists in source, and the description string
    // only labels that error. The same view reference is then reused for both the cast and the
    // listener.
    view = finder.findRequiredView(source, 2131625251, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131625251, "field 'back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views with no click handler are found and cast in one expression, since no listener needs
    // the view reference.
    target.title = finder.castView(finder.findRequiredView(source, 2131624101, "field 'title'"), 2131624101, "field 'title'");
    view = finder.findRequiredView(source, 2131625838, "field 'change_time' and method 'onClick'");
    target.change_time = finder.castView(view, 2131625838, "field 'change_time'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625842, "field 'retreat' and method 'onClick'");
    target.retreat = finder.castView(view, 2131625842, "field 'retreat'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.share = finder.castView(finder.findRequiredView(source, 2131625252, "field 'share'"), 2131625252, "field 'share'");
    target.userIcon = finder.castView(finder.findRequiredView(source, 2131624167, "field 'userIcon'"), 2131624167, "field 'userIcon'");
    target.sex = finder.castView(finder.findRequiredView(source, 2131624869, "field 'sex'"), 2131624869, "field 'sex'");
    target.age = finder.castView(finder.findRequiredView(source, 2131624870, "field 'age'"), 2131624870, "field 'age'");
    target.date = finder.castView(finder.findRequiredView(source, 2131625834, "field 'date'"), 2131625834, "field 'date'");
    target.phoneNumber = finder.castView(finder.findRequiredView(source, 2131625835, "field 'phoneNumber'"), 2131625835, "field 'phoneNumber'");
    target.consultTime = finder.castView(finder.findRequiredView(source, 2131625837, "field 'consultTime'"), 2131625837, "field 'consultTime'");
    target.consult_time_money = finder.castView(finder.findRequiredView(source, 2131625836, "field 'consult_time_money'"), 2131625836, "field 'consult_time_money'");
    target.phone_to_time = finder.castView(finder.findRequiredView(source, 2131625840, "field 'phone_to_time'"), 2131625840, "field 'phone_to_time'");
    view = finder.findRequiredView(source, 2131625716, "field 'confirm' and method 'onClick'");
    target.confirm = finder.castView(view, 2131625716, "field 'confirm'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.to_day = finder.castView(finder.findRequiredView(source, 2131625841, "field 'to_day'"), 2131625841, "field 'to_day'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulls every field bound above, dropping the activity's references to the views. Reading
    // these fields after unbind gives null.
    target.back = null;
    target.title = null;
    target.change_time = null;
    target.retreat = null;
    target.share = null;
    target.userIcon = null;
    target.sex = null;
    target.age = null;
    target.date = null;
    target.phoneNumber = null;
    target.consultTime = null;
    target.consult_time_money = null;
    target.phone_to_time = null;
    target.confirm = null;
    target.to_day = null;
  }
}
