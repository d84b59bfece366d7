/* Stand-in for JsBridge's DefaultHandler (not served by any registry): the handler for calls of
   names that no handler was registered for; it does nothing with them. */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
    }
}
