/*
 * Connects a FragmentReplys instance to its inflated layout. bind looks up the pull-to-refresh
 * list and the up button by id and stores them in the fragment's fields. It also sends clicks on
 * the refresh button to the fragment's onClick. unbind clears those two fields. Both methods call
 * the parent binder first, so base-class views are handled before these.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

public class FragmentReplys$$ViewBinder<T extends FragmentReplys> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.pullLv, "field 'pullLv'");
    target.pullLv = finder.castView(view, R.id.pullLv, "field 'pullLv'");
    view = finder.findRequiredView(source, R.id.fab_up, "field 'fabUp'");
    target.fabUp = finder.castView(view, R.id.fab_up, "field 'fabUp'");
    view = finder.findRequiredView(source, R.id.btn_refresh, "method 'onClick'");
    // The debouncing listener ignores taps that come in quick succession, so one burst of taps
    // starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the two fields are cleared; the click listener stays attached to the button view.
    target.pullLv = null;
    target.fabUp = null;
  }
}
