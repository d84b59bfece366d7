/*
 * Backs the goods detail image list with an array of URL strings, one row per entry. Each row is
 * inflated once and then reused when the list hands back convertView. The shared ImageLoader then
 * loads the trimmed URL into the row's auto-height image view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prirara.cube.widget.imageview.AutoAdjustHeightImageView;
import com.prirara.cube.utils.ViewFinder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;

class GoodsDetailImageAdapter extends BaseAdapter {

    final GoodsDetailActivity activity;
    private Context context;
    /**
     * ImageLoader.getInstance() returns the process-wide loader, so all rows share one cache.
     */
    public ImageLoader imageLoader = ImageLoader.getInstance();
    public DisplayImageOptions displayOptions = ImageLoaderUtils.defaultOptions();

    private String[] imageUrls;

    public GoodsDetailImageAdapter(GoodsDetailActivity activity, Context context, String[] imageUrls) {
        super();

        this.activity = activity;
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // An empty array gives an empty list, and a null array would throw here.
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
        // A recycled row is reused as it is, and the image view is still looked up again on each
        // call.
        if (convertView == null) {
            v = View.inflate(context, R.layout.view_goods_detail_image_item, null);
        }

        AutoAdjustHeightImageView imageView = (AutoAdjustHeightImageView) ViewFinder.find(v, R.id.iv_goods_detail_item_image);

        // Trimming removes the space left after each comma when the handler split the URL string.
        imageLoader.displayImage((imageUrls[position].trim().toString()), imageView, displayOptions);

        return v;
    }

}
