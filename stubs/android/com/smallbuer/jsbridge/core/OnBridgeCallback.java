// Stand-in for smallbuer JsBridge's OnBridgeCallback: receives the page's answer to a native call.
package com.smallbuer.jsbridge.core;

public interface OnBridgeCallback {

    void onCallBack(String data);
}
