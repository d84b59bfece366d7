/*
 * Binds the order-detail activity's view fields and its four click targets. For each required view
 * id, the Finder looks the view up in source and casts it into the matching field on the target.
 * The back, comment, cancel-order and pay views also get a click listener built from this binder
 * and the target. bind runs the superclass binding before its own lookups, and unbind reverses the
 * process by clearing every field this class set, so the activity keeps no view references
 * afterwards.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class PatientOrderPhoneConsultActivity$$ViewBinder<T extends PatientOrderPhoneConsultActivity> extends BaseActivity$$ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Superclass bindings run first, so any base-activity fields are in place before the ones
    // below are filled.
    super.bind(finder, target, source);

    View view;
    // The description string names both the field and the click method; the Finder uses it in its
    // error message when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView checks the found view against the field's declared type before assignment.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The listener goes on the same view instance that was stored in the field, so field and click
    // target cannot diverge.
    view.setOnClickListener(new PatientOrderPhoneConsultClickListener1(this, target));
    // Views without a click method are looked up and cast in a single expression; nothing else
    // refers to them here.
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.userIcon = finder.castView(finder.findRequiredView(source, R.id.userIcon, "field 'userIcon'"), R.id.userIcon, "field 'userIcon'");
    target.sex = finder.castView(finder.findRequiredView(source, R.id.sex, "field 'sex'"), R.id.sex, "field 'sex'");
    target.age = finder.castView(finder.findRequiredView(source, R.id.age, "field 'age'"), R.id.age, "field 'age'");
    target.llytSex = finder.castView(finder.findRequiredView(source, R.id.llyt_sex, "field 'llytSex'"), R.id.llyt_sex, "field 'llytSex'");
    target.date = finder.castView(finder.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'");
    target.phoneNumber = finder.castView(finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'");
    target.consultTimeMoney = finder.castView(finder.findRequiredView(source, R.id.consult_time_money, "field 'consultTimeMoney'"), R.id.consult_time_money, "field 'consultTimeMoney'");
    target.consultTime = finder.castView(finder.findRequiredView(source, R.id.consult_time, "field 'consultTime'"), R.id.consult_time, "field 'consultTime'");
    target.changeTime = finder.castView(finder.findRequiredView(source, R.id.change_time, "field 'changeTime'"), R.id.change_time, "field 'changeTime'");
    target.phoneToTime = finder.castView(finder.findRequiredView(source, R.id.phone_to_time, "field 'phoneToTime'"), R.id.phone_to_time, "field 'phoneToTime'");
    target.toDay = finder.castView(finder.findRequiredView(source, R.id.to_day, "field 'toDay'"), R.id.to_day, "field 'toDay'");
    target.changeTime2 = finder.castView(finder.findRequiredView(source, R.id.change_time2, "field 'changeTime2'"), R.id.change_time2, "field 'changeTime2'");
    target.bt_line = finder.castView(finder.findRequiredView(source, R.id.bt_line, "field 'bt_line'"), R.id.bt_line, "field 'bt_line'");
    target.retreat = finder.castView(finder.findRequiredView(source, R.id.retreat, "field 'retreat'"), R.id.retreat, "field 'retreat'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    // The local view variable is reused for each clickable view, and each listener is attached
    // right after its own lookup, before the variable is overwritten.
    view = finder.findRequiredView(source, R.id.commet, "field 'commet' and method 'onClick'");
    target.commet = finder.castView(view, R.id.commet, "field 'commet'");
    view.setOnClickListener(new PatientOrderPhoneConsultClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onClick'");
    target.cancelOrder = finder.castView(view, R.id.cancel_order, "field 'cancelOrder'");
    view.setOnClickListener(new PatientOrderPhoneConsultClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.gotoPay, "field 'gotoPay' and method 'onClick'");
    target.gotoPay = finder.castView(view, R.id.gotoPay, "field 'gotoPay'");
    view.setOnClickListener(new PatientOrderPhoneConsultClickListener4(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clearing mirrors bind: the superclass first, then every field assigned above, listed in the
    // same order.
    super.unbind(target);
    target.back = null;
    target.title = null;
    target.userIcon = null;
    target.sex = null;
    target.age = null;
    target.llytSex = null;
    target.date = null;
    target.phoneNumber = null;
    target.consultTimeMoney = null;
    target.consultTime = null;
    target.changeTime = null;
    target.phoneToTime = null;
    target.toDay = null;
    target.changeTime2 = null;
    target.bt_line = null;
    target.retreat = null;
    target.name = null;
    target.commet = null;
    target.cancelOrder = null;
    target.gotoPay = null;
  }
}
