/*
 * Looks up each view of the complaint screen by id, stores it in the matching field of the target
 * activity, and connects the back view to a click listener. bind must run before the activity uses
 * any of these fields. Every lookup is required, so a layout that lacks one of these ids makes
 * bind throw instead of leaving that field null. unbind clears the same fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class DoctorComplaintActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.DoctorComplaintActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The back view is kept in a local because it is used twice: it is cast into the field and
    // then given the click listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DoctorComplaintClickListener(this, target));
    target.llyt_loading = finder.castView(finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'"), R.id.llyt_loading, "field 'llyt_loading'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.tousu = finder.castView(finder.findRequiredView(source, R.id.tousu, "field 'tousu'"), R.id.tousu, "field 'tousu'");
    target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    target.myListview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'myListview'"), R.id.listview, "field 'myListview'");
  }

  /**
   * The superclass fields are released first, then every field set in bind is nulled so the
   * activity no longer holds these views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.llyt_loading = null;
    target.title = null;
    target.tousu = null;
    target.share = null;
    target.myListview = null;
  }
}
