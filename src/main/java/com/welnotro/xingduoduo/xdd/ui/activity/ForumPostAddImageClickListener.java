/*
 * Handles taps on the "+" cell of the post image grid. It opens the photo picker with the camera
 * allowed and at most 9 picks, and starts it for a result under request code 1.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import photopicker.utils.PhotoPickerIntent;

class ForumPostAddImageClickListener implements View.OnClickListener{
	final ForumPostImageAdapter adapter;
    ForumPostAddImageClickListener(ForumPostImageAdapter piad){
        adapter=piad;
    }

	@Override
	public void onClick(View v) {
        PhotoPickerIntent intent = new PhotoPickerIntent(adapter.activity.context);
        intent.setPhotoCount(9);//最多选择9张图片
        intent.setShowCamera(true);
        adapter.activity.startActivityForResult(intent, 1);
	}
}
