/*
 * Opens the full-screen photo pager at the tapped cell's position. It passes the adapter's current
 * photo list, allows deletion, sets type 1, and launches through the publish activity's
 * startForResult.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.view.View;

import photopicker.PhotoPagerActivity;

class ForumPostImageClickListener implements View.OnClickListener{
	final ForumPostImageAdapter adapter;
    final int position;
    ForumPostImageClickListener(ForumPostImageAdapter pia,int pos){
        adapter=pia;
        position=pos;
    }

	@Override
	public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PhotoPagerActivity.class);
        intent.putExtra("current_item", position);
        intent.putExtra("photos", adapter.photos);
        // 是否可以删除照片
        intent.putExtra("show_delete", true);
        intent.putExtra("type", 1);
        adapter.activity.startForResult(intent);
	}
}
