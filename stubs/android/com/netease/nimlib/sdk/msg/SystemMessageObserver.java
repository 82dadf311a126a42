// Stand-in for the NetEase NIM SDK's SystemMessageObserver: friend requests and group applications as they come.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public interface SystemMessageObserver {

    void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register);
}
