package com.welnotro.xingduoduo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The single picture of a post-image page. It shows the whole picture, centred, at the largest
 * size that fits.
 */
public class OnlyImageView extends ImageView {

    public OnlyImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public OnlyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
