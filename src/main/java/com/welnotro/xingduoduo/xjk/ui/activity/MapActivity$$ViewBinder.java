/*
 * Binds MapActivity's views with no parent binder. Ten required views go into the activity's
 * fields, and four views get click listeners: the back and share views, plus the phone and driving
 * layouts. Those two layouts are bound only for clicks and get no field. unbind nulls the ten
 * fields and leaves the listeners set on their views.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;

public class MapActivity$$ViewBinder<T extends MapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backImage, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.backImage, "field 'back'");
    // Each clickable view gets its own listener instance, built from this binder and the target.
    view.setOnClickListener(new MapActionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.shareImageButton, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.shareImageButton, "field 'share'");
    view.setOnClickListener(new MapButtonClickListener(this, target));
    target.name = finder.castView(finder.findRequiredView(source, R.id.mapNameTextView, "field 'name'"), R.id.mapNameTextView, "field 'name'");
    target.distance = finder.castView(finder.findRequiredView(source, R.id.mapDistanceTextView, "field 'distance'"), R.id.mapDistanceTextView, "field 'distance'");
    target.address = finder.castView(finder.findRequiredView(source, R.id.mapAddressTextView, "field 'address'"), R.id.mapAddressTextView, "field 'address'");
    // The view and line_view fields are plain View, so they are stored without castView.
    target.view = finder.findRequiredView(source, R.id.hospitalInfoLayout, "field 'view'");
    target.goThere = finder.castView(finder.findRequiredView(source, R.id.drivingTextView, "field 'goThere'"), R.id.drivingTextView, "field 'goThere'");
    target.callPhone = finder.castView(finder.findRequiredView(source, R.id.phoneTextView, "field 'callPhone'"), R.id.phoneTextView, "field 'callPhone'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.backTextView, "field 'title'"), R.id.backTextView, "field 'title'");
    target.line_view = finder.findRequiredView(source, R.id.line_view, "field 'line_view'");
    // The phone and driving layouts are looked up only to attach listeners, yet a missing id still
    // fails the bind like any required view.
    view = finder.findRequiredView(source, R.id.phoneLayout, "method 'onClick'");
    view.setOnClickListener(new MapTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.drivingLayout, "method 'onClick'");
    view.setOnClickListener(new MapLayoutClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.share = null;
    target.name = null;
    target.distance = null;
    target.address = null;
    target.view = null;
    target.goThere = null;
    target.callPhone = null;
    target.title = null;
    target.line_view = null;
  }
}
