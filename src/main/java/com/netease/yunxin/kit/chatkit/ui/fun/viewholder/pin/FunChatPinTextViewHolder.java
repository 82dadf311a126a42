/*
 * Shows a pinned message's body either as text or as an animated sticker. addContainer inflates
 * the text layout into the base holder's container and wires clicks. onBindData styles the text,
 * then chooses text or image by message type and content, loading stickers from app assets with
 * Glide. isGif makes that choice by exact match against a fixed list of names.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.netease.nim.highavailable.LogUtils;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatBasePinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatPinTextViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiManager;

import java.util.ArrayList;
import java.util.List;

public class FunChatPinTextViewHolder extends FunChatBasePinViewHolder {
    /**
     * Set in addContainer and dereferenced by onBindData, so addContainer must run before any
     * bind.
     */
    FunChatPinTextViewHolderBinding textBinding;

    public FunChatPinTextViewHolder(FunChatBasePinViewHolderBinding parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void addContainer() {
        // Attaching to the container (attachToRoot true) adds the inflated layout directly, so no
        // separate addView call is needed.
        textBinding = FunChatPinTextViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
        // The lambda reads position and currentMessage when clicked, so a click reports the latest
        // bound data.
        textBinding.messageText.setOnClickListener(v -> itemListener.onViewClick(v, position, currentMessage));
    }

    @Override
    public void onBindData(ChatMessageBean message, int position) {
        super.onBindData(message, position);
        // Size and colour are changed only when configured; a null keeps the layout's own value.
        if (properties.getMessageTextSize() != null) {
            textBinding.messageText.setTextSize(properties.getMessageTextSize());
        }
        if (properties.getMessageTextColor() != null) {
            textBinding.messageText.setTextColor(properties.getMessageTextColor());
        }
        // Both views are reset first because each branch below hides only one of them; without
        // this, a holder last bound to a sticker would keep its text hidden.
        textBinding.messageText.setVisibility(View.VISIBLE);
        textBinding.messageTextGif.setVisibility(View.GONE);
        if (message.getMessageData().getMessage().getMsgType() == MsgTypeEnum.text) {
            if(isGif(message.getMessageData().getMessage().getContent())){
                textBinding.messageText.setVisibility(View.GONE);
                textBinding.messageTextGif.setVisibility(View.VISIBLE);
                LogUtils.i("XXXXXXXX","XXXXXXXXXXX："+"GIF");
                Glide.with(textBinding.getRoot().getContext()).
                        load("file:///android_asset/" + EmojiManager.getDrawablePath(textBinding.getRoot().getContext(),message.getMessageData().getMessage().getContent())).
                        into(textBinding.messageTextGif);
            }else {
                LogUtils.i("XXXXXXXX","XXXXXXXXXXX："+"TEXT");
                MessageHelper.identifyExpression(textBinding.getRoot().getContext(), textBinding.messageText, message.getMessageData().getMessage());
            }
        } else {
            // Any type other than text shows a fixed not-supported notice instead of its content.
            textBinding.messageText.setText(parent.getContext().getResources().getString(R.string.chat_message_not_support_tips));
        }
    }
    /**
     * True only when the whole content equals one of fifteen bracketed names. Content with extra
     * words or spaces around a name gives false, and null also gives false. The list is rebuilt on
     * every call.
     */
    public boolean isGif(String text){
        List<String> list = new ArrayList<>();
        list.add("[好喜歡你哦]");
        list.add("[加油鴨]");
        list.add("[老大駕到]");
        list.add("[老妹你真美]");
        list.add("[靈魂抓手]");
        list.add("[菩薩保佑]");
        list.add("[氣屎我了]");
        list.add("[什麼情況]");
        list.add("[送你好運]");
        list.add("[太感動了]");
        list.add("[為愛而戰]");
        list.add("[要得手了]");
        list.add("[勇冠三軍]");
        list.add("[有驚喜哦]");
        list.add("[抓不著就搗蛋]");
        return list.contains(text);
    }
}
