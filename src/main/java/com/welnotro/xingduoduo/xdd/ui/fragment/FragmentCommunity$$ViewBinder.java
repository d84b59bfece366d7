/*
 * Binds FragmentCommunity's pull-to-refresh list and its publish button, after the base fragment's
 * bindings. bind looks up each view by id and fails if one is absent; unbind clears the list field
 * again.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

public class FragmentCommunity$$ViewBinder<T extends FragmentCommunity> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pull_lv, "field 'pullLv'");
    target.pullLv = finder.castView(view, R.id.pull_lv, "field 'pullLv'");
    // The lookup label names onClick as the bound method. The listener keeps both this binder and
    // the target.
    view = finder.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    view.setOnClickListener(
      new CommunityClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.pullLv = null;
  }
}
