/*
 * Wires the views of the phone-consultation time screen into PatientChangeTimeActivity after
 * BaseActivity's own bindings, and clears them again on unbind. bind looks up ten views by id,
 * casts each to its field's type and stores it. Four of them (back, rlyt_mytime, myTime, confirm)
 * also get a debouncing click listener that forwards to the activity's single onClick. unbind
 * mirrors bind and nulls the same ten fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.R;

public class PatientChangeTimeActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.PatientChangeTimeActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the BaseActivity fields are set before this screen's own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so one tap cannot trigger onClick twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.rlyt_mytime, "field 'rlyt_mytime' and method 'onClick'");
    target.rlyt_mytime = finder.castView(view, R.id.rlyt_mytime, "field 'rlyt_mytime'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.my_day = finder.castView(finder.findRequiredView(source, R.id.my_day, "field 'my_day'"), R.id.my_day, "field 'my_day'");
    target.day = finder.castView(finder.findRequiredView(source, R.id.day, "field 'day'"), R.id.day, "field 'day'");
    view = finder.findRequiredView(source, R.id.myTime, "field 'myTime' and method 'onClick'");
    target.myTime = finder.castView(view, R.id.myTime, "field 'myTime'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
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
   * Nulls every field that bind set, after the parent clears its own, so the activity holds no
   * views once unbound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.content = null;
    target.rlyt_mytime = null;
    target.title = null;
    target.share = null;
    target.time = null;
    target.my_day = null;
    target.day = null;
    target.myTime = null;
    target.confirm = null;
  }
}
