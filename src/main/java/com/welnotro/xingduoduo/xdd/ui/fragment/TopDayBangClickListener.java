/*
 * Opens a profile for the ranking entry stored as the clicked view's tag: the user's own info
 * screen when logged in and the ids match, and otherwise that user's zone screen.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.TopBang;
import com.welnotro.xingduoduo.xdd.ui.activity.SeeOtherZoneActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserInfoActivity;

class TopDayBangClickListener implements View.OnClickListener {
    final FragmentTopDayBang fragment;

    TopDayBangClickListener(FragmentTopDayBang fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TopBang topBang = (TopBang) v.getTag();
        // The numeric id is turned into a string with "" + to compare with the session's string
        // id, and the login check comes first, so getUser is only reached when logged in.
        if (MyApplication.getInstance().isLoggedIn() && SessionStore.getInstance().getUser().getUser_id().equals("" + topBang.getUserId())) {
            Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
            fragment.startActivity(intent);
        } else {
            // The zone screen is given the id as a string, built the same way.
            SeeOtherZoneActivity.start(fragment.activity, topBang.getUserId() + "");
        }
    }
}
