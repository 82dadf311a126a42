/*
 * Binds each chat message to a pager page that shows either an image through Glide or a video in a
 * SimpleVideoPlayer inside one shared layout. Binding decides whether the loading indicator is
 * shown, then updateView sends the message to the image or video path. A video without a local
 * file is first downloaded through ChatRepo, and playback starts when the download succeeds.
 * Partial rebinds with a LoadStatus payload only toggle the indicator or refresh the content.
 */
package com.netease.yunxin.kit.chatkit.ui.page.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.highavailable.LogUtils;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.databinding.WatchMediaViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.view.media.SimpleVideoPlayer;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.List;

public class WatchMediaAdapter extends RecyclerView.Adapter<WatchMediaAdapter.WatchMediaViewHolder> {
    private static final String TAG = "WatchImageVideo";
    private final Activity mContext;
    /**
     * The same list the activity holds; positions here match the activity's page index.
     */
    private final List<IMMessage> messageList;
    public SimpleVideoPlayer simpleVideoPlayer;

    public WatchMediaAdapter(Activity context, List<IMMessage> info) {
        this.mContext = context;
        this.messageList = info;
    }

    @NonNull
    @Override
    public WatchMediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WatchMediaViewHolderBinding binding = WatchMediaViewHolderBinding.inflate(LayoutInflater.from(mContext), parent, false);
        WatchMediaViewHolder holder = new WatchMediaViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WatchMediaViewHolder holder, int position) {
        IMMessage message = messageList.get(position);
        if (message == null) {
            return;
        }
        handlePictureView(holder, message,position);
    }

    @Override
    public void onBindViewHolder(@NonNull WatchMediaAdapter.WatchMediaViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the base class falls through to the full bind below. Otherwise only the
        // first payload is read: Loading shows the indicator, and any other value hides it and
        // redraws the media.
        if (payloads.isEmpty()) {
            LogUtils.d("VideoPlayer", "payloads.isEmpty()");
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (payloads.get(0) == LoadStatus.Loading) {
                holder.binding.watchImageLoading.setVisibility(View.VISIBLE);
            } else {
                holder.binding.watchImageLoading.setVisibility(View.GONE);
                LogUtils.d("VideoPlayer", "updateView");
                updateView(holder, messageList.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty pager.
        return messageList == null ? 0 : messageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        IMMessage imMessage = messageList.get(position);
        // Each message type gets its own view type and so its own recycle pool, even though
        // onCreateViewHolder inflates the same layout for every type.
        return imMessage.getMsgType().getValue();
    }


    private void handlePictureView(WatchMediaAdapter.WatchMediaViewHolder holder, IMMessage message, int itemPosition) {
        FileAttachment fileAttachment = (FileAttachment) message.getAttachment();
        // videoPath begins as the image path and is replaced only for a video, so one check below
        // covers both kinds; for an image it tests the image's local path.
        String imagePath = "";
        if (fileAttachment instanceof ImageAttachment) {
            imagePath = ((ImageAttachment) message.getAttachment()).getPath();
        }
        String videoPath = imagePath;
        if (fileAttachment instanceof VideoAttachment) {
            videoPath = ((VideoAttachment) message.getAttachment()).getPath();
        }
        // The indicator is hidden only when the attachment is transferred and a local path exists;
        // for example, a transferred image whose path is still empty keeps the indicator shown.
        if (message.getAttachStatus() == AttachStatusEnum.transferred &&
                !TextUtils.isEmpty(videoPath)) {
            holder.binding.watchImageLoading.setVisibility(View.GONE);
        } else {
            holder.binding.watchImageLoading.setVisibility(View.VISIBLE);
        }
        updateView(holder, message);
    }

    public void updateView(WatchMediaViewHolder holder, IMMessage message) {
        FileAttachment fileAttachment = (FileAttachment) message.getAttachment();
        if (fileAttachment instanceof VideoAttachment) {
            updateVideo(holder, message);
        } else {
            updateImage(holder, message);
        }
    }

    /**
     * With a local file, playback starts at once. Without one, the indicator is shown and the
     * attachment downloaded; onFailed and onException do nothing, so after a failure the indicator
     * stays on screen.
     */
    private void updateVideo(WatchMediaViewHolder holder, IMMessage message) {
        FileAttachment fileAttachment = (FileAttachment) message.getAttachment();
        VideoAttachment videoAttachment = (VideoAttachment) fileAttachment;
        if (videoAttachment == null) {
            return;
        }
        String path = videoAttachment.getPath();
        if (TextUtils.isEmpty(path)) {
            holder.binding.watchImageLoading.setVisibility(View.VISIBLE);
            ChatRepo.downloadAttachment(
                    message,
                    false,
                    new FetchCallback<Void>() {
                        @Override
                        public void onSuccess(@Nullable Void param) {
                            loadVideo(holder, message);
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(@Nullable Throwable exception) {

                        }
                    });
        } else {
            loadVideo(holder, message);
        }
    }

    /**
     * Swaps the page to the player view and starts it: handlePlay gets the message, then onResume
     * is called on the player.
     */
    public  void loadVideo(WatchMediaViewHolder holder, IMMessage message) {
        holder.binding.watchImageLoading.setVisibility(View.GONE);
        holder.binding.watchImageView.setVisibility(View.GONE);
        holder.binding.mediaContainer.setVisibility(View.VISIBLE);
        LogUtils.d("VideoPlayer", "updateVideo");
        holder.binding.mediaContainer.handlePlay(message);
        holder.binding.mediaContainer.onResume();
    }

    private void updateImage(WatchMediaViewHolder holder, IMMessage message) {
        ImageAttachment imageAttachment = (ImageAttachment) message.getAttachment();
        ImageView watchImageView = holder.binding.watchImageView;
        if (imageAttachment == null) {
            return;
        }
        String path = imageAttachment.getPath();
        if (TextUtils.isEmpty(path)) {
            // A remote URL is used when no local file exists yet, so an image can be shown before
            // it is downloaded; if both are null, Glide is not called.
            path = imageAttachment.getUrl();
        }
        watchImageView.setVisibility(View.VISIBLE);
        holder.binding.mediaContainer.setVisibility(View.GONE);
        if (path != null) {
            Glide.with(watchImageView.getContext()).load(path).into(watchImageView);
        }
        // Tapping an image closes the viewer; video pages hide this view, so a tap there does not
        // close it.
        holder.binding.watchImageView.setOnClickListener(v -> {
            mContext.finish();
        });
    }

    /**
     * Keeps the generated binding so the adapter can reach the indicator, image view and player
     * container without lookups.
     */
    static class WatchMediaViewHolder extends RecyclerView.ViewHolder {
        WatchMediaViewHolderBinding binding;

        public WatchMediaViewHolder(WatchMediaViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
