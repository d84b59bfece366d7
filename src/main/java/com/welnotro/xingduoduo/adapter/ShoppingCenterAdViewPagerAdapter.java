/*
 * Supplies one page per ad to a JazzyViewPager. Each page inflates an item layout, loads the ad's
 * logo through the given ImageLoader from a fixed URL prefix plus the logo path, and gets a click
 * listener that carries its position. itemViews keeps the view created for each position, so
 * destroyItem removes the same instance that instantiateItem added.
 */
package com.welnotro.xingduoduo.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.model.Ad;
import com.welnotro.xingduoduo.ui.activity.MainActivity;
import com.welnotro.xingduoduo.view.viewpager.JazzyViewPager;

import java.util.ArrayList;

public class ShoppingCenterAdViewPagerAdapter extends PagerAdapter {
	ArrayList<Ad> ads;
	MainActivity activity;
	public ImageLoader imageLoader;
	public DisplayImageOptions imageOptions;
	
	private JazzyViewPager viewPager;
	
	private ArrayList<View> itemViews;
	
	public ShoppingCenterAdViewPagerAdapter(ArrayList<Ad> ads,MainActivity activity,DisplayImageOptions imageOptions,ImageLoader imageLoader,JazzyViewPager viewPager){
		this.ads=ads;
		this.activity=activity;
		this.imageOptions=imageOptions;
		this.imageLoader=imageLoader;
		this.viewPager = viewPager;
		// One placeholder per ad is added up front so that itemViews.set(position, ...) in
		// instantiateItem stays in range; set on an empty list would throw
		// IndexOutOfBoundsException.
		itemViews=new ArrayList<View>();
		for(int i=0;i<ads.size();i++){
			itemViews.add(new View(activity));
		}
	}

	public ShoppingCenterAdViewPagerAdapter() {
	}

	@Override
	public int getCount() {
		return ads.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key, so identity comparison is
		// enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View itemView=View.inflate(activity, R.layout.view_pager_item, null);
		ImageView imageView=(ImageView) itemView.findViewById(R.id.imageView);
		imageView.setScaleType(ScaleType.FIT_XY);
		// Records the live view so destroyItem can later remove it by position.
		itemViews.set(position,itemView);
		if(imageView!=null){
			imageLoader.displayImage("http://www.shop.example/shopxx"+ads.get(position).getLogoPath(), imageView, imageOptions);
			container.addView(itemView);
			imageView.setOnClickListener(new AdImageClickListener(this,position));
		}
		viewPager.setObjectForPosition(itemView, position);
		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the view stored for this position; it is the same view that instantiateItem
		// returned as object.
		container.removeView(itemViews.get(position));
	}
}
