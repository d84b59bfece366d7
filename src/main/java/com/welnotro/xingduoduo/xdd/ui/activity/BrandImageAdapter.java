/*
 * Binds each BBrand in the list to an image cell and loads the brand's common logo into it. The
 * cell size is worked out once, in the constructor, from the activity's currentPage.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prirara.cube.utils.ScreenUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.BBrand;

import java.util.ArrayList;

class BrandImageAdapter extends BaseListAdapter<BBrand> {

  private FrameLayout.LayoutParams layoutParams;
  final GoodsBrandActivity activity;

  public BrandImageAdapter(GoodsBrandActivity activity, Context mContext, ArrayList<BBrand> list) {
    super(mContext, list);
    this.activity = activity;
    // The width is half of currentPage after subtracting 16dp; for example, currentPage 1080 with
    // 16dp = 48px gives (1080-48)/2 = 516.
    int halfPage =   (activity.currentPage -  ScreenUtils.dip2px(mContext, 16.0F))/2;

    // The height keeps a 340:250 ratio to the width: 516/340*250 = 379.4, truncated to 379.
    layoutParams = new FrameLayout.LayoutParams(halfPage,(int)(((float)halfPage / (float)340) * 250));
  }

  @Override
  public int getLayoutId() {
    return 2130968825;
  }

  @Override
  public View getView(int position, View convertView, ViewHolder holder) {
    ImageView ivBrand;
    ivBrand = (ImageView) holder.getView(R.id.ivBrandGridViewItem);
    // This one params object is shared by every cell, so all cells get the same size.
    ivBrand.setLayoutParams(layoutParams);
    ImageLoaderUtils.displayImage(dataList.get(position).getCommonLogoPath(), ivBrand);
    return convertView;
  }

}
