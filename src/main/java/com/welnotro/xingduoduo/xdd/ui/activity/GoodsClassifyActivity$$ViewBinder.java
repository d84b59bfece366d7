/*
 * Binds the views of GoodsClassifyActivity's layout to its fields by id, and sends clicks on the
 * back-to-top, title-bar right, retry and back buttons to the activity's single onClick(View).
 * bind runs the base binder first so inherited fields are set before these. unbind clears only the
 * fields set here; the retry and back buttons get listeners but no field.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class GoodsClassifyActivity$$ViewBinder<T extends GoodsClassifyActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so every id
    // bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.pull_lv, "field 'pullLv'");
    target.pullLv = finder.castView(view, R.id.pull_lv, "field 'pullLv'");
    view = finder.findRequiredView(source, R.id.pull_gv, "field 'pullGv'");
    target.pullGv = finder.castView(view, R.id.pull_gv, "field 'pullGv'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fabUp' and method 'onClick'");
    target.fabUp = finder.castView(view, R.id.fab, "field 'fabUp'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, R.id.btn_common_right, "field 'btnCommonRight' and method 'onClick'");
    target.btnCommonRight = finder.castView(view, R.id.btn_common_right, "field 'btnCommonRight'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tryagain, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulled so the activity no longer holds the views after unbinding; the click listeners set in
    // bind stay on the views.
    target.pullLv = null;
    target.pullGv = null;
    target.fabUp = null;
    target.tvCommonTitle = null;
    target.btnCommonRight = null;
  }
}
