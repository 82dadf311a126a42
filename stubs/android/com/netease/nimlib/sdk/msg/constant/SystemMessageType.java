// Stand-in for the NetEase NIM SDK's SystemMessageType: friend requests and group applications/invitations.
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageType {
    AddFriend,
    ApplyJoinTeam,
    TeamInvite
}
