/*
 * Binds the replies screen's segment tab layout and attaches a click listener to the back button.
 * bind runs the base binder first, and unbind clears the tab layout field after the base binder
 * clears its own.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ForumReplysActivity$$ViewBinder<T extends ForumReplysActivity> extends BaseActivity$$ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.btn_common_back, "method 'onClick'");
    view.setOnClickListener(new ForumReplysBinderClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tabLayout = null;
  }
}
