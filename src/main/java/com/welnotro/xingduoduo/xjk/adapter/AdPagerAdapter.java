/*
 * Feeds an auto-scrolling banner pager with an endless run of ad pages. The reported count is
 * Integer.MAX_VALUE and each requested position is wrapped onto the ad list, so the ads repeat in
 * a cycle. Every page is inflated fresh and shows its ad image. The page carries the ad as its tag
 * for AdClickListener and is registered with the pager under the unwrapped position.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.Advertisiment;

import java.util.List;

public class AdPagerAdapter extends PagerAdapter {
	private List<Advertisiment> ads;
	Context context;
	private int currentPosition;
	private AutoScrollViewPager pager;

	public AdPagerAdapter(Activity activity, List<Advertisiment> ads, AutoScrollViewPager pager) {
		this.ads = ads;
        this.context = activity;
		this.pager = pager;
	}

	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
        currentPosition = position;
		// pages repeat endlessly, so wrap the position around the ad list
		int p = position % ads.size();
		View view = View.inflate(context, R.layout.scroll_adv_item, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.img_ad);
		container.addView(view);

		// With 3 ads, position 7 gives p = 1 and shows ads.get(1). An empty list makes the modulo
		// above throw ArithmeticException.
		Advertisiment ad = ads.get(p);
		ImageLoaderUtils.displayAlternate(ad.getImgUrl(), imageView);
		imageView.setTag(ad);
		imageView.setOnClickListener(new AdClickListener(this));
		pager.addPage(view, currentPosition);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
