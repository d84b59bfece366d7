/*
 * Copies each view of the cart layout into the fragment's fields and attaches the click listeners.
 * findRequiredView throws when an id is missing from the inflated layout, and its message carries
 * the description string given here.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

/**
 * Binds the cart tab (fragment_cart): title bar, list, bottom bar with select-all, total and
 * settle button, the empty and error views; edit, settle, go-shopping and reload go to onClick.
 */
public class FragmentCart$$ViewBinder<T extends FragmentCart> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The base class binds its own fields first, so the fragment's base views exist before these.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_cart_title, "field 'tvCartTitle'");
    target.tvCartTitle = finder.castView(view, R.id.tv_cart_title, "field 'tvCartTitle'");
    view = finder.findRequiredView(source, R.id.btn_cart_edit, "field 'btnCartEdit' and method 'onClick'");
    target.btnCartEdit = finder.castView(view, R.id.btn_cart_edit, "field 'btnCartEdit'");
    // Each listener is set right after its view is found, because the view variable is reused for
    // the next lookup.
    view.setOnClickListener(new CartBinderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lv_cart, "field 'cartListView'");
    target.cartListView = finder.castView(view, R.id.lv_cart, "field 'cartListView'");
    view = finder.findRequiredView(source, R.id.llyt_cart_bottom, "field 'llytCartBottom'");
    target.llytCartBottom = finder.castView(view, R.id.llyt_cart_bottom, "field 'llytCartBottom'");
    view = finder.findRequiredView(source, R.id.cb_cart_select_all, "field 'cbSelectAll'");
    target.cbSelectAll = finder.castView(view, R.id.cb_cart_select_all, "field 'cbSelectAll'");
    view = finder.findRequiredView(source, R.id.tv_cart_total, "field 'tvCartTotal'");
    target.tvCartTotal = finder.castView(view, R.id.tv_cart_total, "field 'tvCartTotal'");
    view = finder.findRequiredView(source, R.id.btn_cart_settle, "field 'btnCartSettle' and method 'onClick'");
    target.btnCartSettle = finder.castView(view, R.id.btn_cart_settle, "field 'btnCartSettle'");
    view.setOnClickListener(new CartBinderClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.llyt_cart_empty, "field 'llytCartEmpty'");
    target.llytCartEmpty = finder.castView(view, R.id.llyt_cart_empty, "field 'llytCartEmpty'");
    view = finder.findRequiredView(source, R.id.llyt_cart_error, "field 'llytCartError'");
    target.llytCartError = finder.castView(view, R.id.llyt_cart_error, "field 'llytCartError'");
    // These two buttons have no field; they are looked up only to attach a listener, and initView
    // finds them again by id to set their text.
    view = finder.findRequiredView(source, R.id.btn_go_shopping, "method 'onClick'");
    view.setOnClickListener(new CartBinderClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.btn_cart_reload, "method 'onClick'");
    view.setOnClickListener(new CartBinderClickListener4(this, target));
  }

  /**
   * Only fields are cleared. The two field-less buttons need nothing here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // After unbind, any code that still reads these fields gets null.
    target.tvCartTitle = null;
    target.btnCartEdit = null;
    target.cartListView = null;
    target.llytCartBottom = null;
    target.cbSelectAll = null;
    target.tvCartTotal = null;
    target.btnCartSettle = null;
    target.llytCartEmpty = null;
    target.llytCartError = null;
  }
}
