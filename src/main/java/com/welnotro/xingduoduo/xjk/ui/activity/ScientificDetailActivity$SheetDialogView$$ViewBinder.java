/*
 * Binds the four share CardViews of the share-sheet dialog onto a SheetDialogView. SheetDialogView
 * is an inner class, not an activity, so there is no base binder to call first. No click listeners
 * are attached here, because SheetDialogView sets them itself right after binding. unbind nulls
 * the same four fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingduoduo.R;

public class ScientificDetailActivity$SheetDialogView$$ViewBinder<T extends ScientificDetailActivity.SheetDialogView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the field description if the dialog layout lacks that id, and
    // castView fails if the view is not a CardView.
    view = (View) finder.findRequiredView(source, R.id.share_wx, "field 'shareWx'");
    target.shareWx = (CardView) finder.castView(view, R.id.share_wx, "field 'shareWx'");
    view = (View) finder.findRequiredView(source, R.id.share_circle, "field 'shareCircle'");
    target.shareCircle = (CardView) finder.castView(view, R.id.share_circle, "field 'shareCircle'");
    view = (View) finder.findRequiredView(source, R.id.share_sina, "field 'shareSina'");
    target.shareSina = (CardView) finder.castView(view, R.id.share_sina, "field 'shareSina'");
    view = (View) finder.findRequiredView(source, R.id.share_qzone, "field 'shareQzone'");
    target.shareQzone = (CardView) finder.castView(view, R.id.share_qzone, "field 'shareQzone'");
  }

  @Override public void unbind(T target) {
    target.shareWx = null;
    target.shareCircle = null;
    target.shareSina = null;
    target.shareQzone = null;
  }
}
