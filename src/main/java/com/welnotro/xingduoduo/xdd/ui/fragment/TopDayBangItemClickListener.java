/*
 * Opens a profile for a tapped ranking entry: the user's own info screen when the entry is theirs,
 * otherwise the other user's zone.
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

class TopDayBangItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentTopDayBang fragment;

    TopDayBangItemClickListener(FragmentTopDayBang fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items come from the pull-to-refresh view's inner list view; non-TopBang items open
        // nothing.
        Object object = fragment.pullLv.getRefreshableView().getItemAtPosition(position);
        Intent intent;
        if (object instanceof TopBang) {
            TopBang topBang = (TopBang) object;
            // The login check runs first, so getUser is not called when logged out; ids compare as
            // strings, so an entry with user id 42 matches a session user id of "42" and opens
            // UserInfoActivity.
            if (MyApplication.getInstance().isLoggedIn()
                    && SessionStore.getInstance().getUser().getUser_id().equals(topBang.getUserId() + "")) {
                intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                fragment.startActivity(intent);
            } else {
                SeeOtherZoneActivity.start(fragment.context, topBang.getUserId() + "");
            }
        }
    }
}
