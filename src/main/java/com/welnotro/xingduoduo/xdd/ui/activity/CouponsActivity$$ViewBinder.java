/*
 * Connects CouponsActivity's views. After the base binder runs, bind stores tv_title, btn_right,
 * pullLv and tvvNull in the target and attaches listeners to the right button, the back button and
 * the refresh icon. unbind clears the four stored fields.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class CouponsActivity$$ViewBinder<T extends CouponsActivity> extends BaseActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // btn_right is both stored and given a listener, so its description names both uses for the
    // missing-view error.
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onClick'");
    target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
    view.setOnClickListener(
      new CouponsClickListener(
      this,
      target
    )
    );
    view = finder.findRequiredView(source, R.id.pullLv, "field 'pullLv'");
    target.pullLv = finder.castView(view, R.id.pullLv, "field 'pullLv'");
    view = finder.findRequiredView(source, R.id.tvvNull, "field 'tvvNull'");
    target.tvvNull = finder.castView(view, R.id.tvvNull, "field 'tvvNull'");
    // btn_left and iv_refresh are only looked up to receive listeners and are not kept on the
    // target.
    view = finder.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    view.setOnClickListener(
      new CouponsClickListener2(
      this,
      target
    )
    );
    view = finder.findRequiredView(source, R.id.iv_refresh, "method 'onClick'");
    view.setOnClickListener(
      new CouponsClickListener3(
      this,
      target
    )
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_title = null;
    target.btn_right = null;
    target.pullLv = null;
    target.tvvNull = null;
  }
}
