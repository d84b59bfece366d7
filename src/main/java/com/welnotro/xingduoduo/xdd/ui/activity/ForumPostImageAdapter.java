/*
 * Grid adapter for the images attached to a new post. Each photo path gets a cell loaded from its
 * local file, and one extra cell at the end shows the "+" button that opens the picker. The photos
 * list can be swapped through setPhotos, which the message handler calls before
 * notifyDataSetChanged. getCount and getItemViewType both read photos, so the add cell always sits
 * at index photos.size(). Tapping a photo opens the pager at that index, and tapping "+" opens the
 * picker.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;

/**
 *
 * 发帖配图适配器
 *
 */
public class ForumPostImageAdapter extends BaseListAdapter<String> {
	final ForumPostPublishActivity activity;
	/**
	 * Starts as the same list the base class receives, but setPhotos can replace it; getCount and
	 * the cell type read only this field.
	 */
	ArrayList<String> photos;

	public void setPhotos(ArrayList<String> photos) {
		this.photos = photos;
	}

	public ForumPostImageAdapter(ForumPostPublishActivity ppa, Context context, ArrayList<String> data) {
		super(context, data);
		activity=ppa;
		this.photos = data;
	}

	@Override
	public int getItemViewType(int position) {
		// Example with 3 photos: positions 0 to 2 return 101, a photo cell, and position 3 returns
		// 100, the add cell.
		if(position == photos.size())
		{
			return 100;
		}
		return 101;
	}

	@Override
	public int getCount() {
		//多出来的一个就是“+”号。
		return photos.size() + 1;
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_image_gridview;
	}

	@Override
	public View getView(final int position, View convertView, ViewHolder holder) {
		ImageView image = (ImageView)holder.findView(R.id.image);
		View select= holder.findView(R.id.selected);
		//不显示select.的图标
		select.setVisibility(View.GONE);
		image.setVisibility(View.VISIBLE);
		//最后一张时为添加图片
		if(getItemViewType(position) == 101)
		{
			Uri uri = Uri.fromFile(new File(photos.get(position)));
			//用Glide把本地图片加载到ImageView中
			Glide.with(context)
					.load(uri).centerCrop()
					.thumbnail(0.1f).placeholder(R.drawable.ic_default_image)
					.error(R.drawable.ic_loading)
					.into(image);
			//从ImageView到图片查看器
			image.setOnClickListener(new ForumPostImageClickListener(this,position));
		}else{
			image.setImageResource(R.drawable.ic_add_forum_post);//最后一张图片是+号
			//如果选择达到9张就不再显示+号
			if(photos.size() == 9){
				image.setVisibility(View.GONE);
			}
			image.setOnClickListener(new ForumPostAddImageClickListener(this));
		}
		return convertView;
	}
}
