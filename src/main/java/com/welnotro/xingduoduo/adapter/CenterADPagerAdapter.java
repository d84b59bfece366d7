/*
 * Fills a JazzyViewPager with one page per Ad, showing the ad's logo image loaded through the
 * shared Universal Image Loader with the ad display options. Each page is an inflated image layout
 * that is added to the container, registered with the pager by position and returned as the page
 * key; a click on the image goes to a CenterAdClickListener built from this adapter and the
 * position.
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
import com.welnotro.xingduoduo.model.Ad;
import com.welnotro.xingduoduo.util.image.DisplayOptions;

import java.util.ArrayList;

public class CenterADPagerAdapter extends PagerAdapter {

	ArrayList<Ad> ads;
	Context context;
	private JazzyViewPager viewPager;
	public ImageLoader imageLoader=ImageLoader.getInstance();
	public DisplayImageOptions displayOptions=DisplayOptions.getAdImageOptions();

	public CenterADPagerAdapter(ArrayList<Ad> ads, Context context,JazzyViewPager viewPager) {
		this.ads = ads;
		this.context = context;
		this.viewPager=viewPager;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		// Requires a non-null ad list.
		return ads.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = View.inflate(context, R.layout.ximageview, null);
		ImageView img=(ImageView) view.findViewById(R.id.image);
		imageLoader.displayImage(ads.get(position).getCommonLogoPath(), img,displayOptions);
		container.addView(view);
		// Lets the JazzyViewPager map this position to its view when running transition effects.
		viewPager.setObjectForPosition(view, position);
		img.setOnClickListener(new CenterAdClickListener(this, position));
		return view;
	}

}
