/*
 * Broadcast receiver that re-requests community recommendations when a login, logout or
 * plate-change broadcast arrives.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CommunityRefreshReceiver extends BroadcastReceiver {
    final FragmentCommunity community;

    CommunityRefreshReceiver(FragmentCommunity community) {
        this.community = community;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // All three actions lead to requestRecommend; other actions do nothing, and a null action
        // would throw here.
        if (intent.getAction().equals("LOGIN_SUCCEED")) {
            community.requestRecommend();
        } else if (intent.getAction().equals("PLATE_CHANGE")) {
            community.requestRecommend();
        } else if (intent.getAction().equals("EXIT_LOGIN")) {
            community.requestRecommend();
        }
    }
}
