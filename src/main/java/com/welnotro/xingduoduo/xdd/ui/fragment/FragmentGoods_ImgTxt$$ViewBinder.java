/*
 * Wires the goods image-text fragment's views after the base binder has run. It looks up the list
 * and the floating button by id and casts them into the fragment's fields. Taps on the button go
 * through a debouncing listener to the fragment's onClick. unbind drops both references after the
 * base unbind.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;

public class FragmentGoods_ImgTxt$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.fragment.FragmentGoods_ImgTxt> extends com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv, "field 'listView'");
    view = finder.findRequiredView(source, R.id.btnFab, "field 'button_floating_action' and method 'onClick'");
    target.button_floating_action = finder.castView(view, R.id.btnFab, "field 'button_floating_action'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Cleared after super.unbind so the fragment stops holding views once they are torn down.
    target.listView = null;
    target.button_floating_action = null;
  }
}
