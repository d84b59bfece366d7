/*
 * Wires the activity's views for ButterKnife: bind finds each required view in source by resource
 * id, casts four of them into the target's fields and gives two more click listeners that hold the
 * binder and the target; unbind sets those four fields back to null.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class OrderExpressActivity$$ViewBinder<T extends OrderExpressActivity> extends BaseActivity$$ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    // Base class bindings run first, so inherited fields are set before this class adds its own.
    super.bind(finder, target, source);

    View view;
    // The quoted text names the field in the error raised when a required view is missing from
    // source.
    view = finder.findRequiredView(source, 2131624183, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131624183, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131624178, "field 'btn_right'");
    target.btn_right = finder.castView(view, 2131624178, "field 'btn_right'");
    view = finder.findRequiredView(source, 2131624293, "field 'lv_deliver'");
    target.lv_deliver = finder.castView(view, 2131624293, "field 'lv_deliver'");
    view = finder.findRequiredView(source, 2131624657, "field 'tv_null_deilver'");
    target.tv_null_deilver = finder.castView(view, 2131624657, "field 'tv_null_deilver'");
    // These two views are not kept in fields; they only receive listeners carrying the target.
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(
      new ExpressBinderClickListener(this,
        target));
    view = finder.findRequiredView(source, 2131625099, "method 'onClick'");
    view.setOnClickListener(
      new ExpressBinderClickListenerB(this,
        target));
  }

  @Override public void unbind(T target) {
    // Inherited fields are cleared through the base class; the listeners set in bind stay on their
    // views.
    super.unbind(target);

    target.tv_title = null;
    target.btn_right = null;
    target.lv_deliver = null;
    target.tv_null_deilver = null;


  }
}
