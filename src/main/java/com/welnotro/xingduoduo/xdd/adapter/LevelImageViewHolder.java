/*
 * Keeps one level image row's image view, found once at creation, together with the adapter that
 * made it.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.welnotro.xingduoduo.R;

class LevelImageViewHolder extends RecyclerView.ViewHolder {

  ImageView image;

  final LevelImageAdapter adapter;

  public LevelImageViewHolder(LevelImageAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    image = (ImageView) itemView.findViewById(R.id.iv_goodslevel_image);
  }
}
