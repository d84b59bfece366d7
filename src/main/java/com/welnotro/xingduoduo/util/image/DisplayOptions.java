/*
 * Factory methods return universal-image-loader display options, and every public one delegates to
 * build. Only the placeholder differs: default_image for the first five and
 * default_alternate_image for the ad and plate-logo options. Each call builds a new options
 * object.
 */
package com.welnotro.xingduoduo.util.image;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingduoduo.R;

/**
 * Image-loader display options for the older screens: cached in memory and on disk, with a
 * placeholder while loading and for empty or failed URLs.
 */
public class DisplayOptions {

    public static DisplayImageOptions getDefaultOptions() {
        return build(R.drawable.default_image);
    }

    public static DisplayImageOptions getOptions() {
        return build(R.drawable.default_image);
    }

    public static DisplayImageOptions getImageOptions() {
        return build(R.drawable.default_image);
    }

    public static DisplayImageOptions getGoodsImageOptions() {
        return build(R.drawable.default_image);
    }

    public static DisplayImageOptions getPostImageOptions() {
        return build(R.drawable.default_image);
    }

    /** Banners: wide pictures, so the wide placeholder. */
    public static DisplayImageOptions getAdImageOptions() {
        return build(R.drawable.default_alternate_image);
    }

    public static DisplayImageOptions plateLogoOptions() {
        return build(R.drawable.default_alternate_image);
    }

    /**
     * One drawable serves while loading, for an empty URI and on failure. Images are cached in
     * memory and on disk and scaled down to the target size with EXACTLY. They are decoded as
     * RGB_565, which uses 2 bytes per pixel instead of 4 and drops alpha.
     */
    private static DisplayImageOptions build(int placeholder) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
}
