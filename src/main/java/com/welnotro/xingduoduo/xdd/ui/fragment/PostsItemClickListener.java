/*
 * Opens the detail screen for a tapped post, reading the row's item from the fragment's list view
 * rather than from the adapter.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.BBSPost;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostDetailActivity;

class PostsItemClickListener implements AdapterView.OnItemClickListener {

    final FragmentPosts fragment;

    PostsItemClickListener(FragmentPosts fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = fragment.listView.getItemAtPosition(position);
        // Positions that hold no BBSPost, null included, are ignored; the forum id is passed on as
        // a string.
        if (object instanceof BBSPost) {
            BBSPost post = (BBSPost) object;
            ForumPostDetailActivity.start(fragment.context, post.getForumId() + "", post.getId());
        }
    }
}
