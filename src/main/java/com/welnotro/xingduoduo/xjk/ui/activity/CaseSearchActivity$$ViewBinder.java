/*
 * Binds the view fields of CaseSearchActivity to views from the source and sends clicks on three
 * of them to the activity's onClick. bind first runs the base binder. It then looks up each
 * required view by id and casts it into its field. For back, clean and search it also adds a click
 * listener. unbind clears the same eight fields after the base unbind, so the activity stops
 * holding the views. The quoted description strings name the field and method that appear in the
 * finder's error when an id is missing from the layout.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.R;

public class CaseSearchActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.CaseSearchActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {

  @Override 
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The local view is reused for each id: it is cast into the field and then, where needed,
    // given a listener.
    view = finder.findRequiredView(source, R.id.head_iv_fid, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.head_iv_fid, "field 'back'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // back calls onClick only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear_history, "field 'clean' and method 'onClick'");
    target.clean = finder.castView(view, R.id.tv_clear_history, "field 'clean'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    // title, share, searchContent, historySearch and content get no listener, which matches the
    // three ids in the activity's @OnClick list.
    view = finder.findRequiredView(source, R.id.head_tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.head_tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.head_iv_shared, "field 'share'");
    target.share = finder.castView(view, R.id.head_iv_shared, "field 'share'");
    view = finder.findRequiredView(source, R.id.caseSearch_content, "field 'searchContent'");
    target.searchContent = finder.castView(view, R.id.caseSearch_content, "field 'searchContent'");
    view = finder.findRequiredView(source, R.id.caseSearch_search, "field 'search' and method 'onClick'");
    target.search = finder.castView(view, R.id.caseSearch_search, "field 'search'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.caseSearch_history, "field 'historySearch'");
    target.historySearch = finder.castView(view, R.id.caseSearch_history, "field 'historySearch'");
    view = finder.findRequiredView(source, R.id.ll_case_search, "field 'content'");
    target.content = finder.castView(view, R.id.ll_case_search, "field 'content'");
  }

  /**
   * Nulls every field set in bind, so views cannot be reached from the activity after unbinding.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.clean = null;
    target.title = null;
    target.share = null;
    target.searchContent = null;
    target.search = null;
    target.historySearch = null;
    target.content = null;
  }
}
