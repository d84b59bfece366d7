/*
 * Shows goods images as a finite set of pager pages, one per image path, each inflated from the ad
 * item layout and registered with the JazzyViewPager under its position. Pages have no click
 * handling. destroyItem removes the view that instantiateItem returned, and isViewFromObject
 * matches that view by identity.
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
import com.welnotro.xingduoduo.xdd.model.GoodsImagePath;

import java.util.ArrayList;

public class GoodsImgVPAdapter extends PagerAdapter {
    private ArrayList<GoodsImagePath> images;
    private JazzyViewPager viewPager;
    private Context context;

    public GoodsImgVPAdapter(ArrayList<GoodsImagePath> images, Context context, JazzyViewPager viewPager) {
        this.images = images;
        this.viewPager = viewPager;
        this.context = context;
    }


    @Override
    public int getCount() {
        // The images list must be non-null. It is held by reference, so any change to it needs
        // notifyDataSetChanged.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.list_item_ad,
                null);
        ImageView iv_image = (ImageView) view
                .findViewById(R.id.vp_iv_item_image);
        ImageLoaderUtils.displayImage(images.get(position).getCommonLogoPath(),iv_image);
        container.addView(view);
        viewPager.setObjectForPosition(view, position);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
