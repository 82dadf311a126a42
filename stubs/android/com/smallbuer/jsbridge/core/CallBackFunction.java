// Stand-in for smallbuer JsBridge's CallBackFunction: answers one call that came from the page.
package com.smallbuer.jsbridge.core;

public interface CallBackFunction {

    void onCallBack(String data);
}
