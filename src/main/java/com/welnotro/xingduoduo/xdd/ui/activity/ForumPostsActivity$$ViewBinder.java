/*
 * Binds the posts-list screen's title text view and attaches a click listener, built from this
 * binder and the target, to the back button. unbind clears the title field after the base binder
 * clears its own.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ForumPostsActivity$$ViewBinder<T extends ForumPostsActivity> extends BaseActivity$$ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    target.tvCommonTitle = finder.castView(finder.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'"), R.id.tv_common_title, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, R.id.btn_common_back, "method 'onClick'");
    view.setOnClickListener(new ForumPostsBinderClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tvCommonTitle = null;
  }
}
