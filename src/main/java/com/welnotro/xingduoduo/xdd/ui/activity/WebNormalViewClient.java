/*
 * Keeps every link navigation inside WebNormalActivity by loading the URL into webview_img.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebNormalViewClient extends WebViewClient {

    final WebNormalActivity activity;

    WebNormalViewClient(WebNormalActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.webview_img.loadUrl(url);
        // Returning true tells the WebView that this client has handled the URL itself.
        return true;
    }
}
