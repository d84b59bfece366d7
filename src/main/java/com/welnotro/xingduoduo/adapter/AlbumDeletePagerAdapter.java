/*
 * Shows a list of ImageEntity pictures as swipeable, zoomable PhotoView pages inside a
 * MyViewPager, loading each picture by its path through the shared Universal Image Loader
 * instance. The pager calls instantiateItem, which builds a page with createPageView and returns
 * the inflated layout itself as the page key; isViewFromObject and destroyItem both rely on that
 * same view. getItemPosition lets the pager drop pages after the list changes. Taps on a photo go
 * to a PhotoTapListener that is given this adapter.
 */
package com.welnotro.xingduoduo.adapter;

import android.app.Activity;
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
import com.welnotro.xingduoduo.note.widght.MyViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class AlbumDeletePagerAdapter extends PagerAdapter {
	ArrayList<ImageEntity> entities;
	private LayoutInflater inflater;
	private DisplayImageOptions displayOptions;
	Activity activity;
	private ImageLoader imageLoader;
	private ArrayList<ImageEntity> selectedEntities;
	private ArrayList<ImageEntity> deletedEntities;
	
	public AlbumDeletePagerAdapter(Context context,Activity activity,ArrayList<ImageEntity> entities,ArrayList<ImageEntity> selectedEntities,ArrayList<ImageEntity> deletedEntities) {
		this.activity=activity;
		imageLoader=ImageLoader.getInstance();
		inflater = LayoutInflater.from(context);
		// The placeholder drawable stands in while loading, for an empty path and on failure;
		// RGB_565 halves bitmap memory compared with ARGB_8888, EXACTLY decodes to the view's
		// size, EXIF orientation is applied and downloads are cached on disk.
		displayOptions=new DisplayImageOptions.Builder().showStubImage(R.drawable.demo_picture)
		.showImageForEmptyUri(R.drawable.demo_picture)
		.showImageOnFail(R.drawable.demo_picture)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.EXACTLY)
		.considerExifParams(true)
		.cacheOnDisc()
		.build();
		
		// The lists are kept by reference, so changes the caller makes show up once the pager is
		// told the data set changed.
		this.entities=entities;
		this.selectedEntities=selectedEntities;
		this.deletedEntities=deletedEntities;
	}
	
	@Override
	public int getCount() {
		// A null list yields zero pages rather than an exception.
		return entities == null ? 0 : entities.size();
	}
	
	public View createPageView(ViewGroup container, int position) {
		ImageEntity entity=entities.get(position);
		View imageLayout = inflater.inflate(R.layout.item_pager_image, container, false);
		PhotoView photoview=(PhotoView) imageLayout.findViewById(2131625385);
		photoview.setOnPhotoTapListener(new PhotoTapListener(this));
		loadImage(entity.getPath(), photoview);
		((MyViewPager) container).addView(imageLayout, 0);
		return imageLayout;
	}
	
	private void loadImage(String url, ImageView imageView) {
        if (imageLoader != null) {
            imageLoader.displayImage(url, imageView, displayOptions);
        }
    }

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((MyViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return createPageView(container, position);
	}
	
	
	@Override
	public int getItemPosition(Object object) {
		int index= entities.indexOf(object);

		// objects no longer in the list are recreated by the pager
        if (index == -1) {

            return POSITION_NONE;

        } else {

            return index;

        }

	}
}
