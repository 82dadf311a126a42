/*
 * Draws a pay-on-behalf order card inside the base message bubble. addViewToMessageContainer
 * inflates the layout, and bindData maps the attachment JSON through HelpPayShareBean to a
 * HelpPayAttachment, then sets background, product image and amount. A tap on the card opens an
 * order-details web page in an app activity, and revoked messages hide the action unless editable.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.chatkit.ui.ChatKitUIConstant;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.GsonUtils;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageDaifuViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.model.HelpPayShareBean;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

/**
 *代付消息对应的ViewHolder
 *
 */
public class HelpPayViewHolder extends FunChatBaseMessageViewHolder {

    private static final String TAG = "HelpPayViewHolder";

    private FunChatMessageDaifuViewHolderBinding binding;

    public HelpPayViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }


    @Override
    public void addViewToMessageContainer() {
        // binding is set only here and bindData uses it, so inflation must precede binding.
        binding = FunChatMessageDaifuViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()),getMessageContainer());
    }


    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        currentMessage = data;

        HelpPayShareBean shangbaoBean = GsonUtils.getObjFromJSON(data.getMessageData().getMessage().getAttachStr(), HelpPayShareBean.class);

        final HelpPayAttachment helpPayAttachment = shangbaoBean.data;
        // With no attachment the method returns before touching any view, so views keep what an
        // earlier bind on this recycled holder set.
        if (helpPayAttachment == null) {
            return;
        }
        // A sender equal to the logged-in account selects the send bubble; any other sender
        // selects the receive bubble.
        if (data.getMessageData().getMessage().getFromAccount().equals(IMKitClient.account())) {
            binding.bigBg.setBackgroundResource(R.drawable.fun_message_send_bg);
        } else {
            binding.bigBg.setBackgroundResource(R.drawable.fun_message_receive_bg);
        }
        // An empty or null image URL loads the placeholder drawable directly; a URL that fails to
        // load also ends on that placeholder through error.
        if (!TextUtils.isEmpty(helpPayAttachment.getProductImg())) {
            Glide.with(parent.getContext()).load(helpPayAttachment.getProductImg()).error(R.drawable.chat_zhanwei_img).placeholder(R.drawable.chat_zhanwei_img).into(binding.icProduct);
        } else {
            Glide.with(parent.getContext()).load(R.drawable.chat_zhanwei_img).error(R.drawable.chat_zhanwei_img).placeholder(R.drawable.chat_zhanwei_img).into(binding.icProduct);
        }
        binding.cardDaifu.setOnClickListener(view -> {
            startDetails(helpPayAttachment.getPayUid(),helpPayAttachment.getOrderId(),binding.cardDaifu.getContext());
        });
        // Concatenating with an empty string turns a null amount into the text null rather than
        // throwing.
        binding.tvOrderpay.setText(helpPayAttachment.getProductMoney()+"");
    }



    private void startDetails(String payUid,String orderId,Context context){
        // 订单详情页的payUid取当前登录账号
        Intent intent = new Intent();
        // The URL is plain concatenation: with account u1, order 42 and avatar a.png it becomes
        // ORDERDETAILS_URL followed by payUid=u1&orderid=42&payHeadImg=a.png.
        intent.putExtra("url", ChatKitUIConstant.ORDERDETAILS_URL+"payUid="+ IMKitClient.account()+"&orderid="+orderId+"&payHeadImg="+ IMKitClient.getUserInfo().getAvatar());
        intent.putExtra("isGame", true);
        // The target activity is named by a string in the context's package, so renaming or moving
        // that class breaks this launch without a compile error.
        intent.setClassName(context, "com.eltadex.lewan.game.JsBridgeActivity");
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
