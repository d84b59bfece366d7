/*
 * Forwards a tap on a photo cell to the adapter's OnPhotoClickListener, taking the position from
 * the holder stored in the cell's tag.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;

class PhotoItemClickListener implements View.OnClickListener {
	final PhotoAdapter adapter;
	PhotoItemClickListener(PhotoAdapter adapter) {
		this.adapter=adapter;
	}

	@Override
	public void onClick(View v) {
		PhotoViewHolder holder = (PhotoViewHolder) v.getTag();
		int position = holder.getLayoutPosition();
		adapter.listener.onItemClick(holder.itemView, position);
	}
}
