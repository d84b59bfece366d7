/*
 * Pull-to-refresh listener for FragmentPosts: pulling down reloads from page 1 and pulling up asks
 * for the next page, each time updating the fragment's paging fields before loading.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class FragmentPosts$2 implements OnRefreshListener2<ListView> {

    final FragmentPosts posts;

    FragmentPosts$2(FragmentPosts posts) {
        this.posts = posts;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView>
                                            refreshView) {
        posts.refreshing = true;
        posts.page = 1;
        // loadPosts is package-private, so it is called directly with no forwarder.
        posts.loadPosts(posts.page);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView>
                                          refreshView) {
        posts.refreshing = false;
        // Example: from page 3, a pull-up sets page to 4 and requests page 4.
        posts.page++;
        posts.loadPosts(posts.page);
    }
}
