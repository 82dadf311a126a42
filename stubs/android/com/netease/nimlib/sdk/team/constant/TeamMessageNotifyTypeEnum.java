// Stand-in for the NetEase NIM SDK's TeamMessageNotifyTypeEnum: which messages of a group notify the account.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All,
    Manager,
    Mute
}
