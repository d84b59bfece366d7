/*
 * Starts ForumPostDetailActivity for a post tapped in the stuck-post list of FragmentPlatePost's
 * header, using the fragment's context.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.BBSPost;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostDetailActivity;

/**
 * Opens the tapped stuck post of the plate's header list.
 */
class PlatePostStickItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentPlatePost fragment;

    PlatePostStickItemClickListener(FragmentPlatePost fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the clicked list itself (parent), the header's stuck-post list,
        // not from the fragment's main listView; any non-BBSPost item is ignored.
        Object object = parent.getItemAtPosition(position);
        if (object instanceof BBSPost) {
            BBSPost post = (BBSPost) object;
            ForumPostDetailActivity.start(fragment.context, post.getForumId() + "", post.getId());
        }
    }
}
