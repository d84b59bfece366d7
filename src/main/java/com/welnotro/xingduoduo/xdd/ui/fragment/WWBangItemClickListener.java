/*
 * Opens a profile for a tapped row of the fragment's pull list: the user's own info screen when
 * logged in and the row's user id matches the session user, and otherwise that user's zone screen.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.TopBang;
import com.welnotro.xingduoduo.xdd.ui.activity.SeeOtherZoneActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserInfoActivity;

class WWBangItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentTopWWBang fragment;

    WWBangItemClickListener(FragmentTopWWBang fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from pullLv's refreshable view at the reported position, and anything
        // that is not a TopBang is ignored.
        Object itemAtPosition = fragment.pullLv.getRefreshableView().getItemAtPosition(position);
        if (itemAtPosition instanceof TopBang) {
            TopBang topBang = (TopBang) itemAtPosition;
            // The numeric user id becomes a string with "" + to match the session's string id, and
            // the login check runs first, so getUser is only called when logged in.
            if (MyApplication.getInstance().isLoggedIn() && SessionStore.getInstance().getUser().getUser_id().equals("" + topBang.getUserId())) {
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                fragment.startActivity(intent);
            } else {
                SeeOtherZoneActivity.start(fragment.activity, topBang.getUserId() + "");
            }
        }
    }
}
