/*
 * Binds the search screen's views onto a SearchActivity. bind lets the base binder run first, then
 * finds each required view by id in the source, casts it to the field's type and stores it on the
 * target. The clear and start-search buttons also get debounced click listeners that forward to
 * target.onClick. unbind calls the base unbind and then nulls each field set here.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class SearchActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.SearchActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description if the id is absent, so the layout must
    // hold every view bound here.
    view = finder.findRequiredView(source, 2131625524, "field 'etSearchInputKeyword'");
    target.etSearchInputKeyword = finder.castView(view, 2131625524, "field 'etSearchInputKeyword'");
    view = finder.findRequiredView(source, 2131625525, "field 'btnClearSearchInput' and method 'onClick'");
    target.btnClearSearchInput = finder.castView(view, 2131625525, "field 'btnClearSearchInput'");
    // The same view both fills the field and receives the listener. DebouncingOnClickListener
    // drops clicks that come right after one it has just handled, so a quick double tap runs
    // onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625526, "field 'btnStartSearch' and method 'onClick'");
    target.btnStartSearch = finder.castView(view, 2131625526, "field 'btnStartSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624177, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, 2131624177, "field 'tabLayout'");
    view = finder.findRequiredView(source, 2131624204, "field 'viewpager'");
    target.viewpager = finder.castView(view, 2131624204, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to these views once it is unbound.
    target.etSearchInputKeyword = null;
    target.btnClearSearchInput = null;
    target.btnStartSearch = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
