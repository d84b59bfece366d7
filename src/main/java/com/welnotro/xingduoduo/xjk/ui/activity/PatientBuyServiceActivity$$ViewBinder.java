/*
 * Wires PatientBuyServiceActivity's eight view fields and three click targets to the views found
 * in source. bind stores each cast view in its field and gives back, once_pay and llyt_alipay each
 * a listener built from this binder and the target; unbind clears the fields again. Field names
 * must match the activity's @Bind fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds the views of activity_patient_buy_service into PatientBuyServiceActivity fields; back, pay
 * and the Alipay row each get their own click listener.
 */
public class PatientBuyServiceActivity$$ViewBinder<T extends PatientBuyServiceActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {
        // The base binder fills the BaseActivity fields before these.
        super.bind(finder, target, source);

        View view;
        // If the id is absent, findRequiredView throws, and this text names the missing field and
        // method.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new PatientBuyServiceClickListener1(this, target));

        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");

        view = finder.findRequiredView(source, R.id.tv_service_name, "field 'tvServiceName'");
        target.tvServiceName = finder.castView(view, R.id.tv_service_name, "field 'tvServiceName'");

        view = finder.findRequiredView(source, R.id.tv_doctor_name, "field 'tvDoctorName'");
        target.tvDoctorName = finder.castView(view, R.id.tv_doctor_name, "field 'tvDoctorName'");

        view = finder.findRequiredView(source, R.id.tv_cost_price, "field 'tvCostPrice'");
        target.tvCostPrice = finder.castView(view, R.id.tv_cost_price, "field 'tvCostPrice'");

        view = finder.findRequiredView(source, R.id.iv_alipay_check, "field 'ivAlipayCheck'");
        target.ivAlipayCheck = finder.castView(view, R.id.iv_alipay_check, "field 'ivAlipayCheck'");

        // oncePay is kept as a field as well as given a listener, so the activity can reach the
        // pay button directly.
        view = finder.findRequiredView(source, R.id.once_pay, "field 'oncePay' and method 'onClick'");
        target.oncePay = finder.castView(view, R.id.once_pay, "field 'oncePay'");
        view.setOnClickListener(new PatientBuyServiceClickListener2(this, target));

        view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
        target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");

        // The Alipay row has no field, so unbind leaves it alone.
        view = finder.findRequiredView(source, R.id.llyt_alipay, "method 'onClick'");
        view.setOnClickListener(new PatientBuyServiceClickListener3(this, target));
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Listeners stay on the views; only these eight references are cleared, the same set bind
        // assigned.
        target.back = null;
        target.title = null;
        target.tvServiceName = null;
        target.tvDoctorName = null;
        target.tvCostPrice = null;
        target.ivAlipayCheck = null;
        target.oncePay = null;
        target.llyt_loading = null;
    }
}
