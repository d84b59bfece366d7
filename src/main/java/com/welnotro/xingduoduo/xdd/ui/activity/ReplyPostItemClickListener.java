/*
 * Opens the forum post detail screen when one of another user's replied posts is tapped in the
 * zone list.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.UserLevel;

class ReplyPostItemClickListener implements AdapterView.OnItemClickListener {
    final SeeOtherZoneActivity activity;

    ReplyPostItemClickListener(SeeOtherZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = this.activity.listView.getItemAtPosition(position);
        // Only ReplyPostEntity rows react. The forum and post ids are converted to strings before
        // the call, e.g. forum 3 and post 12 pass as "3" and "12".
        if ((item instanceof UserLevel.ReplyPostEntity)) {
            UserLevel.ReplyPostEntity post = (UserLevel.ReplyPostEntity) item;
            ForumPostDetailActivity.start(this.activity.context, post.getForum_id() + "", post.getId() + "");
        }
    }
}
