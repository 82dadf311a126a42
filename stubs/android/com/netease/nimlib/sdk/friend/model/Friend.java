// Stand-in for the NetEase NIM SDK's Friend: a friend relation of the current account.
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;
import java.util.Map;

public interface Friend extends Serializable {

    String getAccount();

    String getAlias();

    Map<String, Object> getExtension();
}
