/*
 * Shows photos in a RecyclerView, each with a delete button. The combined list is expected to hold
 * the defaultImages entries first and then the userImages entries. Deletion is split across two
 * classes. PhotoClickListener records pendingDeletePosition, then either removes a trailing entry
 * locally or sends a server request. DeletePhotoCallback removes the entry once the server reports
 * success. Callers replace all three lists together through updateImages.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
	/**
	 * The constructor and updateImages store the caller's list objects as given, so removals made
	 * here also change the caller's lists.
	 */
	ArrayList<UserLevel.ImageUrlEntity> allImages, userImages = new ArrayList<>(), defaultImages = new ArrayList<>();
	Context context;
	OnPhotoClickListener listener;
    /**
     * Index into allImages of the photo being deleted. PhotoClickListener writes it, and
     * DeletePhotoCallback reads it when the reply arrives.
     */
    int pendingDeletePosition=0;

	/**
	 * A single callback instance serves every delete request from this adapter.
	 */
	ResponseHandler deleteCallback=new DeletePhotoCallback(this);

	public PhotoAdapter(Context context, ArrayList<UserLevel.ImageUrlEntity> list, ArrayList<UserLevel.ImageUrlEntity> userImages, ArrayList<UserLevel.ImageUrlEntity> defaultImages) {
		this.context = context;
		this.allImages = list;
		this.userImages = userImages;
		this.defaultImages = defaultImages;
	}

	/**
	 * 更新整合的图片
	 *
	 * @param allList
	 * @param userImageList
	 * @param defaultImages
	 */
	public void updateImages(ArrayList<UserLevel.ImageUrlEntity> allList, ArrayList<UserLevel.ImageUrlEntity> userImageList, ArrayList<UserLevel.ImageUrlEntity> defaultImages) {
		// All three lists are swapped together, and allImages must keep the default-first order
		// that the deletion index arithmetic relies on.
		this.allImages = allList;
		this.userImages = userImageList;
		this.defaultImages = defaultImages;
		notifyDataSetChanged();
	}

	public ArrayList<UserLevel.ImageUrlEntity> getUserImages() {
		return userImages;
	}

	public void setOnItemClickListener(OnPhotoClickListener listener) {
		this.listener = listener;
	}

	@Override
	public PhotoViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
		return new PhotoViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_photo_recycler, parent, false));
	}

	@Override
	public void onBindViewHolder(PhotoViewHolder holder, int position) {
		UserLevel.ImageUrlEntity entity = allImages.get(position);
		holder.deleteButton.setTag(entity);
		holder.deleteButton.setOnClickListener(new PhotoClickListener(this, holder));
		if (entity.getImage_url().startsWith("http") || entity.getImage_url().startsWith("drawable://")) {
			ImageLoaderUtils.displayImage(entity.getImage_url(), holder.photo);
		} else {
			ImageLoaderUtils.displayImage("file://" + entity.getImage_url(), holder.photo);
		}
		// The item click handler is attached only once a listener has been set, because
		// PhotoItemClickListener calls it without checking.
		if (listener != null) {
			holder.itemView.setTag(holder);
			holder.itemView.setOnClickListener(new PhotoItemClickListener(this));
		}
		if (entity.getImage_url().startsWith("drawable://")) {//默认图
			holder.deleteButton.setVisibility(View.GONE);
		} else {
			holder.deleteButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public int getItemCount() {
		return allImages.size();
	}
}
