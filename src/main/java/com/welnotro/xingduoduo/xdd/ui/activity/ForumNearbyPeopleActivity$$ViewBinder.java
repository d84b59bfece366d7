/*
 * Attaches ForumNearbyPeopleActivity's title, right button and list to its fields, and gives the
 * right button a click listener built with this binder and the target. Two more views with no
 * field get listeners of their own. A missing or mistyped view makes the lookup fail with the
 * quoted description. unbind clears the three fields.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

public class ForumNearbyPeopleActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.ForumNearbyPeopleActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624183, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, 2131624183, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, 2131624178, "field 'btnCommonRight' and method 'onClick'");
    target.btnCommonRight = finder.castView(view, 2131624178, "field 'btnCommonRight'");
    view.setOnClickListener(
      new ForumNearbyPeopleClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624878, "field 'pullLv'");
    target.pullLv = finder.castView(view, 2131624878, "field 'pullLv'");
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(
      new ForumNearbyPeopleClickListener2(this, target)
    );
    view = finder.findRequiredView(source, 2131625099, "method 'onClick'");
    view.setOnClickListener(
      new ForumNearbyPeopleClickListener3(this, target)
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.pullLv = null;
  }
}
