/*
 * Binds the doctor home fragment's views and click handlers to the layout. bind first lets the
 * base binder attach the BaseFragment views, then looks up each view by id, stores the typed view
 * in the matching field and attaches a listener where a view is clickable. unbind clears the same
 * fields after the base class has cleared its own. bind must run before the fragment touches any
 * of these fields, and unbind should follow once the view is gone.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

public class FragmentDoctorHome$$ViewBinder<T extends FragmentDoctorHome> extends BaseFragment$$ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids stops binding. The
   * quoted description names the field or method and becomes part of the error that ButterKnife
   * raises in that case.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The base binder runs first so that fields declared in BaseFragment are set before this
    // class's fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pull_sv, "field 'pullSv'");
    target.pullSv = finder.castView(view, R.id.pull_sv, "field 'pullSv'");
    // title_icon is both stored in a field and made clickable, which is why its description names
    // the field and the onClick method.
    view = finder.findRequiredView(source, R.id.title_icon, "field 'titleIcon' and method 'onClick'");
    target.titleIcon = finder.castView(view, R.id.title_icon, "field 'titleIcon'");
    // Each clickable view gets its own listener object, built with this binder and the target
    // fragment.
    view.setOnClickListener(
      new DoctorHomeClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.myPager, "field 'myPager'");
    target.myPager = finder.castView(view, R.id.myPager, "field 'myPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.vipLine, "field 'vipLine'");
    target.vipLine = finder.castView(view, R.id.vipLine, "field 'vipLine'");
    view = finder.findRequiredView(source, R.id.xinli, "field 'xinli' and method 'onClick'");
    target.xinli = finder.castView(view, R.id.xinli, "field 'xinli'");
    view.setOnClickListener(
      new HomeClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.recom_rela, "field 'recomRela'");
    target.recomRela = finder.castView(view, R.id.recom_rela, "field 'recomRela'");
    view = finder.findRequiredView(source, R.id.rlyt_pager, "field 'rlyt_pager'");
    target.rlyt_pager = finder.castView(view, R.id.rlyt_pager, "field 'rlyt_pager'");
    view = finder.findRequiredView(source, R.id.recom_hospital, "field 'recomHospital'");
    target.recomHospital = finder.castView(view, R.id.recom_hospital, "field 'recomHospital'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.llyt_news, "field 'llyt_news'");
    target.llyt_news = finder.castView(view, R.id.llyt_news, "field 'llyt_news'");
    view = finder.findRequiredView(source, R.id.scrollview2, "field 'scrollview2'");
    target.scrollview2 = finder.castView(view, R.id.scrollview2, "field 'scrollview2'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.rlyt_news, "field 'rlyt_news'");
    target.rlyt_news = finder.castView(view, R.id.rlyt_news, "field 'rlyt_news'");
    // From here on the views are only clickable: no field holds them, and only their listeners
    // keep a link to the target.
    view = finder.findRequiredView(source, R.id.doctor_diagnosis, "method 'onClick'");
    view.setOnClickListener(
      new DoctorHomeClickListener2(this,target)
    );
    view = finder.findRequiredView(source, R.id.grab_answer, "method 'onClick'");
    view.setOnClickListener(
            new DoctorHomeBannerClickListener(this,target)
    );
   view = finder.findRequiredView(source, R.id.patient_consult, "method 'onClick'");
    view.setOnClickListener(
            new DoctorHomeMenuClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.my_patient, "method 'onClick'");
    view.setOnClickListener(
            new DoctorHomeListClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.doctor_rank, "method 'onClick'");
    view.setOnClickListener(
            new DoctorHomeGridClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.hospital_rank, "method 'onClick'");
    view.setOnClickListener(
            new DoctorHomeTopClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.llyt_scientific, "method 'onClick'");
    view.setOnClickListener(
            new HomeClickListener2(this,target)
    );
  }

  /**
   * Only the fourteen fields set in bind are nulled. The click listeners stay on their views and
   * are released together with the view tree.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.pullSv = null;
    target.titleIcon = null;
    target.myPager = null;
    target.indicator = null;
    target.vipLine = null;
    target.xinli = null;
    target.recomRela = null;
    target.rlyt_pager = null;
    target.recomHospital = null;
    target.scrollview = null;
    target.llyt_news = null;
    target.scrollview2 = null;
    target.content = null;
    target.rlyt_news = null;
  }
}
