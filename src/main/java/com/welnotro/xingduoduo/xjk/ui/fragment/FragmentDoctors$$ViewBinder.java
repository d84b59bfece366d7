/*
 * Binds the doctor list fragment's one pull-to-refresh list. bind runs the base binder, then
 * requires the view into myListview, failing if it is missing; unbind clears that field after the
 * base unbind.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

public class FragmentDoctors$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.fragment.FragmentDoctors> extends com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder<T> {

  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624878, "field 'myListview'");
    target.myListview = finder.castView(view, 2131624878, "field 'myListview'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.myListview = null;
  }
}
