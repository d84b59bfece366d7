/*
 * Handles a tap on a photo's delete button by first storing the holder's adapter position. A
 * position inside the leading default range is deleted through the server. A later position is
 * removed only from the local lists.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;

import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

class PhotoClickListener implements View.OnClickListener {

	final PhotoAdapter adapter;
	final PhotoViewHolder holder;

	PhotoClickListener(PhotoAdapter adapter, PhotoViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		UserLevel.ImageUrlEntity entity = (UserLevel.ImageUrlEntity) v.getTag();
		adapter.pendingDeletePosition = holder.getAdapterPosition();
		if (adapter.pendingDeletePosition < adapter.defaultImages.size()) {//排在前面的图片通过接口删除
            ApiClient.getInstance().deleteUserImage(adapter.context, adapter.deleteCallback,entity.getImage_id());
		} else {
			adapter.allImages.remove(adapter.pendingDeletePosition);
			// A user image's index in userImages is its combined index minus the default count.
			// With 2 defaults, combined position 3 removes userImages[1].
			adapter.userImages.remove(adapter.pendingDeletePosition - adapter.defaultImages.size());
			adapter.notifyDataSetChanged();
		}
	}
}
