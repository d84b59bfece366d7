/*
 * Connects OrderListActivity's annotated fields and click handlers to views in its layout. bind
 * lets the base binder run first, then looks up each required view by id, casts it into the
 * matching field, and attaches listener objects to the back and reload buttons. unbind clears the
 * three fields that bind set.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class OrderListActivity$$ViewBinder<T extends OrderListActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // the layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.btn_common_right, "field 'btn_right'");
    target.btn_right = finder.castView(view, R.id.btn_common_right, "field 'btn_right'");
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_common_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.prl_order_list, "field 'pullLv'");
    target.pullLv = finder.castView(view, R.id.prl_order_list, "field 'pullLv'");
    // These two views are looked up only to attach a listener, and each listener object is built
    // with this binder and the target.
    view = finder.findRequiredView(source, R.id.btn_common_left, "method 'onClick'");
    view.setOnClickListener(
      new OrderListBinderClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_load_failed_reload, "method 'onClick'");
    view.setOnClickListener(
      new OrderListBinderClickListenerB(this, target)
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.btn_right = null;
    target.tv_title = null;
    target.pullLv = null;
  }
}
