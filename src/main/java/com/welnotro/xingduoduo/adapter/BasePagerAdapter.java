/*
 * Fills a JazzyViewPager with static pictures given as drawable resource ids, one page per array
 * entry. Each page is a freshly inflated image layout whose image gets the resource as its
 * background, and the inflated view itself is returned as the page key that isViewFromObject
 * matches and destroyItem removes.
 */
package com.welnotro.xingduoduo.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.welnotro.xingduoduo.R;

public class BasePagerAdapter extends PagerAdapter {

	private int[] imageResources;
	private Context context;
	private JazzyViewPager viewPager;

	public BasePagerAdapter(int[] imageResources, Context context, JazzyViewPager viewPager) {
		this.imageResources = imageResources;
		this.context = context;
		this.viewPager=viewPager;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		// A null array would throw here; an empty one gives no pages.
		return imageResources.length;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = View.inflate(context, R.layout.ximageview, null);
		ImageView img=(ImageView) view.findViewById(R.id.image);
		img.setBackgroundResource(imageResources[position]);
		container.addView(view);
		return view;
	}
}
