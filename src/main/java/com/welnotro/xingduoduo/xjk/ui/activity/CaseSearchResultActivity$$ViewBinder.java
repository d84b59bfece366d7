/*
 * Binds CaseSearchResultActivity's back, title, share and listview fields by id after the base
 * binder's bind. Only back gets a debounced listener that calls the activity's onClick. unbind
 * nulls the same four fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.R;

public class CaseSearchResultActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.CaseSearchResultActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {

  @Override 
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.head_iv_fid, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.head_iv_fid, "field 'back'");
    // Repeated rapid taps are collapsed into one onClick call.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.head_tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.head_tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.head_iv_shared, "field 'share'");
    target.share = finder.castView(view, R.id.head_iv_shared, "field 'share'");
    // The layout id is listview_lanjiao, but it is bound to the listview field.
    view = finder.findRequiredView(source, R.id.listview_lanjiao, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview_lanjiao, "field 'listview'");
  }

  /**
   * Clears the four fields bound above after the base unbind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.title = null;
    target.share = null;
    target.listview = null;
  }
}
