/* Stand-in for JsBridge's BridgeWebView (not served by any registry): a WebView whose page can call
   a handler registered by name, through the JavaScript object WebViewJavascriptBridge:
   WebViewJavascriptBridge.call("name", "data"). The handler runs on the main thread; a name with no
   registered handler goes to the default handler. The page's call has no callback, so what a
   handler answers through its CallBackFunction is dropped. */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final Handler main = new Handler(Looper.getMainLooper());
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void call(final String name, final String data) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callHandler(name, data);
                    }
                });
            }
        }, "WebViewJavascriptBridge");
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    private void callHandler(String name, String data) {
        BridgeHandler handler = handlers.get(name);
        if (handler == null) handler = defaultHandler;
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String answer) {
            }
        });
    }
}
