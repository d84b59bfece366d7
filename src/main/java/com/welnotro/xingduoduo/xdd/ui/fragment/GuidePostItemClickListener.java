/*
 * Opens the post detail screen for a tapped row of FragmentGuide's list, passing the forum id as a
 * string and the post id.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.BBSPost;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostDetailActivity;

/**
 * Opens the tapped shopping-guide post. Rows that are not posts are ignored.
 */
class GuidePostItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentGuide fragment;

    GuidePostItemClickListener(FragmentGuide fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // listView.getItemAtPosition counts any header rows, whose items are not BBSPost, so the
        // instanceof check skips them.
        Object object = fragment.listView.getItemAtPosition(position);
        if (object instanceof BBSPost) {
            BBSPost post = (BBSPost) object;
            ForumPostDetailActivity.start(fragment.context, post.getForumId() + "", post.getId());
        }
    }
}
