/*
 * Copies the WebView's loading progress into WebNormalActivity's progress bar and hides the bar
 * once progress reaches 100.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebNormalChromeClient extends WebChromeClient {

    final WebNormalActivity activity;

    WebNormalChromeClient(WebNormalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.pb_progress.setProgress(newProgress);
        // Only exactly 100 hides the bar, and nothing in this client shows it again for a later
        // page load.
        if (newProgress == 100) {
            activity.pb_progress.setVisibility(View.GONE);
        }
        super.onProgressChanged(view, newProgress);
    }
}
