/*
 * Attaches ForumLetterActivity's views to its fields and click listeners, after the parent binder
 * has done its own share in super.bind. Each view is looked up by resource id, cast to the type of
 * its field and stored on the target. Three views also get a listener object that holds this
 * binder and the target. unbind clears the same fields, so the activity stops holding those views.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

public class ForumLetterActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.ForumLetterActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field in that error. castView likewise fails when the view's type does not match
    // the field.
    view = finder.findRequiredView(source, 2131624183, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, 2131624183, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, 2131624178, "field 'btnCommonRight'");
    target.btnCommonRight = finder.castView(view, 2131624178, "field 'btnCommonRight'");
    view = finder.findRequiredView(source, 2131624167, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = finder.castView(view, 2131624167, "field 'ivAvatar'");
    view.setOnClickListener(
      new ForumLetterClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624169, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, 2131624169, "field 'tvNickname'");
    view = finder.findRequiredView(source, 2131624170, "field 'ivLevel'");
    target.ivLevel = finder.castView(view, 2131624170, "field 'ivLevel'");
    view = finder.findRequiredView(source, 2131624171, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, 2131624171, "field 'tvLevel'");
    view = finder.findRequiredView(source, 2131624172, "field 'tvLetter'");
    target.tvLetter = finder.castView(view, 2131624172, "field 'tvLetter'");
    view = finder.findRequiredView(source, 2131624173, "field 'etLetter'");
    target.etLetter = finder.castView(view, 2131624173, "field 'etLetter'");
    view = finder.findRequiredView(source, 2131624174, "field 'tvFree'");
    target.tvFree = finder.castView(view, 2131624174, "field 'tvFree'");
    view = finder.findRequiredView(source, 2131624175, "field 'btnSend' and method 'onClick'");
    target.btnSend = finder.castView(view, 2131624175, "field 'btnSend'");
    view.setOnClickListener(
      new ForumLetterClickListener2(this, target)
    );
    view = finder.findRequiredView(source, 2131624168, "field 'ivGender'");
    target.ivGender = finder.castView(view, 2131624168, "field 'ivGender'");
    // This view has no field; only its click listener is set, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(
      new ForumLetterClickListener3(this, target)
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only fields are reset here; the listeners set in bind stay on their views.
    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.ivLevel = null;
    target.tvLevel = null;
    target.tvLetter = null;
    target.etLetter = null;
    target.tvFree = null;
    target.btnSend = null;
    target.ivGender = null;
  }
}
