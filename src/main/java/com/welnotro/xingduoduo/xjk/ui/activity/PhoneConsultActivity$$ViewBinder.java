/*
 * Connects PhoneConsultActivity's fields and click handling to its inflated views. bind lets the
 * base binder run first, then looks each view up by id and assigns the cast view to its field. For
 * eight ids it also installs a listener that forwards to target.onClick; five of those ids are
 * click-only and get no field. unbind calls the base unbind and then releases every field
 * reference that bind set.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class PhoneConsultActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.PhoneConsultActivity>
    extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source, so every id here must exist in the
   * inflated layout. castView converts the view to the field's declared type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Runs first so the fields declared on BaseActivity are bound before this class's own.
    super.bind(finder, target, source);

    View view;
    // A plain field binding: the view is stored but gets no listener.
    view = finder.findRequiredView(source, 2131624101, "field 'title'");
    target.title = finder.castView(view, 2131624101, "field 'title'");
    // This view is both a field and a click target, so a single lookup serves both the assignment
    // and the listener.
    view = finder.findRequiredView(source, 2131625848, "field 'rlFifty' and method 'onClick'");
    target.rlFifty = finder.castView(view, 2131625848, "field 'rlFifty'");
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances, so
    // a second tap on any bound view is dropped until the main thread has moved past the first.
    // The view is then passed to onClick, which switches on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625851, "field 'rlHubdred' and method 'onClick'");
    target.rlHubdred = finder.castView(view, 2131625851, "field 'rlHubdred'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624867, "field 'doctor_name'");
    target.doctor_name = finder.castView(view, 2131624867, "field 'doctor_name'");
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
    view = finder.findRequiredView(source, 2131625855, "field 'at_one_buy'");
    target.at_one_buy = finder.castView(view, 2131625855, "field 'at_one_buy'");
    view = finder.findRequiredView(source, 2131625252, "field 'share'");
    target.share = finder.castView(view, 2131625252, "field 'share'");
    view = finder.findRequiredView(source, 2131625847, "field 'timeHouse'");
    target.timeHouse = finder.castView(view, 2131625847, "field 'timeHouse'");
    view = finder.findRequiredView(source, 2131625849, "field 'tvFifty'");
    target.tvFifty = finder.castView(view, 2131625849, "field 'tvFifty'");
    view = finder.findRequiredView(source, 2131625850, "field 'cbFifity'");
    target.cbFifity = finder.castView(view, 2131625850, "field 'cbFifity'");
    view = finder.findRequiredView(source, 2131625852, "field 'tvHunder'");
    target.tvHunder = finder.castView(view, 2131625852, "field 'tvHunder'");
    view = finder.findRequiredView(source, 2131625853, "field 'cbHunder'");
    target.cbHunder = finder.castView(view, 2131625853, "field 'cbHunder'");
    view = finder.findRequiredView(source, 2131625121, "field 'ivMan'");
    target.ivMan = finder.castView(view, 2131625121, "field 'ivMan'");
    view = finder.findRequiredView(source, 2131625122, "field 'ivWoman'");
    target.ivWoman = finder.castView(view, 2131625122, "field 'ivWoman'");
    view = finder.findRequiredView(source, 2131625675, "field 'etAge'");
    target.etAge = finder.castView(view, 2131625675, "field 'etAge'");
    view = finder.findRequiredView(source, 2131624589, "field 'time'");
    target.time = finder.castView(view, 2131624589, "field 'time'");
    view = finder.findRequiredView(source, 2131625835, "field 'phone_number'");
    target.phone_number = finder.castView(view, 2131625835, "field 'phone_number'");
    view = finder.findRequiredView(source, 2131625672, "field 'man'");
    target.man = finder.castView(view, 2131625672, "field 'man'");
    view = finder.findRequiredView(source, 2131625674, "field 'woman'");
    target.woman = finder.castView(view, 2131625674, "field 'woman'");
    // Ids bound only for clicks keep no field reference, but they must still exist in the layout
    // or the lookup throws.
    view = finder.findRequiredView(source, 2131625845, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625659, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625671, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625673, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625846, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears each field assigned in bind so the activity no longer references the views; the click
   * listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.title = null;
    target.rlFifty = null;
    target.rlHubdred = null;
    target.doctor_name = null;
    target.back = null;
    target.at_one_buy = null;
    target.share = null;
    target.timeHouse = null;
    target.tvFifty = null;
    target.cbFifity = null;
    target.tvHunder = null;
    target.cbHunder = null;
    target.ivMan = null;
    target.ivWoman = null;
    target.etAge = null;
    target.time = null;
    target.phone_number = null;
    target.man = null;
    target.woman = null;
  }
}
