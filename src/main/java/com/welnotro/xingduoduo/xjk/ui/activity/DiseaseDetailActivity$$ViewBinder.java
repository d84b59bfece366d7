/*
 * Binds the activity's views once its layout exists. bind first runs the superclass binding. It
 * then finds each required view by resource id, casts it into the matching field of the target,
 * and gives clickable views a debouncing listener that forwards to the target's single onClick.
 * unbind runs the superclass unbind and clears the same fields. The consult_vip view gets only a
 * listener and is never stored in a field.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class DiseaseDetailActivity$$ViewBinder<T extends DiseaseDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // every id here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
    view = finder.findRequiredView(source, R.id.llyt_network_error, "field 'llyt_network_error' and method 'onClick'");
    target.llyt_network_error = finder.castView(view, R.id.llyt_network_error, "field 'llyt_network_error'");
    // The listener goes on the same view object just stored in the field, so the activity's
    // onClick tells views apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The description names only the method because this view is wired for clicks but not kept on
    // the target.
    view = finder.findRequiredView(source, R.id.consult_vip, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing each bound field drops the target's references to the old view tree; consult_vip
    // needs no clearing because it was never stored.
    target.listview = null;
    target.llyt_loading = null;
    target.llyt_network_error = null;
    target.back = null;
    target.title = null;
  }
}
