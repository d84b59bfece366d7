/*
 * Binds the recommend fragment's grid after the base binder has run. It finds the view with id lv
 * and casts it into gridView. unbind clears that field again.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import com.welnotro.xingduoduo.R;

public class FragmentGoods_Recommend$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.fragment.FragmentGoods_Recommend> extends com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    target.gridView = finder.castView(finder.findRequiredView(source, R.id.lv, "field 'gridView'"), R.id.lv, "field 'gridView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.gridView = null;
  }
}
