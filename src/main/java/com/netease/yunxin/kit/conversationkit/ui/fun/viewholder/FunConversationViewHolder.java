package com.netease.yunxin.kit.conversationkit.ui.fun.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.ui.data.ChatDatabase;
import com.netease.yunxin.kit.chatkit.ui.data.entity.ChatDraftData;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.conversationkit.ui.ConversationCustom;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.TimeConversationUtils;
import com.netease.yunxin.kit.conversationkit.ui.common.ConversationHelper;
import com.netease.yunxin.kit.conversationkit.ui.databinding.FunConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.ui.interfaces.IConverationSelectorListener;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.viewholder.BaseConversationViewHolder;
import com.netease.yunxin.kit.corekit.im.model.AttachmentContent;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

/** Fun 风格的会话项：头像、名称、最后一条消息或草稿、时间、未读数与免打扰 */
public class FunConversationViewHolder extends BaseConversationViewHolder {

  private final FunConversationViewHolderBinding binding;
  private boolean isSelector;
  private IConverationSelectorListener selectorListener;

  public FunConversationViewHolder(@NonNull FunConversationViewHolderBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  public void setSelector(boolean isSelector, IConverationSelectorListener listener) {
    this.isSelector = isSelector;
    this.selectorListener = listener;
  }

  @Override
  public void onBindData(ConversationBean data, int position) {
    ConversationInfo info = data.infoData;
    Context context = binding.getRoot().getContext();
    String name;
    if (info.getSessionType() == SessionTypeEnum.Team) {
      Team team = info.getTeamInfo();
      name = team != null ? team.getName() : info.getContactId();
      if (team == null || TextUtils.isEmpty(team.getIcon())) {
        binding.avatarView.setData(R.mipmap.ic_group_defaulthead, name);
      } else {
        binding.avatarView.setData(team.getIcon(), name, AvatarColor.avatarColor(info.getContactId()));
      }
    } else {
      UserInfo userInfo = info.getUserInfo();
      FriendInfo friendInfo = info.getFriendInfo();
      name = userInfo != null ? userInfo.getName() : info.getContactId();
      if (friendInfo != null && !TextUtils.isEmpty(friendInfo.getAlias())) {
        name = friendInfo.getAlias();
      }
      if (TextUtils.isEmpty(name)) {
        name = info.getContactId();
      }
      if (userInfo == null || TextUtils.isEmpty(userInfo.getAvatar())) {
        binding.avatarView.setData(R.mipmap.default_head_img, name);
      } else {
        binding.avatarView.setData(
            userInfo.getAvatar(), name, AvatarColor.avatarColor(info.getContactId()));
      }
    }
    binding.nameTv.setText(name);
    binding.aliasTv.setVisibility(View.GONE);
    binding.tvMyteamtype.setVisibility(View.GONE);

    ChatDraftData draft = ChatDatabase.getInstance().getChatDraftDataDao().getChatData(info.getContactId());
    if (draft != null && !TextUtils.isEmpty(draft.getContent())) {
      binding.draftTv.setVisibility(View.VISIBLE);
      binding.draftTvContent.setVisibility(View.VISIBLE);
      ConversationCustom.identifyExpression(context, binding.draftTvContent, draft.getContent());
      binding.messageTv.setVisibility(View.GONE);
    } else {
      binding.draftTv.setVisibility(View.GONE);
      binding.draftTvContent.setVisibility(View.GONE);
      binding.messageTv.setVisibility(View.VISIBLE);
      ConversationCustom.identifyExpression(context, binding.messageTv, getContent(info));
    }
    binding.timeTv.setText(TimeConversationUtils.formatMillisecond(context, info.getTime()));
    int unread = info.getUnreadCount();
    if (unread > 0) {
      binding.unreadTv.setVisibility(View.VISIBLE);
      binding.unreadTv.setText(unread > 99 ? "99+" : String.valueOf(unread));
    } else {
      binding.unreadTv.setVisibility(View.GONE);
    }
    binding.muteIv.setVisibility(info.isMute() ? View.VISIBLE : View.GONE);
    binding.aitTv.setVisibility(
        showTag && ConversationHelper.hasAit(info.getContactId()) ? View.VISIBLE : View.GONE);
    binding.rootLayout.setSelected(info.isStickTop());

    binding.ivSelector.setVisibility(isSelector ? View.VISIBLE : View.GONE);
    binding.viewSelectorclick.setVisibility(isSelector ? View.VISIBLE : View.GONE);
    binding.ivSelector.setSelected(data.isSelector);
    binding.viewSelectorclick.setOnClickListener(
        v -> {
          data.isSelector = !data.isSelector;
          binding.ivSelector.setSelected(data.isSelector);
          if (selectorListener != null) {
            selectorListener.onSelectorClick(v, data, getAdapterPosition());
          }
        });

    binding.rootLayout.setOnClickListener(
        v -> {
          if (isSelector) {
            binding.viewSelectorclick.performClick();
          } else if (itemClickListener != null) {
            itemClickListener.onClick(v, data, getAdapterPosition());
          }
        });
    binding.rootLayout.setOnLongClickListener(
        v -> !isSelector && itemClickListener != null
            && itemClickListener.onLongClick(v, data, getAdapterPosition()));
    binding.avatarView.setOnClickListener(
        v -> {
          if (isSelector) {
            binding.viewSelectorclick.performClick();
          } else if (itemClickListener != null) {
            itemClickListener.onAvatarClick(v, data, getAdapterPosition());
          }
        });
    binding.avatarView.setOnLongClickListener(
        v -> !isSelector && itemClickListener != null
            && itemClickListener.onAvatarLongClick(v, data, getAdapterPosition()));
  }

  /** 最后一条消息的摘要，自定义消息显示其附件的描述 */
  private static String getContent(ConversationInfo info) {
    MsgAttachment attachment = info.getAttachment();
    if (info.getMsgType() == MsgTypeEnum.custom && attachment instanceof AttachmentContent) {
      String content = ((AttachmentContent) attachment).getContent();
      if (!TextUtils.isEmpty(content)) {
        return content;
      }
    }
    return info.getContent() == null ? "" : info.getContent();
  }
}
