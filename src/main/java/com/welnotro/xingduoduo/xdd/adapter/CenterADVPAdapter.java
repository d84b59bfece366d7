/*
 * Feeds an endlessly swipeable ad banner: the pager sees a practically unlimited page count, and
 * each page position wraps onto the ad list by modulo. Each page is inflated fresh, registered
 * with the JazzyViewPager and removed again in destroyItem.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.Ad;

import java.util.ArrayList;

public class CenterADVPAdapter extends PagerAdapter
{
    ArrayList<Ad> ads;
    Context context;
    private JazzyViewPager viewPager;


    public CenterADVPAdapter(ArrayList<Ad> list, Context context,JazzyViewPager viewPager) {
        this.ads = list;
        this.context = context;
        this.viewPager = viewPager;
    }


    @Override
    public int getCount() {
        // Lets the user keep swiping without reaching an end; the real content comes from position
        // modulo ads.size().
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 ads, position 7 maps to index 1. The ads list must be non-empty, or the modulo
        // throws ArithmeticException.
        int index = position % ads.size();
        final Ad ad = ads.get(index);
        View view = View.inflate(context, R.layout.list_item_ad,null);
        ImageView iv_image = (ImageView) view.findViewById(R.id.vp_iv_item_image);
        ImageLoaderUtils.displayImage(ads.get(index).getCommonLogoPath(), iv_image);
        // The Ad travels on the image's tag, and the click listener is given the image view, not
        // the Ad.
        iv_image.setTag(ad);
        // This is overwritten on every instantiation, so it holds the index of the most recently
        // created page, which may be an off-screen neighbour rather than the visible one.
        container.setTag(Integer.valueOf(index));
        container.addView(view);
        viewPager.setObjectForPosition(view, index);
        iv_image.setOnClickListener(new AdBannerClickListener(this, iv_image));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
