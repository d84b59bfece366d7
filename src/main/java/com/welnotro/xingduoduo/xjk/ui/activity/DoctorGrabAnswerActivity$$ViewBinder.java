/*
 * Binds the grab-answer screen's views into the activity's fields, routes their clicks to its
 * onClick, and clears the fields again on unbind. bind runs the base binder first. It then looks
 * up each required view by id in source and casts it to the field's type. The back button and the
 * refresh button get debouncing listeners that forward the clicked view to target.onClick. The
 * refresh button is a click target only and is never stored in a field.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class DoctorGrabAnswerActivity$$ViewBinder<T extends DoctorGrabAnswerActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * target is final so the anonymous listeners below can call it. If an id is missing from the
   * layout, findRequiredView fails here instead of leaving a field null.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // One lookup serves both the back field and its click listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.mStateView = finder.castView(finder.findRequiredView(source, R.id.root, "field 'mStateView'"), R.id.root, "field 'mStateView'");
    target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    target.listview = finder.castView(finder.findRequiredView(source, R.id.lv_grab_answer_list, "field 'listview'"), R.id.lv_grab_answer_list, "field 'listview'");
    // btn_refresh is looked up only to attach the listener, and onClick tells it apart from back
    // by id.
    view = finder.findRequiredView(source, R.id.btn_refresh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the five fields set in bind after the base class clears its own. The listeners attached
   * in bind are not detached here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.title = null;
    target.mStateView = null;
    target.share = null;
    target.listview = null;
  }
}
