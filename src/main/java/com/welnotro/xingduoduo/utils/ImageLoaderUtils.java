/*
 * Wraps the shared Universal Image Loader instance to load remote images into ImageViews. Four
 * builders produce DisplayImageOptions that differ only in their placeholder drawables. Each
 * builder stores its result in the static displayOptions field, so that field holds whichever
 * options were built last. The displayImage overloads and displayAlternate skip a request when the
 * view's tag already equals the URL, then record the URL as the tag.
 */
package com.welnotro.xingduoduo.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingduoduo.R;

public class ImageLoaderUtils {

	public static ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Overwritten by every builder call, so reading it gives the options built most recently, not
	 * any particular set.
	 */
	public static DisplayImageOptions displayOptions;
	
	/**
	 * Shows the default image while loading, for an empty URI and on failure. It caches in memory
	 * and on disk and decodes to RGB_565, which uses two bytes per pixel and drops alpha. The
	 * other builders repeat these settings.
	 */
	public static DisplayImageOptions defaultOptions() {
		BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
		decodingOptions.inJustDecodeBounds = false;
		decodingOptions.inSampleSize = 6; 
		
		displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.default_image)
			.showImageForEmptyUri(R.drawable.default_image)
			.showImageOnFail(R.drawable.default_image)
			.decodingOptions(decodingOptions)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

		return displayOptions;
	}
	
	/**
	 * Same as defaultOptions, but with the alternate placeholder in all three slots.
	 */
	public static DisplayImageOptions alternateOptions() {
		BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
		decodingOptions.inJustDecodeBounds = false;
		decodingOptions.inSampleSize = 6; 
		
		displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.default_alternate_image)
			.showImageForEmptyUri(R.drawable.default_alternate_image)
			.showImageOnFail(R.drawable.default_alternate_image)
			.decodingOptions(decodingOptions)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
		
		return displayOptions;
	}
	
	/**
	 * The loading placeholder stays the default image; only the empty-URI and failure images use
	 * the given resource.
	 */
	public static DisplayImageOptions optionsWithImage(int imageResId) {
		BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
		decodingOptions.inJustDecodeBounds = false;
		decodingOptions.inSampleSize = 6; 
		
		displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.default_image)
			.showImageForEmptyUri(imageResId)
			.showImageOnFail(imageResId)
			.decodingOptions(decodingOptions)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
		
		return displayOptions;
	}
	
	/**
	 * Sets no loading placeholder, only the empty-URI and failure images.
	 */
	public static DisplayImageOptions emptyUriOptions(int imageResId) {
		BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
		decodingOptions.inJustDecodeBounds = false;
		decodingOptions.inSampleSize = 6; 
		
		displayOptions = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(imageResId)
			.showImageOnFail(imageResId)
			.decodingOptions(decodingOptions)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
		
		return displayOptions;
	}
		
	public static void displayImage(String url, ImageView imageView){
		if (imageView != null) {
			// The tag records the URL last requested for this view, so binding the same URL again,
			// as when a list row is rebound, does not restart the load. A different or absent tag
			// triggers a new request.
			if(imageView.getTag() == null || !imageView.getTag().toString().equals(url)) {
				imageLoader.displayImage(url, imageView, defaultOptions());
			}
			
			// Set after the request so the next call compares against this URL. A null URL stores
			// a null tag and is requested again every time.
			imageView.setTag(url);
		}
	}
			
	/**
	 * Unlike the two-argument form, this one needs a non-null imageView.
	 */
	public static void displayImage(String url, ImageView imageView, int imageResId){
		if (imageView.getTag() == null || !imageView.getTag().toString().equals(url)) {
			imageLoader.displayImage(url, imageView, optionsWithImage(imageResId));
		}
		
		imageView.setTag(url);	
	}
	
	/**
	 * Uses the caller's options as given and leaves displayOptions unchanged; imageView must not
	 * be null.
	 */
	public static void displayImage(String url, ImageView imageView, DisplayImageOptions displayImageOptions){
		if (imageView.getTag() == null || !imageView.getTag().toString().equals(url)) {
			imageLoader.displayImage(url, imageView, displayImageOptions);
		}
		
		imageView.setTag(url);	
	}
	
	public static void displayAlternate(String url, ImageView imageView){
		if (imageView != null) {
			if(imageView.getTag() == null || !imageView.getTag().toString().equals(url)) {
				imageLoader.displayImage(url, imageView, alternateOptions());
			}
			
			imageView.setTag(url);
		}
	}
}
