/*
 * Binds each Ad in the hot-tag list to a bordered image row. The image is sized with the
 * fragment's shared tagItemParams and shows the ad's logo path. An AdItemClickListener that holds
 * the row position handles taps.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Context;
import android.view.View;

import com.prirara.cube.widget.imageview.UIImageViewBorder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.Ad;

import java.util.List;

class AdListAdapter extends BaseListAdapter<Ad> {
    final FragmentCategory category;

    public AdListAdapter(FragmentCategory category, Context context, List list) {
        super(context, list);
        this.category = category;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hot_tag_item;
    }

    @Override
    public View getView(int i, View view, ViewHolder viewholder) {
        UIImageViewBorder iv = (UIImageViewBorder) viewholder.findView(R.id.ad_logo);
        iv.setLayoutParams(category.tagItemParams);
        String s = list.get(i).getCommonLogoPath();
        ImageLoaderUtils.displayImage(s, iv);
        // A new listener is built on every bind, so a reused view always carries the position of
        // the item it currently shows rather than an earlier one.
        iv.setOnClickListener(new AdItemClickListener(this, i));
        return view;
    }
}
