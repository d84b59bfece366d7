/*
 * Connects OrderPayActivity to its layout. bind runs the base binder first, then finds eight
 * required views by id and casts each into its field. It also gives the back, pay and pay-result
 * buttons one listener object each. unbind calls the base unbind, then sets the same eight fields
 * to null; the click listeners stay on their views.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirara.cube.widget.UnScrollListView;
import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class OrderPayActivity$$ViewBinder<T extends OrderPayActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup fails with the quoted description if the id is missing. castView also fails when
    // the view is not of the field's type, so for example lv_payments must be an UnScrollListView
    // and btn_common_right a UIButton.
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, R.id.btn_common_right, "field 'btnCommonRight'");
    target.btnCommonRight = finder.castView(view, R.id.btn_common_right, "field 'btnCommonRight'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.lv_payments, "field 'lvPayments'");
    target.lvPayments = finder.castView(view, R.id.lv_payments, "field 'lvPayments'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llytLoading'");
    target.llytLoading = finder.castView(view, R.id.llyt_loading, "field 'llytLoading'");
    // Each of the three listener objects is built with this binder and the target, and each button
    // has its own listener class.
    view = finder.findRequiredView(source, R.id.btn_common_left, "method 'onClick'");
    view.setOnClickListener(
      new OrderPayFirstClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    view.setOnClickListener(
      new OrderPaySecondClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_pay_result, "method 'onClick'");
    view.setOnClickListener(
      new OrderPayThirdClickListener(this, target)
    );
  }

  /**
   * Base fields are released first, then the eight fields that bind assigned.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.lvPayments = null;
    target.tvTotal = null;
    target.llytLoading = null;
  }
}
