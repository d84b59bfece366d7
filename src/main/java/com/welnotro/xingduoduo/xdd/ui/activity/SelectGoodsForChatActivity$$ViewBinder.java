/*
 * Binds the chat goods-picker's views onto a SelectGoodsForChatActivity. The base binder runs
 * first; then the title text, the right button and the pull-to-refresh list are found by id, cast
 * and stored. Two further views get no field and only receive debounced listeners that forward
 * clicks to target.onClick. unbind clears the three stored fields after the base unbind.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class SelectGoodsForChatActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.SelectGoodsForChatActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624183, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, 2131624183, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, 2131624178, "field 'btnCommonRight'");
    target.btnCommonRight = finder.castView(view, 2131624178, "field 'btnCommonRight'");
    view = finder.findRequiredView(source, 2131624878, "field 'pullLv'");
    target.pullLv = finder.castView(view, 2131624878, "field 'pullLv'");
    // No castView here because nothing is stored; the view only has to accept a click listener,
    // and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625099, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.pullLv = null;
  }
}
