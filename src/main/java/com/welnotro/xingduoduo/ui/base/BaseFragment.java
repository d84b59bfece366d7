/*
 * Base fragment that empties the shared ImageLoader memory cache on every pause and gives
 * subclasses an empty onClick to override.
 */
package com.welnotro.xingduoduo.ui.base;

import android.view.View;

import com.prirara.cube.ui.MagicBaseFragment;
import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class BaseFragment extends MagicBaseFragment {

	@Override
	public void onPause() {
		super.onPause();
		ImageLoader.getInstance().clearMemoryCache();
	}

	public void onClick(View view) {
	}

}
