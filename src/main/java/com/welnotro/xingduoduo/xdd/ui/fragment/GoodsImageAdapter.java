package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirara.cube.utils.ViewFinder;
import com.prirara.cube.widget.imageview.AutoAdjustHeightImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;

/**
 * The picture-and-text page of a goods item: one full-width image row per intro image URL, in the
 * same row layout as the goods detail screen.
 */
class GoodsImageAdapter extends BaseAdapter {
    final FragmentGoods_ImgTxt fragment;
    private final Context context;
    private final String[] imageUrls;
    private final ImageLoader imageLoader = ImageLoader.getInstance();
    private final DisplayImageOptions displayOptions = ImageLoaderUtils.defaultOptions();

    GoodsImageAdapter(FragmentGoods_ImgTxt fragment, Context context, String[] imageUrls) {
        this.fragment = fragment;
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.length;
    }

    @Override
    public Object getItem(int position) {
        return imageUrls[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = View.inflate(context, R.layout.view_goods_detail_image_item, null);
        }
        AutoAdjustHeightImageView imageView = (AutoAdjustHeightImageView) ViewFinder.find(v, R.id.iv_goods_detail_item_image);
        // Splitting "[a, b]" on "," leaves a leading space on every URL after the first.
        imageLoader.displayImage(imageUrls[position].trim(), imageView, displayOptions);
        return v;
    }
}
