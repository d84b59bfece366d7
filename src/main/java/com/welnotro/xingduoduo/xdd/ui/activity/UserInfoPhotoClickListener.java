package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.xdd.adapter.OnItemClickListener;
import com.welnotro.xingduoduo.xdd.model.UserLevel.ImageUrlEntity;

import java.util.ArrayList;

import photopicker.PhotoPagerActivity;

/**
 * Opens the photo pager on the tapped image, with deletion hidden.
 */
class UserInfoPhotoClickListener implements OnItemClickListener {
    final UserInfoActivity activity;

    UserInfoPhotoClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(View view, int position) {
        ArrayList<String> photos = new ArrayList();
        for (ImageUrlEntity entity : this.activity.imageList) {
            if (!entity.getImage_url().startsWith("drawable://")) {
                photos.add(entity.getImage_url());
            }
        }
        Intent intent = new Intent(this.activity.context, PhotoPagerActivity.class);
        intent.putExtra("current_item", position);
        intent.putExtra("photos", photos);
        intent.putExtra("show_delete", false);
        intent.putExtra("type", 2);
        this.activity.startActivity(intent);
    }
}
