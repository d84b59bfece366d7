/*
 * Pull-to-refresh listener for the category scroll view: pulling down reloads categories through
 * the fragment's loadCategory, and pulling up does nothing, in line with the fragment enabling
 * only pull-from-start.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.widget.ScrollView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class FragmentCategory$2 implements OnRefreshListener2<ScrollView> {

    final FragmentCategory fragment;

    FragmentCategory$2(FragmentCategory fragment){
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        fragment.loadCategory();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
    }
}
