/*
 * Binds DoctorThesisActivity's layout views to its fields, routes taps to its onClick, and clears
 * those fields on unbind. bind runs the BaseActivity binder first. It then finds each required
 * view in source and casts it to the field's type. The views for back, commet, tvChinese,
 * tvEnglish and the three magazine tabs also get a debounced listener that passes the tapped view
 * to target.onClick, which tells them apart by view id. unbind calls the base unbind first, then
 * nulls the same fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

/**
 * T is bounded by DoctorThesisActivity, so target exposes the package-private fields assigned
 * below from this same package.
 */
public class DoctorThesisActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.DoctorThesisActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // The base binder runs before any lookup here, so BaseActivity's fields are set before this
    // screen's.
    super.bind(finder, target, source);

    // view holds the result of each lookup that also gets a listener; other lookups pass their
    // result straight into castView.
    View view;
    // If source has no view with this id, findRequiredView throws and names the description
    // string. If the view has the wrong type, castView throws. A layout change that drops or
    // retypes a view therefore fails here rather than leaving a null field.
    view = finder.findRequiredView(source, 2131625251, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131625251, "field 'back'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap does not run onClick twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // title gets no listener, so its lookup and cast happen in one expression.
    target.title = finder.castView(finder.findRequiredView(source, 2131624101, "field 'title'"), 2131624101, "field 'title'");
    // commet has a listener on this screen, so onClick must keep a case for R.id.commet.
    view = finder.findRequiredView(source, 2131625871, "field 'commet' and method 'onClick'");
    target.commet = finder.castView(view, 2131625871, "field 'commet'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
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
    // indicator is bound without a listener.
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
    // tv_next is bound without a listener on this screen, unlike in the consult binder; the
    // activity hides it in initData.
    target.tv_next = finder.castView(finder.findRequiredView(source, 2131625788, "field 'tv_next'"), 2131625788, "field 'tv_next'");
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
    // v_chinese and v_english are plain Views, so the found view is assigned with no castView
    // step.
    target.v_chinese = finder.findRequiredView(source, 2131625785, "field 'v_chinese'");
    target.v_english = finder.findRequiredView(source, 2131625787, "field 'v_english'");
    target.list = finder.castView(finder.findRequiredView(source, 2131624571, "field 'list'"), 2131624571, "field 'list'");
    target.lltyEnglish = finder.castView(finder.findRequiredView(source, 2131626017, "field 'lltyEnglish'"), 2131626017, "field 'lltyEnglish'");
  }

  /**
   * Nulls each field that bind set. The click listeners added in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.title = null;
    target.commet = null;
    target.tvChinese = null;
    target.tvEnglish = null;
    target.indicator = null;
    target.tvChineseMagazine = null;
    target.llytChineseMagazine = null;
    target.tvScienceMagazine = null;
    target.tv_next = null;
    target.llytScienceMagazine = null;
    target.tvCommonManazine = null;
    target.llytCommonManazine = null;
    target.chineseLlyt = null;
    target.lltyChinese = null;
    target.v_chinese = null;
    target.v_english = null;
    target.list = null;
    target.lltyEnglish = null;
  }
}
