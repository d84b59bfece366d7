/*
 * Binds DoctorThesisConsultActivity's layout views to its fields, sends taps to its onClick, and
 * nulls those fields on unbind. bind runs the BaseActivity binder, then finds each required view
 * in source and casts it to the field's type. back, the two language tabs, the three magazine tabs
 * and tvNext each get a debounced listener that passes the view to target.onClick. Unlike the
 * DoctorThesisActivity binder, commet gets no listener here while tvNext does, matching the ids in
 * this activity's OnClick list.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class DoctorThesisConsultActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.DoctorThesisConsultActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // The base binder runs first, so BaseActivity's fields are set before this screen's.
    super.bind(finder, target, source);

    // view holds each lookup result that also needs a listener attached.
    View view;
    // findRequiredView throws with the description string when the view is absent, and castView
    // throws when its type is wrong. bind stops at the first such field, leaving every later field
    // unset.
    view = finder.findRequiredView(source, 2131625251, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131625251, "field 'back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.title = finder.castView(finder.findRequiredView(source, 2131624101, "field 'title'"), 2131624101, "field 'title'");
    // commet is bound without a listener, so taps on it never reach onClick through this binder;
    // the activity also hides it in initView.
    target.commet = finder.castView(finder.findRequiredView(source, 2131625871, "field 'commet'"), 2131625871, "field 'commet'");
    view = finder.findRequiredView(source, 2131625784, "field 'tvChinese' and method 'onClick'");
    target.tvChinese = finder.castView(view, 2131625784, "field 'tvChinese'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // vChinese and vEnglish take the found View directly, with no cast.
    target.vChinese = finder.findRequiredView(source, 2131625785, "field 'vChinese'");
    view = finder.findRequiredView(source, 2131625786, "field 'tvEnglish' and method 'onClick'");
    target.tvEnglish = finder.castView(view, 2131625786, "field 'tvEnglish'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.vEnglish = finder.findRequiredView(source, 2131625787, "field 'vEnglish'");
    target.indicator = finder.castView(finder.findRequiredView(source, 2131624424, "field 'indicator'"), 2131624424, "field 'indicator'");
    view = finder.findRequiredView(source, 2131626010, "field 'tvChineseMagazine' and method 'onClick'");
    target.tvChineseMagazine = finder.castView(view, 2131626010, "field 'tvChineseMagazine'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.llytChineseMagazine = finder.castView(finder.findRequiredView(source, 2131626011, "field 'llytChineseMagazine'"), 2131626011, "field 'llytChineseMagazine'");
    view = finder.findRequiredView(source, 2131626012, "field 'tvScienceMagazine' and method 'onClick'");
    target.tvScienceMagazine = finder.castView(view, 2131626012, "field 'tvScienceMagazine'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.llytScienceMagazine = finder.castView(finder.findRequiredView(source, 2131626013, "field 'llytScienceMagazine'"), 2131626013, "field 'llytScienceMagazine'");
    view = finder.findRequiredView(source, 2131626014, "field 'tvCommonManazine' and method 'onClick'");
    target.tvCommonManazine = finder.castView(view, 2131626014, "field 'tvCommonManazine'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.llytCommonManazine = finder.castView(finder.findRequiredView(source, 2131626015, "field 'llytCommonManazine'"), 2131626015, "field 'llytCommonManazine'");
    target.chineseLlyt = finder.castView(finder.findRequiredView(source, 2131626009, "field 'chineseLlyt'"), 2131626009, "field 'chineseLlyt'");
    target.lltyChinese = finder.castView(finder.findRequiredView(source, 2131626008, "field 'lltyChinese'"), 2131626008, "field 'lltyChinese'");
    target.list = finder.castView(finder.findRequiredView(source, 2131624571, "field 'list'"), 2131624571, "field 'list'");
    target.lltyEnglish = finder.castView(finder.findRequiredView(source, 2131626017, "field 'lltyEnglish'"), 2131626017, "field 'lltyEnglish'");
    // tvNext is bound last and gets a listener; onClick handles its tap by starting the commit
    // screen.
    view = finder.findRequiredView(source, 2131625788, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, 2131625788, "field 'tvNext'");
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
   * Clears each field set in bind after the base unbind; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.title = null;
    target.commet = null;
    target.tvChinese = null;
    target.vChinese = null;
    target.tvEnglish = null;
    target.vEnglish = null;
    target.indicator = null;
    target.tvChineseMagazine = null;
    target.llytChineseMagazine = null;
    target.tvScienceMagazine = null;
    target.llytScienceMagazine = null;
    target.tvCommonManazine = null;
    target.llytCommonManazine = null;
    target.chineseLlyt = null;
    target.lltyChinese = null;
    target.list = null;
    target.lltyEnglish = null;
    target.tvNext = null;
  }
}
