package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.BBSPost;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostDetailActivity;

/**
 * Opens the tapped post of the plate's list. Rows that are not posts (the header) are ignored.
 */
class PlatePostItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentPlatePost fragment;

    PlatePostItemClickListener(FragmentPlatePost fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = fragment.listView.getItemAtPosition(position);
        if (object instanceof BBSPost) {
            BBSPost post = (BBSPost) object;
            ForumPostDetailActivity.start(fragment.context, post.getForumId() + "", post.getId());
        }
    }
}
