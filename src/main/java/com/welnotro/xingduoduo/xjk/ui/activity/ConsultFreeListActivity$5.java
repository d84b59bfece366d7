/*
 * Handles both pull directions of the consultation list. Pulling down resets all filters, header
 * labels and sort highlights, then reloads page 1. Pulling up requests the next page with the
 * current filters.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class ConsultFreeListActivity$5 implements OnRefreshListener2<ListView> {
    final ConsultFreeListActivity activity;

    ConsultFreeListActivity$5(ConsultFreeListActivity freelistactivity) {
        activity = freelistactivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

        activity.mIsPullRefresh = true;

        activity.mCurrentPage = 1;

        // The filters are reset before the load because loadConsultPage reads these fields at call
        // time.
        activity.mKeywords = "";
        activity.mCatalogFilter = "";
        activity.mSortBy = -1;

        activity.etSearchInputKeyword.setText("");
        activity.tvAdministrative.setText("科室");
        activity.tvTime.setText("时间");

        activity.clearTimeSelection();

        activity.loadConsultPage(activity.mCurrentPage);
    }


    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.mIsPullRefresh = false;
        // Page 3 becomes 4, and the request for page 4 goes out with the filters still set.
        activity.mCurrentPage += 1;
        activity.loadConsultPage(activity.mCurrentPage);
    }

}
