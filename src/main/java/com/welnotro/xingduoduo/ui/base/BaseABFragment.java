/*
 * Abstract fragment base that gives subclasses a shared image loader with default display options
 * and a content view slot, and refreshes the analytics online configuration each time a fragment
 * is created; onClick is an empty hook for subclasses to override.
 */
package com.welnotro.xingduoduo.ui.base;

import android.os.Bundle;
import android.view.View;

import com.prirara.cube.base.BaseFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.util.image.DisplayOptions;

public abstract class BaseABFragment extends BaseFragment {
	
	public View contentView;
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayImageOptions displayImageOptions = DisplayOptions.getDefaultOptions();
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.updateOnlineConfig(getActivity());
    }

    public void onPause() {
        super.onPause();
    }

    public void onClick(View v) {
    }

}
