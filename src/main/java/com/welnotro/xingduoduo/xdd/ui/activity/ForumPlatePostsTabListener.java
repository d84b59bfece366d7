/*
 * Switches ForumPlatePostsActivity to whichever tab position the user selects, by calling showTab.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

 class ForumPlatePostsTabListener implements OnTabSelectListener {
    final ForumPlatePostsActivity activity;

    ForumPlatePostsTabListener(ForumPlatePostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.showTab(position);
    }

    /**
     * Left empty, so tapping the already selected tab makes no showTab call.
     */
    @Override
    public void onTabReselect(int position) {
    }
}
