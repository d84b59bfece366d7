/*
 * Turns pull gestures on PictureFragment's list into page loads: pull-down marks a reload and asks
 * for page 1, pull-up clears refresh and asks for the next page.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class PictureRefreshListener implements OnRefreshListener2<ListView> {

    final  PictureFragment fragment;
    PictureRefreshListener(PictureFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.refresh = true;
        fragment.page = 1;
        fragment.loadData(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.refresh = false;
        fragment.page += 1;
        // For example, after page 1 a pull-up makes page 2 and requests it.
        fragment.loadData(fragment.page);
    }
}
