/*
 * Binds FragmentSearchHot's keyword list: bind finds lv_search_hot by id after the parent binder
 * runs, and unbind sets it to null after the parent unbinds.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

public class FragmentSearchHot$$ViewBinder<T extends FragmentSearchHot> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A missing id makes findRequiredView fail instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.lv_search_hot, "field 'lv_search_hot'");
    target.lv_search_hot = finder.castView(view, R.id.lv_search_hot, "field 'lv_search_hot'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.lv_search_hot = null;
  }
}
