package com.netease.yunxin.kit.chatkit.ui.fun.viewholder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.ChatTimeFormatUtils;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatSearchViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.SearchMessageAdapter;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

/** 聊天记录搜索结果：发送者头像、昵称、内容(高亮关键字)与时间 */
public class FunSearchMessageViewHolder extends SearchMessageAdapter.SearchViewHolder {

  private final FunChatSearchViewHolderBinding binding;

  public FunSearchMessageViewHolder(@NonNull FunChatSearchViewHolderBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  @Override
  public void onBindData(BaseBean data, int position) {
    if (!(data instanceof ChatSearchBean)) {
      return;
    }
    ChatSearchBean bean = (ChatSearchBean) data;
    IMMessage message = bean.getMessage();
    UserInfo userInfo = UserInfoProvider.getUserInfo(message.getFromAccount());
    String name = userInfo != null ? userInfo.getName() : message.getFromNick();
    if (TextUtils.isEmpty(name)) {
      name = message.getFromAccount();
    }
    binding.nameTv.setText(name);
    if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
      binding.avatarView.setData(userInfo.getAvatar(), name);
    } else {
      binding.avatarView.setData(R.drawable.default_head_img, name);
    }
    String content = message.getContent() == null ? "" : message.getContent();
    SpannableString spannable = new SpannableString(content);
    String keyword = bean.getKeyword();
    if (!TextUtils.isEmpty(keyword)) {
      int index = content.indexOf(keyword);
      if (index >= 0) {
        spannable.setSpan(
            new ForegroundColorSpan(
                binding.getRoot().getResources().getColor(R.color.color_themeblue)),
            index,
            index + keyword.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    binding.messageTv.setText(spannable);
    binding.timeTv.setText(
        ChatTimeFormatUtils.formatMillisecond(binding.getRoot().getContext(), message.getTime()));
  }
}
