/*
 * Extends the base activity binder, so the base binding runs first. Then three views are stored on
 * the activity and three clickable views get listeners; unbind clears the three fields after the
 * base unbind.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds ForumNearbyPostsActivity's title bar and list; back, the right title button (filter)
 * and the reload button go to onClick.
 */
public class ForumNearbyPostsActivity$$ViewBinder<T extends ForumNearbyPostsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // btn_common_right is both a field and a click target, which is why its description names the
    // field and the method.
    view = finder.findRequiredView(source, R.id.btn_common_right, "field 'btnCommonRight' and method 'onClick'");
    target.btnCommonRight = finder.castView(view, R.id.btn_common_right, "field 'btnCommonRight'");
    view.setOnClickListener(new ForumNearbyPostsClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, R.id.pull_lv, "field 'pullLv'");
    target.pullLv = finder.castView(view, R.id.pull_lv, "field 'pullLv'");
    // btn_back and btn_reload only get listeners and no field, so unbind leaves them alone.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new ForumNearbyPostsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_reload, "method 'onClick'");
    view.setOnClickListener(new ForumNearbyPostsClickListener3(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Fields are set to null so the activity no longer holds these views after unbinding.
    target.btnCommonRight = null;
    target.tvCommonTitle = null;
    target.pullLv = null;
  }
}
