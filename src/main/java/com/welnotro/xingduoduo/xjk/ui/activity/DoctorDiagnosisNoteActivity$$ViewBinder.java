/*
 * Binds the diagnosis-note screen's views to the activity's fields and attaches separate click
 * listeners to back, vip_tv and reload. The reload view is looked up only to get its listener and
 * has no field. Because of that, unbind nulls the six bound fields and has nothing to clear for
 * reload.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class DoctorDiagnosisNoteActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.DoctorDiagnosisNoteActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DoctorDiagnosisNoteClickListener(this, target));
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.vip_tv, "field 'vip_tv' and method 'onClick'");
    target.vip_tv = finder.castView(view, R.id.vip_tv, "field 'vip_tv'");
    view.setOnClickListener(new DiagnosisNoteClickListener(this, target));
    target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    target.mStateView = finder.castView(finder.findRequiredView(source, R.id.state_view, "field 'mStateView'"), R.id.state_view, "field 'mStateView'");
    target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    // This lookup is still required, so a layout without the reload id makes bind throw even
    // though no field stores the view.
    view = finder.findRequiredView(source, R.id.reload, "method 'onClick'");
    view.setOnClickListener(new DiagnosisNoteClickListener2(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.title = null;
    target.vip_tv = null;
    target.share = null;
    target.mStateView = null;
    target.listview = null;
  }
}
