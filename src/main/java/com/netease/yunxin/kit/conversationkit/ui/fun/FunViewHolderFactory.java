package com.netease.yunxin.kit.conversationkit.ui.fun;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.databinding.FunConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.ui.fun.viewholder.FunConversationViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.interfaces.IConverationSelectorListener;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.viewholder.BaseConversationViewHolder;

/** Fun 风格的会话列表项；编辑状态(isSelector)下可选中 */
public class FunViewHolderFactory implements IConversationFactory {

  public static final int VIEW_TYPE_P2P = 1;
  public static final int VIEW_TYPE_TEAM = 2;

  public static final String PATH_P2P_CHAT = "imkit://chat/p2pChat.fun.page";
  public static final String PATH_TEAM_CHAT = "imkit://chat/teamChat.fun.page";

  /** 是否为编辑(多选)状态 */
  public boolean isSelector;

  private IConverationSelectorListener selectorClickListener;

  public void setOnSelectorClickListener(IConverationSelectorListener listener) {
    this.selectorClickListener = listener;
  }

  @Override
  public ConversationBean CreateBean(ConversationInfo info) {
    if (info.getSessionType() == SessionTypeEnum.Team) {
      return new ConversationBean(info, PATH_TEAM_CHAT, VIEW_TYPE_TEAM);
    }
    return new ConversationBean(info, PATH_P2P_CHAT, VIEW_TYPE_P2P);
  }

  @Override
  public BaseConversationViewHolder createViewHolder(ViewGroup parent, int viewType) {
    FunConversationViewHolder holder =
        new FunConversationViewHolder(
            FunConversationViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    holder.setSelector(isSelector, selectorClickListener);
    return holder;
  }
}
