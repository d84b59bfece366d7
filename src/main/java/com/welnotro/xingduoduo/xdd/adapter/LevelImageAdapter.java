/*
 * RecyclerView adapter that loads one image per UserLevel image entry. When an item click listener
 * is set, it routes row taps to that listener through ItemClickListener. The click handler is
 * attached during binding, so it must be set before rows bind; rows bound earlier get no handler
 * until they are bound again.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.UserLevel.ImageUrlEntity;

import java.util.List;

public class LevelImageAdapter extends RecyclerView.Adapter {
  private Context context;
  private List<ImageUrlEntity> levelImages;
  OnItemClickListener itemClickListener;

  public LevelImageAdapter(Context context, List<ImageUrlEntity> levelImages) {
    this.context = context;
    this.levelImages = levelImages;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return createHolder(viewGroup, i);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    bindViewHolder((LevelImageViewHolder) viewHolder, i);
  }

  public LevelImageViewHolder createHolder(ViewGroup viewGroup, int i) {
    View convertView = LayoutInflater.from(context).inflate(R.layout.item_level_image, viewGroup, false);
    LevelImageViewHolder holder = new LevelImageViewHolder(this, convertView);
    return holder;
  }

  public void bindViewHolder(LevelImageViewHolder holder, int position) {
    ImageLoaderUtils.displayImage(levelImages.get(position).getImage_url(), holder.image);

    if (itemClickListener != null) {
      // The tag lets ItemClickListener get back to this holder from the clicked view.
      holder.itemView.setTag(holder);
      holder.itemView.setOnClickListener(new ItemClickListener(this));
    }
  }

  @Override public int getItemCount() {
    return levelImages.size();
  }

  /**
   * Swaps in the given list reference and redraws every row.
   */
  public void setLevelImages(List<ImageUrlEntity> list) {
    levelImages = list;
    notifyDataSetChanged();
  }

  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }
}
