/* Stand-in for the Umeng share SDK's ShareAction (not served by any registry): keeps the content;
 * share() reports the result for the chosen platform, open() (the platform board) for the first
 * listed platform, to the caller's UMShareListener. */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;
    private UMShareListener[] listenerList = new UMShareListener[0];
    private String text;
    private String title;
    private String targetUrl;
    private UMImage media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms;
        return this;
    }

    public ShareAction setListenerList(UMShareListener... listeners) {
        this.listenerList = listeners;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    /**
     * In this stub, share() opens no platform app or page and only ever calls onResult; the real
     * SDK shares to the chosen platform and reports failure or cancelling through onError and
     * onCancel.
     */
    public void share() {
        if (callback != null) {
            callback.onResult(platform);
        }
    }

    public void open() {
        if (displayList.length == 0) {
            return;
        }
        UMShareListener listener = listenerList.length > 0 ? listenerList[0] : callback;
        if (listener != null) {
            listener.onResult(displayList[0]);
        }
    }
}
