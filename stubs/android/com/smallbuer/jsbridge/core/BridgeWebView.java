// Stand-in for smallbuer JsBridge's BridgeWebView: a WebView with a small working JS bridge.
// Page -> native: window.WebViewJavascriptBridge.callHandler(name, data, callback) reaches the handler added with
// addHandlerLocal (through addJavascriptInterface, so a replaced WebChromeClient does not matter).
// Native -> page: callHandler(name, data, callback) calls the function the page registered with
// window.WebViewJavascriptBridge.registerHandler(name, function(data, responseCallback)).
package com.smallbuer.jsbridge.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class BridgeWebView extends WebView {

    private static final String NATIVE = "LewanBridgeNative";
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var cbs={},handlers={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='js_'+(++seq);cbs[id]=cb;}"
            + "window." + NATIVE + ".send(name,typeof data==='string'?data:JSON.stringify(data),id);},"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "_response:function(id,data){var cb=cbs[id];if(cb){delete cbs[id];cb(data);}},"
            + "_call:function(name,data,id){var fn=handlers[name];if(!fn){window." + NATIVE + ".response(id,null);return;}"
            + "fn(data,function(r){window." + NATIVE + ".response(id,typeof r==='string'?r:JSON.stringify(r));});}};"
            + "var ev=document.createEvent('Events');ev.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(ev);})();";

    private final Map<String, BridgeHandler> handlers = new ConcurrentHashMap<>();
    private final Map<String, OnBridgeCallback> callbacks = new ConcurrentHashMap<>();
    private final AtomicLong seq = new AtomicLong();
    private final Handler main = new Handler(Looper.getMainLooper());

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
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                evaluateJavascript(BRIDGE_JS, null);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(BRIDGE_JS, null);
            }
        });
    }

    /** Makes a native handler callable from the page by name. */
    public void addHandlerLocal(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /** Calls a handler the page registered; its answer goes to the callback. */
    public void callHandler(String name, String data, OnBridgeCallback callback) {
        String id = "native_" + seq.incrementAndGet();
        if (callback != null) {
            callbacks.put(id, callback);
        }
        evaluateJavascript("window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._call("
                + JSONObject.quote(name) + "," + JSONObject.quote(data == null ? "" : data) + ","
                + JSONObject.quote(id) + ");", null);
    }

    /** The object the page talks to. */
    private final class NativeSide {

        @JavascriptInterface
        public void send(String name, String data, String callbackId) {
            main.post(() -> {
                BridgeHandler handler = handlers.get(name);
                if (handler == null) {
                    return;
                }
                handler.handler(getContext(), data, response -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        main.post(() -> evaluateJavascript("window.WebViewJavascriptBridge._response("
                                + JSONObject.quote(callbackId) + "," + JSONObject.quote(response == null ? "" : response) + ");", null));
                    }
                });
            });
        }

        @JavascriptInterface
        public void response(String callbackId, String data) {
            OnBridgeCallback callback = callbacks.remove(callbackId);
            if (callback != null) {
                main.post(() -> callback.onCallBack(data));
            }
        }
    }
}
