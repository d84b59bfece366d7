/*
 * Connects FragmentCategory's layout views to its fields and to its onClick handler. bind first
 * lets the base binder do its part, then looks up each view id in the source. Each view that backs
 * a field is cast into that field. Each clickable view gets a debouncing listener that forwards
 * the clicked view to target.onClick, which then switches on its id. A missing id fails the bind,
 * and the description string names the field or method it was meant for. unbind clears only the
 * fields, after the base unbind.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

public class FragmentCategory$$ViewBinder<T extends FragmentCategory> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The same view reference is used both to fill the field and to attach the listener, so the
    // field and the clickable view are one object.
    view = finder.findRequiredView(source, R.id.iv_category_recommend, "field 'ivCategoryRecommend' and method 'onClick'");
    target.ivCategoryRecommend = finder.castView(view, R.id.iv_category_recommend, "field 'ivCategoryRecommend'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_common_back, "field 'btn_common_back' and method 'onClick'");
    target.btn_common_back = finder.castView(view, R.id.btn_common_back, "field 'btn_common_back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These views only fill fields and get no click listener here.
    target.gvCategory = finder.castView((View) finder.findRequiredView(source, R.id.category_gv, "field 'gvCategory'"), R.id.category_gv, "field 'gvCategory'");
    target.gvTag = finder.castView((View) finder.findRequiredView(source, R.id.tag_gv, "field 'gvTag'"), R.id.tag_gv, "field 'gvTag'");
    target.pullSv = finder.castView((View) finder.findRequiredView(source, R.id.category_pull_sv, "field 'pullSv'"), R.id.category_pull_sv, "field 'pullSv'");
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.mStateView = finder.castView((View) finder.findRequiredView(source, R.id.rl_state_view, "field 'mStateView'"), R.id.rl_state_view, "field 'mStateView'");
    // ll_template1 and btn_state_refresh get a click listener but no field, so the fragment
    // reaches them only through onClick.
    view = finder.findRequiredView(source, R.id.ll_template1, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_state_refresh, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the seven fields are nulled; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivCategoryRecommend = null;
    target.btn_common_back = null;
    target.gvCategory = null;
    target.gvTag = null;
    target.pullSv = null;
    target.tv_title = null;
    target.mStateView = null;
  }
}
