/*
 * Shows a centered gray tip line announcing that a red packet was claimed, built from a JSON
 * message attachment. bindData parses the attachment and stores the packet status in ChatDataUtils
 * under "redpack_" plus the packet id. It then posts an RxHongBaoBean on RxBus and picks an HTML
 * string template from three things: whether the chat has a group id, how the current account
 * relates to the sender and check user, and the coin type. onLayoutConfig and
 * onCommonViewVisibleConfig remove the usual side alignment, avatar and name so the tip sits in
 * the middle.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.chatkit.ui.common.GsonUtils;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageTipViewHolder1Binding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.model.RedPacketShareBean;
import com.netease.yunxin.kit.chatkit.ui.model.RxHongBaoBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

public class RedPacketGetViewHolder extends ChatBaseMessageViewHolder {
  private static final String TAG = "ChatTipsMessageViewHolder";

  /**
   * Tip layout inflated into the message container by addViewToMessageContainer; bindData writes
   * all visible text into its messageTipText.
   */
  NormalChatMessageTipViewHolder1Binding textBinding;

  public RedPacketGetViewHolder(
          @NonNull ChatBaseMessageViewHolderBinding message, int viewType) {
    super(message, viewType);
  }

  @Override
  public void addViewToMessageContainer() {
    // attachToRoot is true, so the tip view is added to the container right away.
    textBinding = NormalChatMessageTipViewHolder1Binding.inflate(
            LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
  }


  @Override
  protected void onLayoutConfig(ChatMessageBean messageBean) {
    // The three casts assume the base layout places these views directly in a ConstraintLayout.
    ConstraintLayout.LayoutParams layoutParams =
            (ConstraintLayout.LayoutParams) baseViewBinding.messageContainer.getLayoutParams();
    ConstraintLayout.LayoutParams topParams =
            (ConstraintLayout.LayoutParams) baseViewBinding.messageTopGroup.getLayoutParams();
    ConstraintLayout.LayoutParams bottomParams =
            (ConstraintLayout.LayoutParams) baseViewBinding.messageBottomGroup.getLayoutParams();
    // A bias of 0.5 centers the container and its top and bottom groups, instead of pushing them
    // toward the sender's or receiver's side.
    layoutParams.horizontalBias = 0.5f;
    topParams.horizontalBias = 0.5f;
    bottomParams.horizontalBias = 0.5f;
  }

  @Override
  protected void onCommonViewVisibleConfig(ChatMessageBean messageBean) {
    super.onCommonViewVisibleConfig(messageBean);
    // Runs after super so these two views stay hidden even if the base logic has just shown them.
    baseViewBinding.otherUsername.setVisibility(View.GONE);
    baseViewBinding.otherUserAvatar.setVisibility(View.GONE);
  }

  @Override
  public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
    super.bindData(message, lastMessage);
    currentMessage = message;
    // The attachment must parse into a RedPacketShareBean with non-null data, and its status must
    // be a numeric string for the parseInt on the next line.
    RedPacketShareBean circleShareBean = GsonUtils.getObjFromJSON(message.getMessageData().getMessage().getAttachStr(), RedPacketShareBean.class);
    // Caches the packet status by id, e.g. key "redpack_42", so other views of packet 42 can read
    // the claimed state without this message.
    ChatDataUtils.set(textBinding.messageTipText.getContext(), "redpack_" + (circleShareBean.data.getId()), (Integer.parseInt(circleShareBean.data.getStatus())));
    // Tells RxBus subscribers that packet 42's cached status changed; they match on the id.
    RxBus.getInstance().post(new RxHongBaoBean(circleShareBean.data.getId()));
    textBinding.messageTipText.setGravity(Gravity.CENTER);
    textBinding.messageTipText.setTextColor(IMKitClient.getApplicationContext().getResources().getColor(R.color.color_999999));
    String str;
    // An empty group id means a one-to-one chat. Only the receiver's and sender's names are used
    // here, and the check user is ignored.
    if (TextUtils.isEmpty(circleShareBean.data.getGroupId())) {
      // The SDK's local user lookup can return null. Then no text is set and the view keeps
      // whatever it showed before.
      NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo("" + (circleShareBean.data.getReceiverUid()));
      if (nimUserInfo != null) {
        // Uids are turned into strings with "" + so they can be compared with the account id
        // string.
        if (("" + (circleShareBean.data.getSenderUid())).equals(IMKitClient.account())) {

          // Coin type "0" and "1" each get their own colored template; any other value falls
          // through to the gift template.
          if (circleShareBean.data.getCoinType().equals("0")) {
            str = textBinding.messageTipText.getResources().getString(R.string.s_font_color_fc605c_font_txt);
            textBinding.messageTipText.setText(Html.fromHtml(String.format(str, nimUserInfo.getName())));
          } else if (circleShareBean.data.getCoinType().equals("1")) {
            str = textBinding.messageTipText.getResources().getString(R.string.s_font_color_629cff_font_txt);
            textBinding.messageTipText.setText(Html.fromHtml(String.format(str, nimUserInfo.getName())));
          } else {
            str = textBinding.messageTipText.getResources().getString(R.string.s_font_color_gift_font_txt);
            textBinding.messageTipText.setText(Html.fromHtml(String.format(str, nimUserInfo.getName())));
          }
        } else {
          NimUserInfo nimUserInfo2 = NIMClient.getService(UserService.class).getUserInfo("" + (circleShareBean.data.getSenderUid()));
          // When the sender's profile isn't cached, the nickname carried in the attachment is
          // shown instead.
          String senderName = nimUserInfo2 != null ? nimUserInfo2.getName() : circleShareBean.data.getSenderNickname();
          if (circleShareBean.data.getCoinType().equals("0")) {
            str = textBinding.messageTipText.getResources().getString(R.string.s_font_color_fc605c_font_txt1);
            textBinding.messageTipText.setText(Html.fromHtml(String.format(str, senderName)));
          } else if (circleShareBean.data.getCoinType().equals("1")) {
            str = textBinding.messageTipText.getResources().getString(R.string.s_font_color_629cff_font_txt1);
            textBinding.messageTipText.setText(Html.fromHtml(String.format(str, senderName)));
          } else {
            str = textBinding.messageTipText.getResources().getString(R.string.s_font_color_gift_font_txt1);
            textBinding.messageTipText.setText(Html.fromHtml(String.format(str, senderName)));
          }
        }
      }
    } else {
      // In a group, the full line appears only to the packet sender and to the check user; any
      // other member takes the else branch below.
      if (("" + (circleShareBean.data.getSenderUid())).equals(IMKitClient.account()) || ("" + (circleShareBean.data.getCheckUserUid())).equals(IMKitClient.account())) {
        textBinding.messageTipText.setVisibility(View.VISIBLE);
        // The name is looked up for the check user, not the receiver, because in groups the
        // template names whoever claimed.
        NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo("" + (circleShareBean.data.getCheckUserUid()));
        if (nimUserInfo != null) {
          if (("" + (circleShareBean.data.getSenderUid())).equals(IMKitClient.account())) {
            String nameStr = nimUserInfo.getName();
            // When the sender claimed their own packet, the name is replaced by the ni_txt string.
            if (IMKitClient.account().equals("" + (circleShareBean.data.getCheckUserUid()))) {
              nameStr = textBinding.messageTipText.getResources().getString(R.string.ni_txt);
            }
            if (circleShareBean.data.getCoinType().equals("0")) {
              str = textBinding.messageTipText.getResources().getString(R.string.s_font_color_fc605c_font_txt);
              // Only an isReceiveEnd of exactly "1" appends hbylw_txt to the template; an empty
              // value or any other value leaves it off.
              if (!TextUtils.isEmpty(circleShareBean.data.isReceiveEnd()) && circleShareBean.data.isReceiveEnd().equals("1")) {
                str = str + textBinding.messageTipText.getResources().getString(R.string.hbylw_txt);
              }
              textBinding.messageTipText.setText(Html.fromHtml(String.format(str, nameStr)));
            } else if (circleShareBean.data.getCoinType().equals("1")) {
              str = textBinding.messageTipText.getResources().getString(R.string.s_font_color_629cff_font_txt);
              if (!TextUtils.isEmpty(circleShareBean.data.isReceiveEnd()) && circleShareBean.data.isReceiveEnd().equals("1")) {
                str = str + textBinding.messageTipText.getResources().getString(R.string.hbylw_txt);
              }
              textBinding.messageTipText.setText(Html.fromHtml(String.format(str, nameStr)));
            } else {
              str = textBinding.messageTipText.getResources().getString(R.string.s_font_color_gift_font_txt);
              if (!TextUtils.isEmpty(circleShareBean.data.isReceiveEnd()) && circleShareBean.data.isReceiveEnd().equals("1")) {
                str = str + textBinding.messageTipText.getResources().getString(R.string.hbylw_txt);
              }
              textBinding.messageTipText.setText(Html.fromHtml(String.format(str, nameStr)));
            }
          } else {
            // This branch runs when the current account is the check user but not the sender, so
            // the template names the sender instead.
            NimUserInfo nimUserInfo2 = NIMClient.getService(UserService.class).getUserInfo("" + (circleShareBean.data.getSenderUid()));
            String senderName = nimUserInfo2 != null ? nimUserInfo2.getName() : circleShareBean.data.getSenderNickname();
            // Unlike the sender branch, an empty isReceiveEnd sends both coin types "0" and "1" to
            // the gift template below.
            if (!TextUtils.isEmpty(circleShareBean.data.isReceiveEnd()) && (circleShareBean.data.getCoinType().equals("0"))) {
              str = textBinding.messageTipText.getResources().getString(R.string.s_font_color_fc605c_font_txt1);
              textBinding.messageTipText.setText(Html.fromHtml(String.format(str, senderName)));
            } else if (!TextUtils.isEmpty(circleShareBean.data.isReceiveEnd()) && (circleShareBean.data.getCoinType().equals("1"))) {
              str = textBinding.messageTipText.getResources().getString(R.string.s_font_color_629cff_font_txt1);
              textBinding.messageTipText.setText(Html.fromHtml(String.format(str, senderName)));

            } else {
              str = textBinding.messageTipText.getResources().getString(R.string.s_font_color_gift_font_txt1);
              textBinding.messageTipText.setText(Html.fromHtml(String.format(str, senderName)));
            }
          }
        }
      } else {
        // Third-party members get the *_txt2 templates, which take two arguments: the check user's
        // name first, then the sender's nickname.
        baseViewBinding.tvTimeMy.setVisibility(View.GONE);
        baseViewBinding.tvTimeOther.setVisibility(View.GONE);
        textBinding.messageTipText.setVisibility(View.VISIBLE);
        baseViewBinding.baseRoot.setVisibility(View.VISIBLE);
        NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo("" + (circleShareBean.data.getCheckUserUid()));
        if (nimUserInfo != null) {
          String nameStr = nimUserInfo.getName();
          if (circleShareBean.data.getCoinType().equals("0")) {
            str = textBinding.messageTipText.getResources().getString(R.string.s_font_color_fc605c_font_txt2);
            str = String.format(str, nameStr, circleShareBean.data.getSenderNickname());
            textBinding.messageTipText.setText(Html.fromHtml(str));
          } else if (circleShareBean.data.getCoinType().equals("1")) {
            str = textBinding.messageTipText.getResources().getString(R.string.s_font_color_629cff_font_txt2);
            str = String.format(str, nameStr, circleShareBean.data.getSenderNickname());
            textBinding.messageTipText.setText(Html.fromHtml(str));
          } else {
            str = textBinding.messageTipText.getResources().getString(R.string.s_font_color_gift_font_txt2);
            str = String.format(str, nameStr, circleShareBean.data.getSenderNickname());
            textBinding.messageTipText.setText(Html.fromHtml(str));

          }
        }
      }
    }
    // The time labels are hidden again here, on every path, after the branches above.
    baseViewBinding.tvTimeOther.setVisibility(View.GONE);
    baseViewBinding.tvTimeMy.setVisibility(View.GONE);
  }
}
