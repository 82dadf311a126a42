/*
 * Listener for delete and share actions on one message; share also receives the calling Activity.
 */
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IWathBaseBottomClickListenr {

    void onDelete(IMMessage message);

    void onShare(IMMessage message, Activity activity);
}
