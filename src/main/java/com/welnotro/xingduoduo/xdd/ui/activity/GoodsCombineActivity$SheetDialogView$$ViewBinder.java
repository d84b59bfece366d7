/*
 * Binds the six views of the spec-picker bottom sheet into a SheetDialogView and clears them on
 * unbind.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class GoodsCombineActivity$SheetDialogView$$ViewBinder<T extends GoodsCombineActivity$SheetDialogView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624542, "field 'ivPoster'");
    target.ivPoster = finder.castView(view, 2131624542, "field 'ivPoster'");
    view = finder.findRequiredView(source, 2131624543, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, 2131624543, "field 'tvPrice'");
    view = finder.findRequiredView(source, 2131624544, "field 'tvSize'");
    target.tvSize = finder.castView(view, 2131624544, "field 'tvSize'");
    // Only fields are set for the two buttons; SheetDialogView attaches its own listener to them
    // after binding, so no click routing is done here.
    view = finder.findRequiredView(source, 2131624291, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, 2131624291, "field 'btnCancel'");
    // The view must be castable to the field's TagFlowLayout type, otherwise castView fails at
    // bind time rather than on first use.
    view = finder.findRequiredView(source, 2131624545, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, 2131624545, "field 'flowLayout'");
    view = finder.findRequiredView(source, 2131624546, "field 'btnSure'");
    target.btnSure = finder.castView(view, 2131624546, "field 'btnSure'");
  }

  @Override public void unbind(T target) {
    target.ivPoster = null;
    target.tvPrice = null;
    target.tvSize = null;
    target.btnCancel = null;
    target.flowLayout = null;
    target.btnSure = null;
  }
}
