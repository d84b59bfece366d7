/*
 * Pull-to-refresh listener for the profile scroll view that reloads the user's level data and then
 * the user data on a pull down, and does nothing on a pull up.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.widget.ScrollView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class UserInfoActivity$2 implements OnRefreshListener2<ScrollView> {
    final UserInfoActivity activity;

    UserInfoActivity$2(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Both requests are started one after the other; neither waits for the other to finish.
        this.activity.loadUserLevel();
        this.activity.loadUserData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
    }
}
