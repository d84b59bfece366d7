/*
 * Binds the free-consult screen's views to the activity's fields and attaches click listeners to
 * back, the share view and reload. unbind nulls the five stored fields. The share view is found by
 * the numeric id 2131625871 rather than an R.id constant. That number must match the one used in
 * the activity's @Bind, @OnClick and switch.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class DoctorFreeConsultActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.DoctorFreeConsultActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new FreeConsultClickListener(this, target));
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    // The same literal id is used for the lookup and the cast, so changing one without the other
    // breaks the binding.
    view = finder.findRequiredView(source, 2131625871, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, 2131625871, "field 'share'");
    view.setOnClickListener(new FreeConsultClickListener2(this, target));
    target.mStateView = finder.castView(finder.findRequiredView(source, R.id.state_view, "field 'mStateView'"), R.id.state_view, "field 'mStateView'");
    target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.reload, "method 'onClick'");
    view.setOnClickListener(new FreeConsultClickListener3(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.title = null;
    target.share = null;
    target.mStateView = null;
    target.listview = null;
  }
}
