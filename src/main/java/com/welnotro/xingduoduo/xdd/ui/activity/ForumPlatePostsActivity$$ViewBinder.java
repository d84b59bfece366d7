/*
 * Runs the base binder, stores the tab bar on the activity, and gives back and the right title
 * button their listeners; unbind clears only tabLayout, the single field bound here.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds ForumPlatePostsActivity's tab bar; back and the right title button (new post) go to
 * onClick.
 */
public class ForumPlatePostsActivity$$ViewBinder<T extends ForumPlatePostsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    // Neither click view is kept as a field; each only gets a listener, and findRequiredView fails
    // with the description if the id is missing.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new ForumPlatePostsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_common_right, "method 'onClick'");
    view.setOnClickListener(new ForumPlatePostsClickListener2(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tabLayout = null;
  }
}
