/*
 * Pages FragmentTopDayBang's list: pulling down resets the fragment to page 1 and marks a refresh,
 * while pulling up marks a load-more and requests the next page, so page 2 becomes 3.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class FragmentTopDayBang$1 implements OnRefreshListener2<ListView> {
  final FragmentTopDayBang owner;

  FragmentTopDayBang$1(FragmentTopDayBang owner) {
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
