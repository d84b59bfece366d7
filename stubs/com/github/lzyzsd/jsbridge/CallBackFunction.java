/* Stand-in for JsBridge's CallBackFunction (not served by any registry): a BridgeHandler's way to
   answer the page. */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
