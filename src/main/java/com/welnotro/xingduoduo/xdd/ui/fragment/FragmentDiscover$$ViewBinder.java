/*
 * Binds FragmentDiscover's ad pager, indicator and pull-to-refresh scroll view, on top of the base
 * fragment's bindings. It then attaches a listener to each of five ranking and post-list buttons.
 * Each required lookup fails when its id is absent from the layout. unbind clears only the three
 * view fields and leaves the button listeners on their views.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

public class FragmentDiscover$$ViewBinder<T extends FragmentDiscover> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.vp_ad, "field 'vpAd'");
    target.vpAd = finder.castView(view, R.id.vp_ad, "field 'vpAd'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.pull_sv, "field 'pullSv'");
    target.pullSv = finder.castView(view, R.id.pull_sv, "field 'pullSv'");
    // Each button gets its own listener class, which holds this binder and the target. The lookup
    // labels name onClick as the bound method, and FragmentDiscover.onClick tells the five apart
    // by view id.
    view = finder.findRequiredView(source, R.id.tv_top_discuss, "method 'onClick'");
    view.setOnClickListener(
      new DiscoverClickListenerA(this, target));
    view = finder.findRequiredView(source, R.id.tv_top_replay, "method 'onClick'");
    view.setOnClickListener(
      new DiscoverClickListenerB(this, target));
    view = finder.findRequiredView(source, R.id.tv_top_hot, "method 'onClick'");
    view.setOnClickListener(
      new DiscoverClickListenerC(this, target));
    view = finder.findRequiredView(source, R.id.tv_top_may_interested, "method 'onClick'");
    view.setOnClickListener(
      new DiscoverClickListenerD(this, target));
    view = finder.findRequiredView(source, R.id.tv_top_new_post, "method 'onClick'");
    view.setOnClickListener(
      new DiscoverClickListenerE(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.vpAd = null;
    target.indicator = null;
    target.pullSv = null;
  }
}
