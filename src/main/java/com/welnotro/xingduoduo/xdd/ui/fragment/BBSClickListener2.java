/*
 * Routes clicks on the entry views of FragmentBBS to activities, chosen by the clicked view's id,
 * and then closes the fragment's menu in every case.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.xdd.ui.activity.DuobiCenterActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumLettersActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostsActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumReplysActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.SystemMessageActivity;

class BBSClickListener2 implements View.OnClickListener {
    final FragmentBBS fragment;

    BBSClickListener2(FragmentBBS fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_entry_chat:
                ForumLettersActivity.open(fragment.activity);
                break;
            case R.id.layout_entry_broadcast:
                SystemMessageActivity.start(fragment.getActivity());
                break;
            case R.id.layout_entry_message:
                // A message count of zero opens the replies screen with argument 0, and any other
                // count opens it with 1; what that argument selects is decided by
                // ForumReplysActivity.
                if (SessionStore.getInstance().getMessageCount() == 0) {
                    ForumReplysActivity.start(fragment.activity, 0);
                } else {
                    ForumReplysActivity.start(fragment.getActivity(), 1);
                }
                break;
            case R.id.layout_entry_content:
                ForumPostsActivity.start(fragment.activity, 4);
                break;
            case R.id.layout_entry_settings:
                // The settings entry goes through the shared ActivityNavigator instead of a static
                // start method on the target activity.
                ActivityNavigator.getInstance().startActivity(fragment.activity, DuobiCenterActivity.class);
                break;
        }

        // This runs after the switch for every click, including ids that match no case, so the
        // menu closes even when no screen is opened.
        fragment.dismissMenu();

    }
}
