/*
 * Caches the photo and delete-button views of one photo cell for PhotoAdapter to fill.
 * PhotoClickListener reads this holder's adapter position to choose what to delete.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.welnotro.xingduoduo.R;

class PhotoViewHolder extends RecyclerView.ViewHolder {
    ImageView photo, deleteButton;
    final PhotoAdapter adapter;

    public PhotoViewHolder(PhotoAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        photo = (ImageView) view.findViewById(R.id.iv_photo_recycler);
        deleteButton = (ImageView) view.findViewById(R.id.iv_delete_photo);
    }


}
