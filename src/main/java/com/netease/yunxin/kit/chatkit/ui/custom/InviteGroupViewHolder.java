/*
 * Shows a group-invitation card inside the base message bubble. addViewToMessageContainer inflates
 * the layout, and bindData maps the attachment JSON through ChatInviteGroupBean to an
 * InviteGroupAttachment, then sets the bubble background and the invitation text. A tap opens the
 * team-invite join screen with the team id, and revoked messages hide the action unless editable.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.GsonUtils;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageInvitegroupViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatInviteGroupBean;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

/**
 * 邀请入群
 */
public class InviteGroupViewHolder extends FunChatBaseMessageViewHolder {

    private static final String TAG = "HelpPayViewHolder";

    private FunChatMessageInvitegroupViewHolderBinding binding;

    public InviteGroupViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }


    @Override
    public void addViewToMessageContainer() {
        // binding is set only here and bindData dereferences it, so this must run before any bind.
        binding = FunChatMessageInvitegroupViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()),getMessageContainer());
    }


    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        currentMessage = data;

        ChatInviteGroupBean bean = GsonUtils.getObjFromJSON(data.getMessageData().getMessage().getAttachStr(), ChatInviteGroupBean.class);

        final InviteGroupAttachment attachment = bean.data;
        // A missing attachment returns before any view changes, leaving the text and listener from
        // an earlier bind of this holder.
        if (attachment == null) {
            return;
        }
        if (data.getMessageData().getMessage().getFromAccount().equals(IMKitClient.account())) {
            binding.bigBg.setBackgroundResource(R.drawable.fun_message_send_bg);
        } else {
            binding.bigBg.setBackgroundResource(R.drawable.fun_message_receive_bg);
        }

        binding.cardInvite.setOnClickListener(view -> {
            startDetails(attachment.getTeamId(),binding.cardInvite.getContext());
        });
        // The resource's format arguments are filled with the sender's display name first and the
        // team name second; the name comes from the message's fromUser, not from the attachment's
        // userId.
        binding.tvInvitegroupContent.setText(String.format(parent.getContext().getString(R.string.chat_custom_invitegroup_content_txt),data.getMessageData().getFromUser().getName(),attachment.getTeamName()));
    }



    private void startDetails(String teamId,Context context){
        Intent intent = new Intent();
        intent.putExtra("teamId", teamId);
        // The activity is addressed by a class name string in the context's package, and it
        // receives only the teamId extra.
        intent.setClassName(context, "com.eltadex.lewan.imkit.team.TeamInvitedJoinActivity");
        context.startActivity(intent);
    }

    @Override
    public void onMessageRevokeStatus(ChatMessageBean data) {
        super.onMessageRevokeStatus(data);
        if (revokedViewBinding != null && !MessageHelper.revokeMsgIsEdit(data)) {
            revokedViewBinding.tvAction.setVisibility(View.GONE);
        }
    }

}
