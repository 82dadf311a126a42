/*
 * Renders a business card message inside the base message bubble. addViewToMessageContainer
 * inflates the card layout into the message container, and bindData maps the message's attachment
 * JSON with Gson onto a BusinessShareBean and fills that layout. Bubble and text colors depend on
 * whether the sender is the logged-in account. Tapping the card routes to the contact user-info
 * page for the card's account, and revoked messages get the base handling plus a hidden action.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.GsonUtils;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.BusinessViewheadBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.BusinessShareBean;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.model.TeamExtensionBean;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

/**
 * 名片消息
 */
public class ChatBusinessViewHolder extends FunChatBaseMessageViewHolder {

    private static final String TAG = "ChatStickerViewHolder";

    private BusinessViewheadBinding binding;

    private String teamId = "";

    private String teamOwnerId;

    private TeamExtensionBean extensionBean;

    private int isAllowAdd = 0;

    public ChatBusinessViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }


    @Override
    public void addViewToMessageContainer() {
        // binding is assigned only here and bindData dereferences it, so this inflation has to
        // happen before any bind.
        binding = BusinessViewheadBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer());
    }


    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        currentMessage = data;

        // The raw attachment string is mapped onto BusinessShareBean, whose data field holds the
        // card; if mapping yields null, the card views are left unfilled.
        BusinessShareBean cardBean = GsonUtils.getObjFromJSON(data.getMessageData().getMessage().getAttachStr(), BusinessShareBean.class);
        Log.i("名片", "名片获取到的数据0：" + GsonUtils.beanToJSONString(cardBean));
        // A message from the logged-in account gets the send bubble and send-side colors for name,
        // label and divider; any other sender gets the receive bubble and receive-side colors.
        if (data.getMessageData().getMessage().getFromAccount().equals(IMKitClient.account())) {
            binding.bigLy.setBackgroundResource(R.drawable.fun_message_send_bg);
            binding.userNameTv.setTextColor(binding.bigLy.getResources().getColor(R.color.color_white));
            binding.mingpianTv.setTextColor(binding.bigLy.getResources().getColor(R.color.color_white));
            binding.lineV.setBackgroundColor(binding.bigLy.getResources().getColor(R.color.color_a278b9));
        } else {
            binding.bigLy.setBackgroundResource(R.drawable.fun_message_receive_bg);
            binding.userNameTv.setTextColor(binding.bigLy.getResources().getColor(R.color.color_333333));
            binding.mingpianTv.setTextColor(binding.bigLy.getResources().getColor(R.color.color_333333));
            binding.lineV.setBackgroundColor(binding.bigLy.getResources().getColor(R.color.color_d8d8d8));
        }
        if (cardBean != null) {
            try {
                // An empty avatar falls back to the bundled default head image with an empty name;
                // otherwise the avatar URL and the card name are both passed.
                if (TextUtils.isEmpty(cardBean.data.getAvatar())) {
                    binding.cavIcon.setData(R.drawable.default_head_img, "");
                } else {
                    binding.cavIcon.setData(cardBean.data.getAvatar(), cardBean.data.getName());
                }
                binding.userNameTv.setText(cardBean.data.getName());

                // The listener reads currentMessage when tapped, not when bound; isGroup is true
                // for any session type other than P2P, and the card's accout is sent as both
                // contact_accountId and userId.
                binding.bigLy.setOnClickListener(view -> {
                    XKitRouter.withKey("imkit://contact/userInfo.page")
                            .withContext(binding.bigLy.getContext())
                            .withParam("contact_accountId", cardBean.data.getAccout())
                            .withParam("isGroup", currentMessage.getMessageData().getMessage().getSessionType().getValue() != SessionTypeEnum.P2P.getValue())
                            .withParam("userId", cardBean.data.getAccout())
                            .withParam("teamId", teamId)
                            .navigate();
                });
            } catch (Exception e) {
                // A null cardBean.data throws inside the try and lands here, leaving the name and
                // click listener from any earlier bind of this holder in place.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onMessageRevokeStatus(ChatMessageBean data) {
        super.onMessageRevokeStatus(data);
        // Hides the revoked view's action unless MessageHelper.revokeMsgIsEdit reports the message
        // as editable; the null check covers holders with no revoked view.
        if (revokedViewBinding != null && !MessageHelper.revokeMsgIsEdit(data)) {
            revokedViewBinding.tvAction.setVisibility(View.GONE);
        }
    }


}
