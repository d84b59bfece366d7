/*
 * Pull-to-refresh listener that sets FragmentPlatePost's paging state and then asks it to load
 * that page: pulling down restarts at page 1, and pulling up moves on to the next page.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class FragmentPlatePost$2 implements OnRefreshListener2<ListView> {

    final FragmentPlatePost post;

    FragmentPlatePost$2(FragmentPlatePost post) {
        this.post = post;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView>
                                            refreshView) {
        post.refreshing = true;
        post.page = 1;
        FragmentPlatePost.access$7100(post, post.page);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView>
                                          refreshView) {
        post.refreshing = false;
        // The page is incremented before the load, so a pull-up from page 1 requests page 2.
        post.page++;
        FragmentPlatePost.access$7100(post, post.page);
    }
}
