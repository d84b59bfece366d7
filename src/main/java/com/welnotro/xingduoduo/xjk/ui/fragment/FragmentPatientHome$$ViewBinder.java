/*
 * Connects the fragment's view fields and click listeners to views found by numeric id, and later
 * clears those fields. bind first lets the base binder do its part, then for each field asks the
 * Finder for a required view and casts it to the field's type. The quoted text names the field or
 * method and is used in the Finder's error message. unbind nulls exactly the nineteen fields that
 * bind assigns. The four views that only receive a click listener keep no field, so unbind has
 * nothing to clear for them.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

/**
 * T is bounded by FragmentPatientHome so the generated code can write that class's package-visible
 * fields directly.
 */
public class FragmentPatientHome$$ViewBinder<T extends FragmentPatientHome> extends BaseFragment$$ViewBinder<T> {
  @Override 
  public void bind(final Finder finder, final T target, Object source) {
    // The superclass binds the base fragment's own fields before this class adds the subclass
    // fields.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each lookup overwrites it before it is used.
    View view;
    // findRequiredView fails with an error naming the quoted field when no view with this id
    // exists, instead of returning null.
    view = finder.findRequiredView(source, 2131625901, "field 'myPager'");
    target.myPager = finder.castView(view, 2131625901, "field 'myPager'");
    view = finder.findRequiredView(source, 2131624424, "field 'indicator'");
    target.indicator = finder.castView(view, 2131624424, "field 'indicator'");
    view = finder.findRequiredView(source, 2131625751, "field 'rlyt_pager'");
    target.rlyt_pager = finder.castView(view, 2131625751, "field 'rlyt_pager'");
    view = finder.findRequiredView(source, 2131625754, "field 'relaJkzx' and method 'onClick'");
    target.relaJkzx = finder.castView(view, 2131625754, "field 'relaJkzx'");
    // The listener goes on the same view just cast into relaJkzx, which is why that lookup's text
    // names both the field and 'onClick'.
    view.setOnClickListener(new PatientHomeClickListener(this, target));
    view = finder.findRequiredView(source, 2131624656, "field 'iv'");
    target.iv = finder.castView(view, 2131624656, "field 'iv'");
    view = finder.findRequiredView(source, 2131625756, "field 'ivKnow' and method 'onClick'");
    target.ivKnow = finder.castView(view, 2131625756, "field 'ivKnow'");
    view.setOnClickListener(new PatientHomeClickListener2(this, target));
    view = finder.findRequiredView(source, 2131625755, "field 'myConsult' and method 'onClick'");
    target.myConsult = finder.castView(view, 2131625755, "field 'myConsult'");
    view.setOnClickListener(new PatientHomeClickListener3(this, target));
    view = finder.findRequiredView(source, 2131625752, "field 'vipLine'");
    target.vipLine = finder.castView(view, 2131625752, "field 'vipLine'");
    view = finder.findRequiredView(source, 2131625757, "field 'xinli' and method 'onClick'");
    target.xinli = finder.castView(view, 2131625757, "field 'xinli'");
    view.setOnClickListener(new PatientHomeClickListener4(this, target));
    view = finder.findRequiredView(source, 2131625762, "field 'ivRecommend'");
    target.ivRecommend = finder.castView(view, 2131625762, "field 'ivRecommend'");
    view = finder.findRequiredView(source, 2131625761, "field 'recomRela'");
    target.recomRela = finder.castView(view, 2131625761, "field 'recomRela'");
    view = finder.findRequiredView(source, 2131625904, "field 'scrollviewLl'");
    target.scrollviewLl = finder.castView(view, 2131625904, "field 'scrollviewLl'");
    view = finder.findRequiredView(source, 2131625765, "field 'rlytNews'");
    target.rlytNews = finder.castView(view, 2131625765, "field 'rlytNews'");
    view = finder.findRequiredView(source, 2131625768, "field 'llyt_news'");
    target.llyt_news = finder.castView(view, 2131625768, "field 'llyt_news'");
    view = finder.findRequiredView(source, 2131625769, "field 'recomHospital'");
    target.recomHospital = finder.castView(view, 2131625769, "field 'recomHospital'");
    view = finder.findRequiredView(source, 2131624312, "field 'view'");
    // No cast is needed here because the field is declared as a plain View.
    target.view = view;
    view = finder.findRequiredView(source, 2131625905, "field 'scrollviewLl2'");
    target.scrollviewLl2 = finder.castView(view, 2131625905, "field 'scrollviewLl2'");
    view = finder.findRequiredView(source, 2131624080, "field 'content'");
    target.content = finder.castView(view, 2131624080, "field 'content'");
    view = finder.findRequiredView(source, 2131624504, "field 'pullSv'");
    target.pullSv = finder.castView(view, 2131624504, "field 'pullSv'");
    // From here on the views are looked up only to receive a click listener; no field keeps them.
    view = finder.findRequiredView(source, 2131625763, "method 'onClick'");
    view.setOnClickListener(new PatientHomeClickListener5(this, target));
    view = finder.findRequiredView(source, 2131625771, "method 'onClick'");
    view.setOnClickListener(new PatientHomeClickListener6(this, target));
    view = finder.findRequiredView(source, 2131625767, "method 'onClick'");
    view.setOnClickListener(new PatientHomeClickListener7(this, target));
    view = finder.findRequiredView(source, 2131625903, "method 'onClick'");
    view.setOnClickListener(new PatientHomeClickListener8(this, target));
  }

  @Override public void unbind(T target) {
    // The base binder clears its fields first, mirroring the order used in bind.
    super.unbind(target);

    // Nulling each field drops the fragment's references to views that belong to a destroyed view
    // tree.
    target.myPager = null;
    target.indicator = null;
    target.rlyt_pager = null;
    target.relaJkzx = null;
    target.iv = null;
    target.ivKnow = null;
    target.myConsult = null;
    target.vipLine = null;
    target.xinli = null;
    target.ivRecommend = null;
    target.recomRela = null;
    target.scrollviewLl = null;
    target.rlytNews = null;
    target.llyt_news = null;
    target.recomHospital = null;
    target.view = null;
    target.scrollviewLl2 = null;
    target.content = null;
    target.pullSv = null;
  }
}
