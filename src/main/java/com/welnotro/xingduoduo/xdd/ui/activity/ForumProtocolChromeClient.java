/*
 * Mirrors the page load progress, from 0 to 100, onto the activity's progress bar, and hides the
 * bar once progress reaches 100; the base class still receives every update.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ForumProtocolChromeClient extends WebChromeClient {
	final ForumProtocolActivity activity;
	ForumProtocolChromeClient(ForumProtocolActivity fpa){
		activity=fpa;
	}
	@Override
	public void onProgressChanged(WebView view, int progress) {
		activity.pb_progress.setProgress(progress);
		if (progress==100){
			activity.pb_progress.setVisibility(View.GONE);
		}
		super.onProgressChanged(view, progress);
	}
}
