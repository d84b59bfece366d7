/* Stand-in for JsBridge's BridgeHandler (not served by any registry): handles the page's calls of
   one handler name of a BridgeWebView. */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
