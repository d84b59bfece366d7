/*
 * Fills each theme list row with one image. The row's Ad supplies a logo path, which is passed to
 * the image loader for the row's ImageView. The layout id tells the base adapter which row layout
 * to use.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.Ad;

import java.util.List;

class ThemeNormalAdapter extends BaseListAdapter<Ad> {

    private final ThemeNormalActivity activity;

    public ThemeNormalAdapter(ThemeNormalActivity activity, Context context, List<Ad> datas) {
        super(context, datas);
        this.activity = activity;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_theme_host_product;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        ImageView iv_theme_host_AdvertisementImg = holder.findView(R.id.iv_theme_host_AdvertisementImg);
        // position indexes datas directly, so it must lie within the list's range.
        String cutb = datas.get(position).getCommonLogoPath();
        ImageLoaderUtils.displayImage(cutb, iv_theme_host_AdvertisementImg);
        // The row view passed in is returned unchanged apart from its image.
        return convertView;
    }
}
