/*
 * Opens the full-screen photo pager for an image tapped inside a reply's content grid. It starts
 * at the tapped image and lets the user swipe through every image in that reply.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.BBSPostContent;
import com.welnotro.xingduoduo.xdd.model.BBSPostReply;

import java.util.ArrayList;

import photopicker.PhotoPagerActivity;

class ForumPostReplyImageItemClickListener implements AdapterView.OnItemClickListener {
    final ForumPostDetailActivity activity;
    final BBSPostReply reply;

    ForumPostReplyImageItemClickListener(ForumPostDetailActivity activity, BBSPostReply reply) {
        this.activity = activity;
        this.reply = reply;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the reply's content list directly, so the grid must show all
        // content items in the same order. Tapping a non-image item does nothing.
        BBSPostContent content = reply.getContent().get(position);
        if (content.getType().equals("img")) {
            ArrayList<String> pictures = new ArrayList<>();
            // Only the image entries are kept, which shifts indexes. Example: content [text, img
            // A, img B]: tapping position 2 builds [A, B] and opens at index 1.
            for (int i = 0; i < reply.getContent().size(); i++) {
                if (reply.getContent().get(i).getType().equals("img")) {
                    pictures.add(reply.getContent().get(i).getQiniuContent());
                }
            }
            // indexOf returns the first match, so if two images share a URL, the pager opens at
            // the earlier one.
            int index = pictures.indexOf(content.getQiniuContent());


            //浏览大图
            Intent intent = new Intent(activity.context, PhotoPagerActivity.class);
            intent.putExtra("current_item", index);
            intent.putExtra("photos", pictures);
            // Images in a reply are read-only here, so the pager hides its delete control.
            intent.putExtra("show_delete", false);
            intent.putExtra("type", 2);
            activity.startActivity(intent);
        }
    }
}
