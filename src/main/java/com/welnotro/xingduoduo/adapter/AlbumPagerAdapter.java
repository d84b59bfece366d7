/*
 * Shows ImageEntity pictures as zoomable PhotoView pages in a MyViewPager, loaded by path through
 * the shared Universal Image Loader instance. instantiateItem delegates to createPageView, which
 * inflates a page, starts the image load, attaches one tap listener shared by every page and
 * returns the layout as the page key that isViewFromObject compares and destroyItem removes.
 */
package com.welnotro.xingduoduo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.model.ImageEntity;
import com.welnotro.xingduoduo.note.face.ImageActionCallback;
import com.welnotro.xingduoduo.note.widght.MyViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class AlbumPagerAdapter extends PagerAdapter {
	private ArrayList<ImageEntity> entities;
	ImageActionCallback callback;
	private LayoutInflater inflater;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	
	public AlbumPagerAdapter(Context context,ArrayList<ImageEntity> entities,ImageActionCallback callback) {
		imageLoader=ImageLoader.getInstance();
		inflater = LayoutInflater.from(context);
		// The placeholder drawable appears while loading, for an empty path and on failure;
		// bitmaps use two-byte RGB_565 pixels, are decoded to the view's exact size and downloads
		// are cached on disk; unlike the delete pager, EXIF orientation is not applied.
		displayOptions=new DisplayImageOptions.Builder().showStubImage(R.drawable.demo_picture)
		.showImageForEmptyUri(R.drawable.demo_picture)
		.showImageOnFail(R.drawable.demo_picture)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.EXACTLY)
		.cacheOnDisc()
		.build();
		
		this.entities=entities;
		this.callback=callback;
	}
	
	
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return createPageView(container, position);
	}

	@Override
	public int getCount() {
		return entities == null ? 0 : entities.size();
	}
	
	public View createPageView(ViewGroup container, int position) {
		ImageEntity entity=entities.get(position);
		View imageLayout = inflater.inflate(R.layout.item_pager_image, container, false);
		PhotoView photoview=(PhotoView) imageLayout.findViewById(2131625385);
		loadImage(entity.getPath(), photoview);
		photoview.setOnViewTapListener(tapListener);
		((MyViewPager) container).addView(imageLayout, 0);
		return imageLayout;
	}
	
	private void loadImage(String url, ImageView imageView) {
        if (imageLoader != null) {
            imageLoader.displayImage(url, imageView, displayOptions);
        }
    }
	
	/**
	 * Field initializers run before the constructor body, so this single ViewTapHandler already
	 * exists when any page is built and is shared by all of them.
	 */
	PhotoViewAttacher.OnViewTapListener tapListener=new ViewTapHandler(this);
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((MyViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}


}
