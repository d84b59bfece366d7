/*
 * Opens the floor detail screen for a reply tapped in the normal header's hot-reply list, passing
 * the reply id and the current forum id.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.BBSPostReply;

class ForumPostDetailHotItemClickListener implements AdapterView.OnItemClickListener {
    final ForumPostDetailActivity activity;

    ForumPostDetailHotItemClickListener(ForumPostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The hot list has no header view (its title sits above it), so every row opens the
        // floor detail.
        if (position < activity.headerNormal.lvHot.getHeaderViewsCount()) {//HeaderView
            //不响应
        } else {
            // getItemAtPosition counts any header rows, so the raw position is passed as-is. Items
            // that are not BBSPostReply are ignored.
            Object object = activity.headerNormal.lvHot.getItemAtPosition(position);
            if (object instanceof BBSPostReply) {
                BBSPostReply reply = (BBSPostReply) object;
                //跳转到楼层详情界面
                Bundle bundle = new Bundle();
                // The floor screen reads these two keys, and both are needed to load that single
                // floor.
                bundle.putString("floorId", reply.getId());
                bundle.putString("forumId", activity.forumId);
                ForumFloorDetailActivity.startActivity(activity.context, bundle);
            }
        }
    }
}
