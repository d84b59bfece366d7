/*
 * Shows one page per PostContent, each loading an image whose address is the content string
 * appended to a fixed server prefix, through the shared Universal Image Loader with the post
 * display options. instantiateItem inflates the image_viewpager layout and returns it as the page
 * key; isViewFromObject compares by identity.
 */
package com.welnotro.xingduoduo.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.model.PostContent;
import com.welnotro.xingduoduo.util.image.DisplayOptions;
import com.welnotro.xingduoduo.view.OnlyImageView;

import java.util.ArrayList;

public class PostImageViewPagerAdapter extends PagerAdapter {

	public DisplayImageOptions displayOptions=DisplayOptions.getPostImageOptions();
	public ImageLoader imageLoader=ImageLoader.getInstance();
	private ArrayList<PostContent> contents;
	private Context context;
	public PostImageViewPagerAdapter(Context context,ArrayList<PostContent> contents) {
		this.context=context;
		this.contents=contents;
	}
	@Override
	public int getCount() {
		// Requires a non-null content list.
		return contents.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view==obj;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = View.inflate(context, R.layout.image_viewpager, null);
		OnlyImageView img=(OnlyImageView) view.findViewById(R.id.only_image);
		// getContent must hold a path relative to the prefix, since nothing is inserted between
		// them; a leading separator has to come from the content.
		imageLoader.displayImage("http://images.example:8080/bbs3"+contents.get(position).getContent(), img,displayOptions);
		container.addView(img);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

}
