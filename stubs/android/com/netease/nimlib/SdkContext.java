// Stand-in for the NetEase NIM SDK's SdkContext: the application context the SDK was started with.
package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.client.ImCore;

public class SdkContext {

    public static Context getContext() {
        return ImCore.get().context();
    }
}
