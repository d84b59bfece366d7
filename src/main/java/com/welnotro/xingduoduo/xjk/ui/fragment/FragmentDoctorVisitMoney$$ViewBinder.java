/*
 * Binds the visit-price fragment's views. bind stores the three price TextViews in their fields
 * and attaches a separate click listener to each of the three set buttons, and unbind nulls the
 * three fields after the base binder has run.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

public class FragmentDoctorVisitMoney$$ViewBinder<T extends FragmentDoctorVisitMoney> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // These three views only display prices, so they are held as fields but are not clickable.
    view = finder.findRequiredView(source, R.id.money_picture, "field 'pictureMoney'");
    target.pictureMoney = finder.castView(view, R.id.money_picture, "field 'pictureMoney'");
    view = finder.findRequiredView(source, R.id.money_fifty, "field 'fiftyConsultMoney'");
    target.fiftyConsultMoney = finder.castView(view, R.id.money_fifty, "field 'fiftyConsultMoney'");
    view = finder.findRequiredView(source, R.id.money_thirty, "field 'thirtyConsultMoney'");
    target.thirtyConsultMoney = finder.castView(view, R.id.money_thirty, "field 'thirtyConsultMoney'");
    // The set buttons are found only to attach listeners and are not stored in any field.
    view = finder.findRequiredView(source, R.id.set_money_picture, "method 'onClick'");
    view.setOnClickListener(
      new VisitMoneyPictureClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.set_money_fifty, "method 'onClick'");
    view.setOnClickListener(
            new VisitMoneyFiftyClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.set_money_thirty, "method 'onClick'");
    view.setOnClickListener(
            new VisitMoneyThirtyClickListener(this,target)
    );


  }

  /**
   * Only the text fields are cleared here. The listeners are released along with the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.pictureMoney = null;
    target.fiftyConsultMoney = null;
    target.thirtyConsultMoney = null;
  }
}
