/*
 * Wires the combo-goods screen's views into fields of the activity and routes clicks on four views
 * to its single onClick handler, then clears those fields again on unbind. In both directions the
 * base activity binder runs before the local fields are touched.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class GoodsCombineActivity$$ViewBinder<T extends GoodsCombineActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binding runs first so the inherited fields exist before this class sets its own
    // fields on target.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an exception naming the given description if the id is not in the
    // layout, so every view listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, 2131624183, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, 2131624183, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, 2131624878, "field 'pullLv'");
    target.pullLv = finder.castView(view, 2131624878, "field 'pullLv'");
    // This view is both stored in a field and made clickable, so one lookup serves both; a tap
    // reaches the activity's onClick, which reloads the first page.
    view = finder.findRequiredView(source, 2131625099, "field 'llytNetworkError' and method 'onClick'");
    target.llytNetworkError = finder.castView(view, 2131625099, "field 'llytNetworkError'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap does not call onClick twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131625087, "field 'llytLoading'");
    target.llytLoading = finder.castView(view, 2131625087, "field 'llytLoading'");
    view = finder.findRequiredView(source, 2131624222, "field 'tv_all_price'");
    target.tv_all_price = finder.castView(view, 2131624222, "field 'tv_all_price'");
    view = finder.findRequiredView(source, 2131624223, "field 'tv_coupon_price'");
    target.tv_coupon_price = finder.castView(view, 2131624223, "field 'tv_coupon_price'");
    view = finder.findRequiredView(source, 2131624219, "field 'llytTitle'");
    target.llytTitle = finder.castView(view, 2131624219, "field 'llytTitle'");
    view = finder.findRequiredView(source, 2131624163, "field 'container'");
    target.container = finder.castView(view, 2131624163, "field 'container'");
    // These three views get only a click listener and no field; the activity tells them apart by
    // id inside onClick.
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131624224, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131624225, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Click listeners set in bind are not removed here; only the field references are dropped.
    target.tvCommonTitle = null;
    target.pullLv = null;
    target.llytNetworkError = null;
    target.llytLoading = null;
    target.tv_all_price = null;
    target.tv_coupon_price = null;
    target.llytTitle = null;
    target.container = null;
  }
}
