package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.xdd.adapter.OnPhotoClickListener;
import com.welnotro.xingduoduo.xdd.model.UserLevel.ImageUrlEntity;

import java.util.ArrayList;

import photopicker.PhotoPagerActivity;
import photopicker.utils.PhotoPickerIntent;

class UserInfoPhotoSlotClickListener implements OnPhotoClickListener {
    final UserInfoActivity activity;

    UserInfoPhotoSlotClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(View view, int position) {
        // a drawable:// entry is the add-photo slot
        if (this.activity.imageList.get(position).getImage_url().startsWith("drawable://")) {
            PhotoPickerIntent intent = new PhotoPickerIntent(this.activity.context);
            // The limit counts the drawable entry too: with four entries, three photos and the
            // slot, 9 minus 4 allows five more picks.
            intent.setPhotoCount(9 - this.activity.imageList.size());
            intent.setShowCamera(true);
            this.activity.startActivityForResult(intent, 1);
            return;
        }
        ArrayList<String> photos = new ArrayList();
        for (ImageUrlEntity entity : this.activity.imageList) {
            if (!entity.getImage_url().startsWith("drawable://")) {
                photos.add(entity.getImage_url());
            }
        }
        Intent intent2 = new Intent(this.activity.context, PhotoPagerActivity.class);
        intent2.putExtra("current_item", position);
        intent2.putExtra("photos", photos);
        intent2.putExtra("show_delete", false);
        intent2.putExtra("type", 2);
        this.activity.startActivity(intent2);
    }
}
