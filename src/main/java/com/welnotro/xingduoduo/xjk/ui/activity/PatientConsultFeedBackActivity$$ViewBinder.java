/*
 * Wires the patient feedback screen's views into PatientConsultFeedBackActivity on top of
 * BaseActivity's bindings, and releases them on unbind. bind looks up eighteen views by id, casts
 * each to its field's type and stores it. It also adds debouncing click listeners to eight views,
 * and all of them forward to the activity's one onClick. The satisfaction choices are clicked
 * through their text labels (manyi, henManyi, noManyi), not their image views, and the refund
 * option through the llytTuikuan row, not the cbTuikuan check box. unbind nulls the same eighteen
 * fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.R;

public class PatientConsultFeedBackActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.PatientConsultFeedBackActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder sets BaseActivity's fields before this screen's views are looked up.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the layout lacks the id, and the description string names the
    // field and method in that failure. castView fails in the same way when the view is not of the
    // field's type.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    view = finder.findRequiredView(source, R.id.cbYes, "field 'cbYes' and method 'onClick'");
    target.cbYes = finder.castView(view, R.id.cbYes, "field 'cbYes'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cbNo, "field 'cbNo' and method 'onClick'");
    target.cbNo = finder.castView(view, R.id.cbNo, "field 'cbNo'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // manyiCb only shows the selection mark, and clicks come through the manyi label bound next.
    target.manyiCb = finder.castView(finder.findRequiredView(source, R.id.manyiCb, "field 'manyiCb'"), R.id.manyiCb, "field 'manyiCb'");
    view = finder.findRequiredView(source, R.id.manyi, "field 'manyi' and method 'onClick'");
    target.manyi = finder.castView(view, R.id.manyi, "field 'manyi'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.henManyi, "field 'henManyi' and method 'onClick'");
    target.henManyi = finder.castView(view, R.id.henManyi, "field 'henManyi'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.henManyiCb = finder.castView(finder.findRequiredView(source, R.id.henManyiCb, "field 'henManyiCb'"), R.id.henManyiCb, "field 'henManyiCb'");
    view = finder.findRequiredView(source, R.id.noManyi, "field 'noManyi' and method 'onClick'");
    target.noManyi = finder.castView(view, R.id.noManyi, "field 'noManyi'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.noManyiCb = finder.castView(finder.findRequiredView(source, R.id.noManyiCb, "field 'noManyiCb'"), R.id.noManyiCb, "field 'noManyiCb'");
    // The two text fields belong to the two modes: etAssess for yes and etContent for no, each
    // inside the panel (llytYes or llytNo) shown for that mode.
    target.etAssess = finder.castView(finder.findRequiredView(source, R.id.etAssess, "field 'etAssess'"), R.id.etAssess, "field 'etAssess'");
    target.gvSuggest = finder.castView(finder.findRequiredView(source, R.id.gvSuggest, "field 'gvSuggest'"), R.id.gvSuggest, "field 'gvSuggest'");
    target.llytYes = finder.castView(finder.findRequiredView(source, R.id.llytYes, "field 'llytYes'"), R.id.llytYes, "field 'llytYes'");
    target.cbTuikuan = finder.castView(finder.findRequiredView(source, R.id.cbTuikuan, "field 'cbTuikuan'"), R.id.cbTuikuan, "field 'cbTuikuan'");
    target.etContent = finder.castView(finder.findRequiredView(source, R.id.etContent, "field 'etContent'"), R.id.etContent, "field 'etContent'");
    target.llytNo = finder.castView(finder.findRequiredView(source, R.id.llytNo, "field 'llytNo'"), R.id.llytNo, "field 'llytNo'");
    // Debouncing matters most here, since each confirm click can send a comment request.
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // llytTuikuan gets only a listener and no field, so unbind has nothing to clear for it. The
    // activity toggles cbTuikuan when this row is clicked.
    view = finder.findRequiredView(source, R.id.llytTuikuan, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field set in bind after the parent clears its own, so no view outlives the
   * binding.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.title = null;
    target.share = null;
    target.cbYes = null;
    target.cbNo = null;
    target.manyiCb = null;
    target.manyi = null;
    target.henManyi = null;
    target.henManyiCb = null;
    target.noManyi = null;
    target.noManyiCb = null;
    target.etAssess = null;
    target.gvSuggest = null;
    target.llytYes = null;
    target.cbTuikuan = null;
    target.etContent = null;
    target.llytNo = null;
    target.confirm = null;
  }
}
