/*
 * Handles a JavaScript bridge call from WebActivity's page. It parses the JSON payload into an Ad,
 * stores that Ad on the activity and opens it. The callback function is never invoked, so the page
 * gets no reply, and any parse or open error is printed, logged and dropped.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.xdd.model.Ad;

class WebActivityJsHandler implements BridgeHandler {

    final WebActivity activity;

    WebActivityJsHandler(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        Gson gson = new Gson();

        try {
            // The parsed Ad is kept on the activity before openAd runs, so later activity code can
            // read the last ad that was opened.
            activity.ad = gson.fromJson(data, Ad.class);
            activity.openAd(activity.ad);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e);
        }
    }
}
