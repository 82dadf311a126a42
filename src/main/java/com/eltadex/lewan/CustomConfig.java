package com.eltadex.lewan;

import android.content.Context;

import com.eltadex.lewan.contact.UserInfoActivity;
import com.eltadex.lewan.custom.ChatStickerViewHolder;
import com.eltadex.lewan.imkit.selector.FunContactSelectorActivity;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.custom.BusinessAttachment;
import com.netease.yunxin.kit.chatkit.ui.custom.ChatBusinessViewHolder;
import com.netease.yunxin.kit.chatkit.ui.custom.HelpPayAttachment;
import com.netease.yunxin.kit.chatkit.ui.custom.HelpPayViewHolder;
import com.netease.yunxin.kit.chatkit.ui.custom.InviteGroupAttachment;
import com.netease.yunxin.kit.chatkit.ui.custom.InviteGroupViewHolder;
import com.netease.yunxin.kit.chatkit.ui.custom.RedPacketAttachment;
import com.netease.yunxin.kit.chatkit.ui.custom.RedPacketGetAttachment;
import com.netease.yunxin.kit.chatkit.ui.custom.RedPacketGetViewHolder;
import com.netease.yunxin.kit.chatkit.ui.custom.RedPacketViewHolder;
import com.netease.yunxin.kit.chatkit.ui.custom.StickerAttachment;
import com.netease.yunxin.kit.chatkit.ui.custom.TransferAttachment;
import com.netease.yunxin.kit.chatkit.ui.custom.TransferViewHolder;
import com.netease.yunxin.kit.chatkit.ui.custom.UserAlbumsAttachment;
import com.netease.yunxin.kit.chatkit.ui.custom.UserAlbumsViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatTeamActivity;
import com.netease.yunxin.kit.contactkit.ui.fun.blacklist.FunBlackListActivity;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

/** The app's set-up of the UIKits: the pages behind each route and the app's own chat messages. */
public class CustomConfig {

    /** The contact pages: a user's profile and the contact selector. */
    public static void configContactKit(Context context) {
        XKitRouter.registerRouter("imkit://contact/userInfo.page", UserInfoActivity.class);
        XKitRouter.registerRouter("imkit://contact/userInfo.fun.page", UserInfoActivity.class);
        XKitRouter.registerRouter("imkit://contact/selector.fun.page", FunContactSelectorActivity.class);
        XKitRouter.registerRouter("imkit://contact/blackList.fun.page", FunBlackListActivity.class);
        XKitRouter.registerRouter("imkit://contact/teamList.fun.page", com.netease.yunxin.kit.contactkit.ui.fun.team.FunTeamListActivity.class);
        XKitRouter.registerRouter("creategroup", com.eltadex.lewan.imkit.selector.FunContactSelectorSettingActivity.class);
        XKitRouter.registerRouter("imkit://team/createAdvancedTeam.fun.action", com.eltadex.lewan.imkit.team.TeamActions::createAdvancedTeam);
        XKitRouter.registerRouter("imkit://team/inviteJoinTeam.action", com.eltadex.lewan.imkit.team.TeamActions::inviteJoinTeam);
    }

    /** The conversation list keeps the kit's own look; its rows open the chat routes. */
    public static void configConversation(Context context) {
    }

    /** The chat pages, and the custom messages: how each is parsed and shown. */
    public static void configChatKit(Context context) {
        XKitRouter.registerRouter("imkit://chat/p2pChat.page", FunChatP2PActivity.class);
        XKitRouter.registerRouter("imkit://chat/p2pChat.fun.page", FunChatP2PActivity.class);
        XKitRouter.registerRouter("imkit://chat/teamChat.page", FunChatTeamActivity.class);
        XKitRouter.registerRouter("imkit://chat/teamChat.fun.page", FunChatTeamActivity.class);
        XKitRouter.registerRouter("imkit://chat/sendTeamTip.action", com.eltadex.lewan.imkit.team.TeamActions::sendTeamTip);

        ChatKitClient.addCustomAttach(1002, StickerAttachment.class);
        ChatKitClient.addCustomAttach(1003, BusinessAttachment.class);
        ChatKitClient.addCustomAttach(1004, TransferAttachment.class);
        ChatKitClient.addCustomAttach(1005, RedPacketAttachment.class);
        ChatKitClient.addCustomAttach(1006, RedPacketGetAttachment.class);
        ChatKitClient.addCustomAttach(1007, UserAlbumsAttachment.class);
        ChatKitClient.addCustomAttach(1008, HelpPayAttachment.class);
        ChatKitClient.addCustomAttach(1009, InviteGroupAttachment.class);

        ChatKitClient.addCustomViewHolder(1002, ChatStickerViewHolder.class);
        ChatKitClient.addCustomViewHolder(1003, ChatBusinessViewHolder.class);
        ChatKitClient.addCustomViewHolder(1004, TransferViewHolder.class);
        ChatKitClient.addCustomViewHolder(1005, RedPacketViewHolder.class);
        ChatKitClient.addCustomViewHolder(1006, RedPacketGetViewHolder.class);
        ChatKitClient.addCustomViewHolder(1007, UserAlbumsViewHolder.class);
        ChatKitClient.addCustomViewHolder(1008, HelpPayViewHolder.class);
        ChatKitClient.addCustomViewHolder(1009, InviteGroupViewHolder.class);
    }
}
