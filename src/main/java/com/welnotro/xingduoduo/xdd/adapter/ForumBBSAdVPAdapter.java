/*
 * Shows forum banner ads as a finite set of pager pages, one per entry in the ad list, with each
 * image loaded from its ad and a click listener keyed by page position. The list can be swapped
 * through setAds, and getCount treats a null list as zero pages.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.BBSAd;

import java.util.ArrayList;

public class ForumBBSAdVPAdapter extends PagerAdapter
{
    ArrayList<BBSAd> ads;
    Context context;
    private JazzyViewPager viewPager;

    public void setAds(ArrayList<BBSAd> ads)
    {
        // The pager is not notified here, so the caller must call notifyDataSetChanged before the
        // new page count is read.
        this.ads = ads;
    }

    public ForumBBSAdVPAdapter(ArrayList<BBSAd> list, Context context, JazzyViewPager viewPager) {
        this.ads = list;
        this.context = context;
        this.viewPager = viewPager;
    }


    @Override
    public int getCount() {
        return ads == null ? 0 : ads.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.list_item_ad_forum_bbs, null);
        ImageView iv_image = (ImageView) view.findViewById(R.id.vp_iv_item_image);
        TextView tv_title = (TextView) view.findViewById(R.id.vp_tv_item_title);
        // The title stays hidden, although its text is still filled in below.
        tv_title.setVisibility(View.GONE);
       BBSAd ad = ads.get(position);
        // Any exception in this block is printed and the view is still returned. If the exception
        // came before addView, the page is returned without being in the container.
        try {
            ImageLoaderUtils.displayImage(ad.getQiniuGuideImg(), iv_image);
            tv_title.setText(ad.getTitle());
            container.addView(view);
            viewPager.setObjectForPosition(view, position);
            // 设置点击事件
            iv_image.setOnClickListener(new ForumBbsAdClickListener(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
