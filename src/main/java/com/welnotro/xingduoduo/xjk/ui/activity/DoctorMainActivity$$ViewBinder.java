/*
 * Binds the doctor home screen's views into the activity's fields, wires eight of them to its
 * onClick, and clears every bound field on unbind. bind calls the base binder first. It then looks
 * up each view by id in source as a required view and casts it to the field's type. A view that is
 * both a field and a click target shares one lookup. Every click listener is a debouncing wrapper
 * that forwards the clicked view to target.onClick, which tells the views apart by id.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class DoctorMainActivity$$ViewBinder<T extends DoctorMainActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * target is final so the anonymous listeners below can reach it. A required view missing from
   * the layout makes the lookup fail here rather than leave a field null.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // title_back is bound as a field only. Its click handling is set in the activity's initTitle,
    // not by this binder.
    target.title_back = finder.castView(finder.findRequiredView(source, R.id.title_back, "field 'title_back'"), R.id.title_back, "field 'title_back'");
    target.pullSv = finder.castView(finder.findRequiredView(source, R.id.sv, "field 'pullSv'"), R.id.sv, "field 'pullSv'");
    // title_icon becomes titleIcon. The activity hides it in initView, so its listener fires only
    // if it is made visible again.
    view = finder.findRequiredView(source, R.id.title_icon, "field 'titleIcon' and method 'onClick'");
    target.titleIcon = finder.castView(view, R.id.title_icon, "field 'titleIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relaTitle = finder.castView(finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'"), R.id.rela_title, "field 'relaTitle'");
    target.myPager = finder.castView(finder.findRequiredView(source, R.id.myViewPager, "field 'myPager'"), R.id.myViewPager, "field 'myPager'");
    target.indicator = finder.castView(finder.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'");
    // Each id below that is also a click target follows the same pattern: find the view, store the
    // cast in the field, then attach a listener to the same view.
    view = finder.findRequiredView(source, R.id.rela_jkzx, "field 'relaJkzx' and method 'onClick'");
    target.relaJkzx = finder.castView(view, R.id.rela_jkzx, "field 'relaJkzx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_consult, "field 'myConsult' and method 'onClick'");
    target.myConsult = finder.castView(view, R.id.my_consult, "field 'myConsult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_know, "field 'ivKnow' and method 'onClick'");
    target.ivKnow = finder.castView(view, R.id.iv_know, "field 'ivKnow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The iv_vip id goes into the field vipIv, and target.onClick opens the grab-answer screen for
    // it.
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'vipIv' and method 'onClick'");
    target.vipIv = finder.castView(view, R.id.iv_vip, "field 'vipIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipLine = finder.castView(finder.findRequiredView(source, R.id.line_vip, "field 'vipLine'"), R.id.line_vip, "field 'vipLine'");
    // The rela_consult id is stored in the field named xinli. Field names here don't always follow
    // ids, so match them by id when editing.
    view = finder.findRequiredView(source, R.id.rela_consult, "field 'xinli' and method 'onClick'");
    target.xinli = finder.castView(view, R.id.rela_consult, "field 'xinli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivRecommend, recomRela, ivRecommendHospital and recomHospital are fields only and get no
    // listener here.
    target.ivRecommend = finder.castView(finder.findRequiredView(source, R.id.iv_recomm, "field 'ivRecommend'"), R.id.iv_recomm, "field 'ivRecommend'");
    view = finder.findRequiredView(source, R.id.nearby_doctory, "field 'nearbyDoctory' and method 'onClick'");
    target.nearbyDoctory = finder.castView(view, R.id.nearby_doctory, "field 'nearbyDoctory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recomRela = finder.castView(finder.findRequiredView(source, R.id.recom_rela, "field 'recomRela'"), R.id.recom_rela, "field 'recomRela'");
    target.ivRecommendHospital = finder.castView(finder.findRequiredView(source, R.id.iv_recomm_hospital, "field 'ivRecommendHospital'"), R.id.iv_recomm_hospital, "field 'ivRecommendHospital'");
    view = finder.findRequiredView(source, R.id.nearby_hospital, "field 'nearbyHospital' and method 'onClick'");
    target.nearbyHospital = finder.castView(view, R.id.nearby_hospital, "field 'nearbyHospital'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recomHospital = finder.castView(finder.findRequiredView(source, R.id.recom_hospital, "field 'recomHospital'"), R.id.recom_hospital, "field 'recomHospital'");
    // scrollview and scrollview2 are LinearLayout fields in the activity. loadCachedData fills
    // them with the doctor and hospital strips.
    target.scrollview = finder.castView(finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'"), R.id.scrollview, "field 'scrollview'");
    target.scrollview2 = finder.castView(finder.findRequiredView(source, R.id.scrollview2, "field 'scrollview2'"), R.id.scrollview2, "field 'scrollview2'");
    // content is the last of the 21 fields set here, and unbind nulls the same 21.
    target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
  }

  /**
   * Nulls all 21 fields set in bind, after the base class clears its own. The eight click
   * listeners stay on their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.title_back = null;
    target.pullSv = null;
    target.titleIcon = null;
    target.relaTitle = null;
    target.myPager = null;
    target.indicator = null;
    target.relaJkzx = null;
    target.myConsult = null;
    target.ivKnow = null;
    target.vipIv = null;
    target.vipLine = null;
    target.xinli = null;
    target.ivRecommend = null;
    target.nearbyDoctory = null;
    target.recomRela = null;
    target.ivRecommendHospital = null;
    target.nearbyHospital = null;
    target.recomHospital = null;
    target.scrollview = null;
    target.scrollview2 = null;
    target.content = null;
  }
}
