/*
 * Keeps link navigation inside the app: each clicked URL is loaded into the activity's
 * webview_img, and true is returned so the system does not handle it.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ForumProtocolWebViewClient extends WebViewClient {
	final ForumProtocolActivity activity;
	ForumProtocolWebViewClient(ForumProtocolActivity fpa){
		activity=fpa;
	}
	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		//在当前WebView中打开链接
		activity.webview_img.loadUrl(url);
		return true;
	}
}
