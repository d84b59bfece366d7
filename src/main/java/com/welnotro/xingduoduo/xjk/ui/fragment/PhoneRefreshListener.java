/*
 * Turns pull gestures on FragmentPhone's list into page loads: pull-down sets refresh and page
 * back to a page-1 reload, pull-up clears refresh and requests the next page.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class PhoneRefreshListener implements OnRefreshListener2<ListView> {
    final  FragmentPhone phone;
    PhoneRefreshListener(FragmentPhone fragment){
        this.phone = fragment;
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                phone.refresh = true;
                phone.page = 1;
                phone.loadData(phone.page);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        phone.refresh = false;
        // For example, after page 2 a pull-up makes page 3 and requests it.
        phone.page += 1;
        phone.loadData(phone.page);
    }
}
