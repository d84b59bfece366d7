/*
 * Forwards a click on a level image row to the adapter's item click listener, using the holder
 * from the view's tag and its current layout position.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

  final LevelImageAdapter adapter;

  ItemClickListener(LevelImageAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onClick(View v) {
    LevelImageViewHolder holder = (LevelImageViewHolder) v.getTag();
    int position = holder.getLayoutPosition();
    adapter.itemClickListener.onItemClick(holder.itemView, position);
  }
}
