// Stand-in for the NetEase NIM SDK's SDKOptions: how the SDK is started.
package com.netease.nimlib.sdk;

public class SDKOptions {

    /** The app's key on the IM cloud (sent with each login). */
    public String appKey;
}
