/*
 * Creates view holders for pinned messages: one shared pin layout is inflated, then the view type
 * picks an audio, image, video, file, location or text holder to wrap it. Every holder receives
 * the same binding type along with the view type it was built for.
 */
package com.netease.yunxin.kit.chatkit.ui.normal.factory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.ChatMessageType;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBasePinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.ChatBaseViewHolder;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatViewHolderFactory;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatAudioPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatFilePinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatImagePinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatLocationPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatPinTextViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatVideoPinViewHolder;

/**
 * 消息 ViewHolder 工厂，根据消息类型或状态等因素构建不用的 ViewHolder
 */
public class PinViewHolderFactory implements IChatViewHolderFactory {

    @Override
    public ChatBaseViewHolder createViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        // attachToRoot is false because RecyclerView attaches the item view itself; attaching here
        // would add it to the parent twice.
        ChatBasePinViewHolderBinding binding = ChatBasePinViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        if (viewType == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_AUDIO) {
            return new ChatAudioPinViewHolder(binding, viewType);
        } else if (viewType == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_IMAGE) {
            return new ChatImagePinViewHolder(binding, viewType);
        } else if (viewType == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_VIDEO) {
            return new ChatVideoPinViewHolder(binding, viewType);
        } else if (viewType == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_FILE) {
            return new ChatFilePinViewHolder(binding, viewType);
        } else if (viewType == ChatMessageType.LOCATION_MESSAGE_VIEW_TYPE) {
            return new ChatLocationPinViewHolder(binding, viewType);
        } else {
            // Any type not matched above, including text and unknown types, falls back to the text
            // holder instead of failing.
            return new ChatPinTextViewHolder(binding, viewType);
        }
    }
}
