/*
 * Binds the community list header. bind finds the ad pager, its page indicator and the plate
 * summary container in the header view given to HeaderView's constructor. It casts each view to
 * its field's type and fails on a missing id. unbind clears all three fields, so the holder must
 * be bound again before those views are used.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingduoduo.R;

public class FragmentCommunity$HeaderView$$ViewBinder<T extends FragmentCommunity.HeaderView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_ad, "field 'vpAd'");
    target.vpAd = finder.castView(view, R.id.vp_ad, "field 'vpAd'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.lv_plate_activity, "field 'lvPlateActivity'");
    target.lvPlateActivity = finder.castView(view, R.id.lv_plate_activity, "field 'lvPlateActivity'");
  }

  @Override public void unbind(T target) {
    target.vpAd = null;
    target.indicator = null;
    target.lvPlateActivity = null;
  }
}
