/*
 * Renders a shared post as a card inside a chat message, then opens that post's detail screen when
 * the card is tapped. bindData parses the message's attachment JSON into a share bean and fills
 * the card's preview image, title, author name and avatar from it. Tapping the card fetches the
 * full post by id and starts the detail activity with it. addViewToMessageContainer must inflate
 * the card binding before bindData and getPostInfo use it. Absolute "http" paths load as they are,
 * while relative ones are resolved against a media host or an avatar URL template.
 */
package com.eltadex.lewan.custom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.databinding.LinkImageBinding;
import com.eltadex.lewan.model.AlbumBean;
import com.eltadex.lewan.model.CircleShareBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.voom.TiktoInfokActivity;
import com.hblx.letu2.R;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.custom.StickerAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChatStickerViewHolder extends FunChatBaseMessageViewHolder {

  private static final String TAG = "ChatStickerViewHolder";

  /**
   * Card layout inflated into the base holder's message container; bindData and the click handler
   * read its views, so it must be inflated first.
   */
  private LinkImageBinding binding;

  public ChatStickerViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void addViewToMessageContainer() {
    // Replaces the binding field with a freshly inflated card each time it runs.
    binding = LinkImageBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer());
  }

  @Override
  public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
    super.bindData(message, lastMessage);
    this.currentMessage = message;
    String attachStr = message.getMessageData().getMessage().getAttachStr();
    LogUtils.i("获取到的数据0："+attachStr);


    // The attachment JSON is expected to wrap the sticker fields under a data key, as in
    // {"data":{...}}.
    CircleShareBean objFromJSON = GsonUtils.getObjFromJSON(attachStr, CircleShareBean.class);


    StickerAttachment data = objFromJSON.data;


    LogUtils.i("获取到的数据1："+ GsonUtils.beanToJSONString(data));

    // Without sticker data nothing below runs, so the card keeps whatever views were set by an
    // earlier bind.
    if (data==null){
      return;
    }
    // Messages sent from the logged-in account get the send bubble, and all others get the receive
    // bubble.
    if (message.getMessageData().getMessage().getFromAccount().equals(IMKitClient.account())){
      binding.bigBg.setBackgroundResource(R.drawable.fun_message_send_bg);
    }else {
      binding.bigBg.setBackgroundResource(R.drawable.fun_message_receive_bg);
    }

    // A picture path takes priority over a video path, and when both are empty no preview image is
    // loaded.
    if(!TextUtils.isEmpty(data.getPicPath())){
      // An absolute URL is loaded directly, while a relative path such as "a/b.jpg" is prefixed
      // with the media host.
      if (data.getPicPath().startsWith("http")){
        LogUtils.i("影音地址2："+data.getPicPath());
        Glide.with(parent.getContext()).load(data.getPicPath()).error(R.drawable.chat_zhanwei_img).placeholder(R.drawable.chat_zhanwei_img).into(binding.picIc);
      }else {
        LogUtils.i("影音地址1："+data.getPicPath());


        Glide.with(parent.getContext()).load("https://media.example/"+data.getPicPath()).error(R.drawable.chat_zhanwei_img).placeholder(R.drawable.chat_zhanwei_img).into(binding.picIc);
      }
    }else if (!TextUtils.isEmpty(data.getVideoPath())){
      // A relative video path gets the media host prefix and hides the video marker, while an
      // absolute one shows it.
      LogUtils.i("影音地址："+data.getVideoPath());

      // The "?vframe/jpg/offset/1" suffix requests a still frame of the video as its thumbnail
      if (!data.getVideoPath().startsWith("http")) {
            Glide.with(parent.getContext()).load("https://media.example/"+data.getVideoPath()+"?vframe/jpg/offset/1").error(R.drawable.chat_zhanwei_img).placeholder(R.drawable.chat_zhanwei_img).into(binding.picIc);
            binding.videoTag.setVisibility(View.GONE);
      } else {
        String s = data.getVideoPath();
        String s1 = s + "?vframe/jpg/offset/1";
        Glide.with(parent.getContext()).load(s1).error(R.drawable.chat_zhanwei_img).placeholder(R.drawable.chat_zhanwei_img).into(binding.picIc);
        binding.videoTag.setVisibility(View.VISIBLE);
      }
    }
    // The lambda captures this bind's data, so a tap requests the post that was bound at that
    // moment.
    binding.card1.setOnClickListener(view -> {
      getPostInfo(data,binding.card1.getContext());
    });

    // Concatenating with "" turns a null content or nickname into the text "null" instead of
    // throwing.
    binding.titleTv.setText(""+data.getPostContent());
    binding.userNameTv.setText(""+data.getUserNickname());

    // An absolute avatar URL loads directly; otherwise String.format puts the value into the
    // avatar URL template.
    if(!TextUtils.isEmpty(data.getUserAvatar())){
      if (data.getUserAvatar().startsWith("http")){
        Glide.with(parent.getContext()).load(data.getUserAvatar()).placeholder(com.eltadex.lewan.R.mipmap.default_head_img).error(com.eltadex.lewan.R.mipmap.default_head_img).into(binding.headIv);
      }else {
        LogUtils.i("头像地址："+String.format(IMUIKitConfig.AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT, data.getUserAvatar()));
        Glide.with(parent.getContext()).load(String.format(IMUIKitConfig.AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT, data.getUserAvatar()))
                .placeholder(com.eltadex.lewan.R.mipmap.default_head_img).error(com.eltadex.lewan.R.mipmap.default_head_img)
                .into(binding.headIv);
      }
    }

    }

  /**
   * Calls the post endpoint on the io scheduler and handles the reply on the main thread. On
   * success it starts the detail activity with the post in the "bean" extra; on error it shows the
   * returned message as a short toast.
   */
  private void getPostInfo(StickerAttachment data, Context context) {
    Api.getInstance().postsInfo(data.getPostId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Result<AlbumBean>>() {
              @Override
              public void onSuccess(Result<AlbumBean> feedbackResp) {
                AlbumBean data = feedbackResp.data;
                Intent intent = new Intent(binding.card1.getContext(), TiktoInfokActivity.class);
                intent.putExtra("bean", data);
                context.startActivity(intent);
              }

              @Override
              public void onError(int code, String msg) {
                ToastX.showShortToast(msg);
              }
            });
  }

  @Override
  public void onMessageRevokeStatus(ChatMessageBean messageData) {
    super.onMessageRevokeStatus(messageData);
    // Hides the revoked message's action view unless the helper reports the message as editable;
    // the revoked binding may be null.
    if (revokedViewBinding!=null && !MessageHelper.revokeMsgIsEdit(messageData)){
      revokedViewBinding.tvAction.setVisibility(View.GONE);
    }
  }
}
