/*
 * Binds the pull-to-refresh list into myListview after the base fragment's own bindings, and
 * clears it after the base unbind, so the parent binder handles the fields declared in the base
 * class.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

public class FragmentNearbyHospital$$ViewBinder<T extends FragmentNearbyHospital> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.myListview = finder.castView((View) finder.findRequiredView(source, R.id.my_listview, "field 'myListview'"), R.id.my_listview, "field 'myListview'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.myListview = null;
  }
}
