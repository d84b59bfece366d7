/*
 * Opens the photo pager when an image in another user's zone is tapped. It passes the tapped
 * position and the list of image URLs, with deleting turned off and type set to 2.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.xdd.adapter.OnItemClickListener;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import photopicker.PhotoPagerActivity;

class ImageClickListener implements OnItemClickListener {
    final SeeOtherZoneActivity activity;

    ImageClickListener(SeeOtherZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        List<String> images = new ArrayList();
        Iterator iterator = this.activity.imageUrls.iterator();

        while (iterator.hasNext()) {
            UserLevel.ImageUrlEntity urlEntity = (UserLevel.ImageUrlEntity) iterator.next();
            if (!urlEntity.getImage_url().startsWith("drawable://")) {
                images.add(urlEntity.getImage_url());
            }
        }

        Intent intent = new Intent(this.activity.context, PhotoPagerActivity.class);
        intent.putExtra("current_item", position);
        // The ArrayList is passed as a Serializable so it fits into the intent extras.
        intent.putExtra("photos", (Serializable) images);
        intent.putExtra("show_delete", false);
        intent.putExtra("type", 2);
        this.activity.startActivity(intent);
    }
}
