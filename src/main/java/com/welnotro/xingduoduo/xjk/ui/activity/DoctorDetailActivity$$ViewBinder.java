/*
 * Connects DoctorDetailActivity to its inflated layout. bind looks up each view by id in source
 * through the Finder, casts it to the declared field type and stores it on the target. For eight
 * of the ids it also attaches a click listener that forwards to target.onClick, and that method
 * tells the views apart by getId, so every listener shares one handler. unbind only clears the
 * fields that bind set.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets one binder serve DoctorDetailActivity and its subclasses. It writes the
 * target's package-private fields directly, which works only because it sits in the same package.
 */
public class DoctorDetailActivity$$ViewBinder<T extends DoctorDetailActivity> implements ViewBinder<T> {
  /**
   * The description strings appear only in the error text when a lookup or cast fails. A required
   * id missing from the layout stops binding with an exception at that point, so fields assigned
   * before it stay set and later ones stay null.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // view is reused for every lookup, and each listener is attached to whatever view holds at
    // that moment. Each setOnClickListener must therefore directly follow its own
    // findRequiredView.
    View view;
    view = finder.findRequiredView(source, 2131624101, "field 'title'");
    // castView casts to the field's declared type. A view of another class fails with an exception
    // that names this field rather than a bare ClassCastException.
    target.title = finder.castView(view, 2131624101, "field 'title'");
    view = finder.findRequiredView(source, 2131625736, "field 'allAssess' and method 'onClick'");
    target.allAssess = finder.castView(view, 2131625736, "field 'allAssess'");
    // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable has
    // run on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // For this id, onClick finishes the activity.
    view = finder.findRequiredView(source, 2131625251, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131625251, "field 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625252, "field 'share'");
    target.share = finder.castView(view, 2131625252, "field 'share'");
    view = finder.findRequiredView(source, 2131624167, "field 'icon'");
    target.icon = finder.castView(view, 2131624167, "field 'icon'");
    view = finder.findRequiredView(source, 2131624588, "field 'name'");
    target.name = finder.castView(view, 2131624588, "field 'name'");
    view = finder.findRequiredView(source, 2131625749, "field 'vip_consult' and method 'onClick'");
    target.vip_consult = finder.castView(view, 2131625749, "field 'vip_consult'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625721, "field 'prefossion'");
    target.prefossion = finder.castView(view, 2131625721, "field 'prefossion'");
    view = finder.findRequiredView(source, 2131625722, "field 'autho'");
    target.autho = finder.castView(view, 2131625722, "field 'autho'");
    view = finder.findRequiredView(source, 2131625723, "field 'address'");
    target.address = finder.castView(view, 2131625723, "field 'address'");
    view = finder.findRequiredView(source, 2131625730, "field 'distance'");
    target.distance = finder.castView(view, 2131625730, "field 'distance'");
    view = finder.findRequiredView(source, 2131625725, "field 'popularity'");
    target.popularity = finder.castView(view, 2131625725, "field 'popularity'");
    view = finder.findRequiredView(source, 2131625735, "field 'patient_assess'");
    target.patient_assess = finder.castView(view, 2131625735, "field 'patient_assess'");
    view = finder.findRequiredView(source, 2131625726, "field 'hospital'");
    target.hospital = finder.castView(view, 2131625726, "field 'hospital'");
    // hospitalName both shows the hospital's name and acts as the link that onClick uses to open
    // the hospital detail screen.
    view = finder.findRequiredView(source, 2131625727, "field 'hospitalName' and method 'onClick'");
    target.hospitalName = finder.castView(view, 2131625727, "field 'hospitalName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625729, "field 'addressFlat'");
    target.addressFlat = finder.castView(view, 2131625729, "field 'addressFlat'");
    view = finder.findRequiredView(source, 2131625731, "field 'special'");
    target.special = finder.castView(view, 2131625731, "field 'special'");
    view = finder.findRequiredView(source, 2131625732, "field 'specialZoom'");
    target.specialZoom = finder.castView(view, 2131625732, "field 'specialZoom'");
    // In onClick, tv_attention checks login before the follow request is sent.
    view = finder.findRequiredView(source, 2131625733, "field 'tv_attention' and method 'onClick'");
    target.tv_attention = finder.castView(view, 2131625733, "field 'tv_attention'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131623945, "field 'synopsis'");
    target.synopsis = finder.castView(view, 2131623945, "field 'synopsis'");
    view = finder.findRequiredView(source, 2131625746, "field 'myLine'");
    target.myLine = finder.castView(view, 2131625746, "field 'myLine'");
    view = finder.findRequiredView(source, 2131625750, "field 'phone_consult' and method 'onClick'");
    target.phone_consult = finder.castView(view, 2131625750, "field 'phone_consult'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625748, "field 'select_he' and method 'onClick'");
    target.select_he = finder.castView(view, 2131625748, "field 'select_he'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // bt_line is the container that initView hides for doctor accounts and for VIP selection.
    view = finder.findRequiredView(source, 2131625661, "field 'bt_line'");
    target.bt_line = finder.castView(view, 2131625661, "field 'bt_line'");
    view = finder.findRequiredView(source, 2131625734, "field 'expTv1'");
    target.expTv1 = finder.castView(view, 2131625734, "field 'expTv1'");
    view = finder.findRequiredView(source, 2131625739, "field 'pingjia1'");
    target.pingjia1 = finder.castView(view, 2131625739, "field 'pingjia1'");
    view = finder.findRequiredView(source, 2131625738, "field 'pingjia2'");
    target.pingjia2 = finder.castView(view, 2131625738, "field 'pingjia2'");
    view = finder.findRequiredView(source, 2131625737, "field 'pingjia3'");
    target.pingjia3 = finder.castView(view, 2131625737, "field 'pingjia3'");
    view = finder.findRequiredView(source, 2131625741, "field 'evaluate1'");
    target.evaluate1 = finder.castView(view, 2131625741, "field 'evaluate1'");
    view = finder.findRequiredView(source, 2131625742, "field 'evaluate2'");
    target.evaluate2 = finder.castView(view, 2131625742, "field 'evaluate2'");
    view = finder.findRequiredView(source, 2131625744, "field 'evaluate3'");
    target.evaluate3 = finder.castView(view, 2131625744, "field 'evaluate3'");
    view = finder.findRequiredView(source, 2131625745, "field 'evaluate4'");
    target.evaluate4 = finder.castView(view, 2131625745, "field 'evaluate4'");
    view = finder.findRequiredView(source, 2131625740, "field 'llyt_evaluate'");
    target.llyt_evaluate = finder.castView(view, 2131625740, "field 'llyt_evaluate'");
    view = finder.findRequiredView(source, 2131625743, "field 'llyt_evaluate_2'");
    target.llyt_evaluate_2 = finder.castView(view, 2131625743, "field 'llyt_evaluate_2'");
    view = finder.findRequiredView(source, 2131624080, "field 'content'");
    target.content = finder.castView(view, 2131624080, "field 'content'");
    view = finder.findRequiredView(source, 2131625087, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, 2131625087, "field 'llyt_loading'");
    view = finder.findRequiredView(source, 2131625747, "field 'llyt_select_he'");
    target.llyt_select_he = finder.castView(view, 2131625747, "field 'llyt_select_he'");
    // This id gets a listener but no field, so the activity holds no reference to the view and
    // unbind has nothing to clear for it. onClick treats it as the map tap.
    view = finder.findRequiredView(source, 2131625728, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that bind assigned so the activity stops referencing the views. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.allAssess = null;
    target.back = null;
    target.share = null;
    target.icon = null;
    target.name = null;
    target.vip_consult = null;
    target.prefossion = null;
    target.autho = null;
    target.address = null;
    target.distance = null;
    target.popularity = null;
    target.patient_assess = null;
    target.hospital = null;
    target.hospitalName = null;
    target.addressFlat = null;
    target.special = null;
    target.specialZoom = null;
    target.tv_attention = null;
    target.synopsis = null;
    target.myLine = null;
    target.phone_consult = null;
    target.select_he = null;
    target.bt_line = null;
    target.expTv1 = null;
    target.pingjia1 = null;
    target.pingjia2 = null;
    target.pingjia3 = null;
    target.evaluate1 = null;
    target.evaluate2 = null;
    target.evaluate3 = null;
    target.evaluate4 = null;
    target.llyt_evaluate = null;
    target.llyt_evaluate_2 = null;
    target.content = null;
    target.llyt_loading = null;
    target.llyt_select_he = null;
  }
}
