/*
 * Wires the brand screen's views into GoodsBrandActivity through ButterKnife's Finder. bind looks
 * up the title text, the right-hand button and the pull-to-refresh list by id and stores them in
 * the activity's fields. It then attaches listeners to the back icon and the refresh button, and
 * both listeners forward to the activity's onClick, which tells the views apart by id. unbind
 * nulls the three view fields after the base binder's own cleanup.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class GoodsBrandActivity$$ViewBinder<T extends GoodsBrandActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The base binder runs first, so fields declared in BaseActivity are set before this screen's
    // own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView stops binding with the quoted description when the source has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_common_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.btn_common_right, "field 'btn_right'");
    target.btn_right = finder.castView(view, R.id.btn_common_right, "field 'btn_right'");
    view = finder.findRequiredView(source, R.id.pullLv, "field 'pullLv'");
    target.pullLv = finder.castView(view, R.id.pullLv, "field 'pullLv'");
    view = finder.findRequiredView(source, R.id.iv_common_left, "method 'onClick'");
    ((View) view).setOnClickListener(
      new GoodsBrandClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.btn_refresh, "method 'onClick'");
    ((View) view).setOnClickListener(
      new GoodsBrandDebounceClickListener(target)
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tv_title = null;
    target.btn_right = null;
    target.pullLv = null;
  }

  public class GoodsBrandClickListener implements View.OnClickListener {
    private T target;
    public GoodsBrandClickListener(T target) {
      this.target = target;
    }
    @Override
    public void onClick(View view) {
      target.onClick(view);
    }
  }

  public class GoodsBrandDebounceClickListener implements View.OnClickListener {
    private T target;
    public GoodsBrandDebounceClickListener(T target) {
      this.target = target;
    }
    @Override
    public void onClick(View view) {
      target.onClick(view);
    }
  }
}
