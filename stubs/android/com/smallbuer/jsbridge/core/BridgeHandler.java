// Stand-in for smallbuer JsBridge's BridgeHandler: a native handler the page can call by name.
package com.smallbuer.jsbridge.core;

import android.content.Context;

public abstract class BridgeHandler {

    public abstract void handler(Context context, String data, CallBackFunction function);
}
