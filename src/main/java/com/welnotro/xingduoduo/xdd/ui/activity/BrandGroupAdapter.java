/*
 * Shows three fixed rows built from one ABrand, one row per brand group (ny, tt, dj). Each row
 * shows its group's first brand as a logo and the rest of the group in a non-scrolling grid fed by
 * BrandImageAdapter. Each group has its own click listener, which looks up the tapped brand in the
 * matching nyList, ttList or djList. The constructor reverses the three lists from the getters.
 * Each bind refills the row's sub-list, which its grid and listener share.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prirara.cube.utils.ViewFinder;
import com.prirara.cube.widget.UnScrollGridView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.ABrand;
import com.welnotro.xingduoduo.xdd.model.BBrand;

import java.util.ArrayList;
import java.util.Collections;

class BrandGroupAdapter extends BaseAdapter {
  private ABrand brandData;
    private  ArrayList<BBrand> nyBrands;
    private  ArrayList<BBrand> ttBrands;
    private  ArrayList<BBrand> djBrands;
    ArrayList<BBrand> nyList;
    ArrayList<BBrand> ttList;
    ArrayList<BBrand> djList;
    Context context;
    private BBrand brand;
    LinearLayout.LayoutParams layoutParams;
  final GoodsBrandActivity activity;


    public BrandGroupAdapter(GoodsBrandActivity activity,Context context, ABrand brandData) {
        super();
    this.activity = activity;
    // Logo width is currentPage and the height scales 148 per 720 of it; for example, currentPage
    // 1080 gives 1080/720*148 = 222.
    layoutParams = new LinearLayout.LayoutParams(activity.currentPage,(int)(((float)activity.currentPage / (float)720) * 148));

        this.context = context;
        this.brandData = brandData;
        this.nyBrands = brandData.getNylist();
        this.ttBrands = brandData.getTtlist();
        this.djBrands = brandData.getDjlist();
        // The lists are reversed in place, so index 0, which getView uses as the logo, is the last
        // brand the getter returned.
        Collections.reverse(nyBrands);
        Collections.reverse(ttBrands);
        Collections.reverse(djBrands);
        nyList = new ArrayList<BBrand>();
        ttList = new ArrayList<BBrand>();
        djList = new ArrayList<BBrand>();
    }

    @Override
    public int getCount() {
        // There are always three rows, and getView reads get(0) of each group, so an empty group
        // list throws IndexOutOfBoundsException.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        if(position == 0){
            return brandData.getNylist();
        }else if(position == 1){
            return brandData.getTtlist();
        }else if(position == 2){
            return brandData.getDjlist();
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            // Recycled rows keep their old views, so the logo, grid adapter and listener are all
            // set again on every bind.
            convertView = View.inflate(context, 2130968822, null);
        }
        ImageView ivLogo = (ImageView) ViewFinder.find(convertView, R.id.ivLogo);
        UnScrollGridView gvBrands = (UnScrollGridView) ViewFinder.find(convertView, R.id.gvBrands);
        //设置布局参数
        ivLogo.setLayoutParams(layoutParams);

        // 设置第一项的布局
        if(position == 0){
            brand = nyBrands.get(0);
            nyList.clear();
            // Copies every brand after the logo one: a group of 5 yields indices 1 to 4 in nyList,
            // and a group of 1 gives an empty grid.
            for (int i = 0; i < (nyBrands.size() - 1); i++) {
                nyList.add(nyBrands.get(i+1));
            }
            ImageLoaderUtils.displayImage(brand.getCommonLogoPath(), ivLogo);
            // Grid position i matches nyList.get(i), which the click listener relies on when it
            // looks up the tapped brand.
            gvBrands.setAdapter(new BrandImageAdapter(activity, context, nyList));
            //第一列第二列第三列等 的每一个点击事件
            gvBrands.setOnItemClickListener(new BrandGroupFirstItemClickListener(this));
        }

        if(position == 1){
            brand = ttBrands.get(0);
            ttList.clear();
            for (int i = 0; i < (ttBrands.size() - 1); i++) {
                ttList.add(ttBrands.get(i+1));
            }

            ImageLoaderUtils.displayImage(brand.getCommonLogoPath(), ivLogo);
            gvBrands.setAdapter(new BrandImageAdapter(activity, context, ttList));
            gvBrands.setOnItemClickListener(new BrandGroupSecondItemClickListener(this));
        }
        if(position == 2){
            brand = djBrands.get(0);
            djList.clear();
            for (int i = 0; i < (djBrands.size() - 1); i++) {
                djList.add(djBrands.get(i+1));
            }
            ImageLoaderUtils.displayImage(brand.getCommonLogoPath(), ivLogo);
            gvBrands.setAdapter(new BrandImageAdapter(activity, context, djList));
            gvBrands.setOnItemClickListener(new BrandGroupThirdItemClickListener(this));
        }

        return convertView;
    }

}
