/*
 * Connects FragmentBBS's annotated fields to views found in the given source, after the base
 * binder has done its own binding, and sends clicks on the two buttons to the fragment's single
 * onClick. unbind clears the same four fields so the fragment stops holding views once they are
 * released.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;

public class FragmentBBS$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.fragment.FragmentBBS> extends com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent, putting the description text in its message;
    // both button ids get a debounced listener that forwards to onClick, which tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.btn_sweep_2, "field 'btn_sweep_2' and method 'onClick'");
    target.btn_sweep_2 = finder.castView(view, R.id.btn_sweep_2, "field 'btn_sweep_2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_nearby, "field 'btnNearBy' and method 'onClick'");
    target.btnNearBy = finder.castView(view, R.id.btn_nearby, "field 'btnNearBy'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Nulls exactly the fields assigned in bind, so any field added there must also be cleared here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.btn_sweep_2 = null;
    target.btnNearBy = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
