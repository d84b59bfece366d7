/*
 * Binds the post-publishing screen's views to the activity's fields with ButterKnife and attaches
 * click listeners to the send button, the location row, the visibility row and the back button.
 * bind lets the base binder run first, then looks up each view by id in source and casts it to the
 * field's type. unbind lets the base binder clear its part, then nulls every field that bind set.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ForumPostPublishActivity$$ViewBinder<T extends ForumPostPublishActivity> extends BaseActivity$$ViewBinder<T> {

  /**
   * findRequiredView fails on any id the layout lacks. The description string it receives names
   * the field, and the method where one applies, so a missing view can be traced to its member.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    target.tvCommonTitle = finder.castView(finder.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'"), R.id.tv_common_title, "field 'tvCommonTitle'");
    // The same looked-up view is kept in view so that one lookup serves both the field cast and
    // the listener attachment.
    view = finder.findRequiredView(source, R.id.btn_common_right, "field 'btnCommonRight' and method 'onClick'");
    target.btnCommonRight = finder.castView(view, R.id.btn_common_right, "field 'btnCommonRight'");
    // Each listener object is built from this binder and the target activity.
    view.setOnClickListener(new ForumPublishClickListener(this, target));
    target.etTitle = finder.castView(finder.findRequiredView(source, R.id.et_title, "field 'etTitle'"), R.id.et_title, "field 'etTitle'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.ivLocation = finder.castView(finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation'"), R.id.iv_location, "field 'ivLocation'");
    target.tvLocation = finder.castView(finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'"), R.id.tv_location, "field 'tvLocation'");
    target.cbLocation = finder.castView(finder.findRequiredView(source, R.id.cb_location, "field 'cbLocation'"), R.id.cb_location, "field 'cbLocation'");
    view = finder.findRequiredView(source, R.id.rlyt_location, "field 'rlytLocation' and method 'onClick'");
    target.rlytLocation = finder.castView(view, R.id.rlyt_location, "field 'rlytLocation'");
    view.setOnClickListener(new ForumPostPublishBinderClickListener(this, target));
    target.ivVisibility = finder.castView(finder.findRequiredView(source, R.id.iv_visibility, "field 'ivVisibility'"), R.id.iv_visibility, "field 'ivVisibility'");
    target.tvVisibility = finder.castView(finder.findRequiredView(source, R.id.tv_visibility, "field 'tvVisibility'"), R.id.tv_visibility, "field 'tvVisibility'");
    target.cbVisibility = finder.castView(finder.findRequiredView(source, R.id.cb_visibility, "field 'cbVisibility'"), R.id.cb_visibility, "field 'cbVisibility'");
    view = finder.findRequiredView(source, R.id.rlyt_visibility, "field 'rlytVisibility' and method 'onClick'");
    target.rlytVisibility = finder.castView(view, R.id.rlyt_visibility, "field 'rlytVisibility'");
    view.setOnClickListener(new ForumPostPublishBinderClickListenerB(this, target));
    target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    // The back button gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_common_back, "method 'onClick'");
    view.setOnClickListener(new ForumPostPublishBinderClickListenerC(this, target));
  }

  /**
   * Clears the 13 view fields bind assigned. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.etTitle = null;
    target.recyclerView = null;
    target.ivLocation = null;
    target.tvLocation = null;
    target.cbLocation = null;
    target.rlytLocation = null;
    target.ivVisibility = null;
    target.tvVisibility = null;
    target.cbVisibility = null;
    target.rlytVisibility = null;
    target.etContent = null;
  }
}
