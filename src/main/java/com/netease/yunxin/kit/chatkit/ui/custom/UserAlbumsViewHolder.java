/*
 * Shows an album-share message as a card in the chat list. addViewToMessageContainer inflates the
 * card into the base holder's message container. bindData decodes the message's raw attach string
 * with Gson into UserAlbumsShareBean and takes its data field. From that it picks the send or
 * receive background, loads the cover through Glide, fills the title and count, and makes a tap
 * open the album details screen. On revoke, the base revoke view is kept but its action is hidden
 * for revokes that cannot be edited.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.GsonUtils;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageAlbumsViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.model.UserAlbumsShareBean;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

/**
 * 自定义消息：相册
 */
public class UserAlbumsViewHolder extends FunChatBaseMessageViewHolder {
    private static final String TAG = "ChatStickerViewHolder";
    /**
     * Set by addViewToMessageContainer; bindData dereferences it, so the inflate has to happen
     * first.
     */
    private FunChatMessageAlbumsViewHolderBinding binding;

    public UserAlbumsViewHolder(ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        binding = FunChatMessageAlbumsViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                getMessageContainer()
        );
    }

    @Override
    public void bindData(ChatMessageBean messageBean, ChatMessageBean lastMessage) {
        super.bindData(messageBean, lastMessage);
        currentMessage = messageBean;
        // Gson reads the whole attach string rather than going through parseData, so the album
        // fields must sit under the bean's data member.
        UserAlbumsShareBean shareBean = GsonUtils.getObjFromJSON(messageBean.getMessageData().getMessage().getAttachStr(), UserAlbumsShareBean.class);
        UserAlbumsAttachment attachment = shareBean.data;
        // With no attachment, it returns before touching any view, so the card keeps whatever it
        // showed before.
        if (attachment == null) {
            return;
        }
        // A message counts as sent only when its sender account equals IMKitClient.account().
        if (messageBean.getMessageData().getMessage().getFromAccount().equals(IMKitClient.account())) {
            //发出的消息背景
            binding.bigBg.setBackgroundResource(R.drawable.fun_message_send_bg);
        } else {
            binding.bigBg.setBackgroundResource(R.drawable.fun_message_receive_bg);
        }
        // A null or empty cover loads the placeholder drawable itself, so every bind issues a
        // Glide request and replaces any earlier image in the view.
        if (!TextUtils.isEmpty(attachment.getCover())) {
            Glide.with(parent.getContext()).load(attachment.getCover()).error(R.drawable.chat_zhanwei_img).placeholder(R.drawable.chat_zhanwei_img).into(binding.picIc);
        } else {
            Glide.with(parent.getContext()).load(R.drawable.chat_zhanwei_img).error(R.drawable.chat_zhanwei_img).placeholder(R.drawable.chat_zhanwei_img).into(binding.picIc);
        }
        // The listener captures this bind's attachment, so each rebind swaps in the current
        // album's id, password and owner.
        binding.card1.setOnClickListener(v -> {
            startDetails(attachment.getAlbumId(), attachment.getPassword(), attachment.getUserId(), binding.card1.getContext());
        });
        // Prefixing with an empty string turns the int count into text, since setText with a bare
        // int is read as a resource id. A null name shows as the word null.
        binding.titleTv.setText("" + attachment.getName());
        binding.tvUseralbumNumber.setText("" + attachment.getFileCount());
    }

    private void startDetails(int albumId, String password, String userId, Context context) {
        Intent intent = new Intent();
        // Targets an activity by its fully qualified class name, so there is no compile-time link
        // to it. If that class is renamed or absent, startActivity throws at tap time.
        intent.setClassName(context, "com.eltadex.lewan.main.mine.photo.UserPhotoDetailsActivity");
        intent.putExtra("albumId", albumId);
        intent.putExtra("userId", userId);
        intent.putExtra("password", password);
        context.startActivity(intent);
    }

    @Override
    public void onMessageRevokeStatus(ChatMessageBean data) {
        super.onMessageRevokeStatus(data);
        if (revokedViewBinding != null && !MessageHelper.revokeMsgIsEdit(data)) {//不可编辑撤回消息
            revokedViewBinding.tvAction.setVisibility(View.GONE);
        }
    }
}
