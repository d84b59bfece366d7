/*
 * Pages FragmentTopWWBang's list: pull-down sets the fragment back to page 1 as a refresh, while
 * pull-up flags load-more and requests the next page, so page 1 becomes 2.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class FragmentTopWWBang$1 implements OnRefreshListener2<ListView> {
  final FragmentTopWWBang owner;

  FragmentTopWWBang$1(FragmentTopWWBang owner) {
    this.owner = owner;
  }

  @Override
  public void onRefresh(PullToRefreshBase<ListView> refreshView) {
    owner.isRefresh = true;
    owner.page = 1;
    owner.requestPage(owner.page);
  }

  @Override
  public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
    owner.isRefresh = false;
    owner.page = owner.page + 1;
    owner.requestPage(owner.page);
  }
}
