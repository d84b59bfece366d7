/*
 * Fills a JazzyViewPager with one page per ImagePath, loading each logo path through the shared
 * Universal Image Loader with the goods display options. instantiateItem inflates an image layout,
 * adds it to the container, registers it with the pager by position and returns it as the page
 * key; destroyItem removes that same view. Pages have no click handling.
 */
package com.welnotro.xingduoduo.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.model.ImagePath;
import com.welnotro.xingduoduo.util.image.DisplayOptions;

import java.util.ArrayList;

public class GoodsImgsViewPagerAdapter extends PagerAdapter {
	private ArrayList<ImagePath> imagePaths;
	private JazzyViewPager viewPager;
	public DisplayImageOptions displayOptions=DisplayOptions.getGoodsImageOptions();
	public ImageLoader imageLoader=ImageLoader.getInstance();
	private Context context;
	public GoodsImgsViewPagerAdapter(ArrayList<ImagePath> imagePaths, Context context,JazzyViewPager viewPager) {
		this.imagePaths=imagePaths;
		this.viewPager=viewPager;
		this.context=context;
	}

	@Override
	public int getCount() {
		// A null path list would throw; an empty one yields no pages.
		return imagePaths.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = View.inflate(context, R.layout.ximageview, null);
		ImageView img=(ImageView) view.findViewById(R.id.image);
		imageLoader.displayImage(imagePaths.get(position).getCommonLogoPath(), img,displayOptions);
		container.addView(view);
		// The pager keeps this position-to-view mapping for its transition effects, so each
		// created page must be registered.
		viewPager.setObjectForPosition(view, position);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
	

}
