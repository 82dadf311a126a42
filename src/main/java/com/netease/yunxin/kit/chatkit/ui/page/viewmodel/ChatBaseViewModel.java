package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgPinDbOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatObserverRepo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.common.ui.viewmodel.BaseViewModel;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.corekit.im.model.EventObserver;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** 聊天页面的数据：历史消息、收发消息、转发与删除 */
public class ChatBaseViewModel extends BaseViewModel {

  /** 每次加载的消息条数 */
  public static final int PAGE_SIZE = 50;

  protected String sessionId;
  protected SessionTypeEnum sessionType;

  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  private final List<String> aitAccounts = new ArrayList<>();
  private final List<String> aitNames = new ArrayList<>();

  // 首次加载(Init)与加载更早的消息(Add)
  private final MutableLiveData<FetchResult<List<ChatMessageBean>>> queryMessageLiveData =
      new MutableLiveData<>();
  // 收到的新消息
  private final MutableLiveData<FetchResult<List<ChatMessageBean>>> receiveMessageLiveData =
      new MutableLiveData<>();
  // 自己发送的消息及其状态变化
  private final MutableLiveData<FetchResult<ChatMessageBean>> sendMessageLiveData =
      new MutableLiveData<>();
  // 删除的消息
  private final MutableLiveData<FetchResult<ChatMessageBean>> deleteMessageLiveData =
      new MutableLiveData<>();

  // 撤回的消息(自己撤回的或对方撤回的)
  private final MutableLiveData<FetchResult<ChatMessageBean>> revokeMessageLiveData =
      new MutableLiveData<>();

  private final Observer<RevokeMsgNotification> revokeMessageObserver =
      notification -> {
        IMMessage message = notification.getMessage();
        if (TextUtils.equals(message.getSessionId(), sessionId)
            && message.getSessionType() == sessionType) {
          ChatMessageBean bean = new ChatMessageBean(new IMMessageInfo(message));
          bean.isRevoked = true;
          revokeMessageLiveData.setValue(new FetchResult<>(LoadStatus.Success, bean));
        }
      };

  private final EventObserver<List<IMMessageInfo>> receiveMessageObserver =
      event -> {
        List<ChatMessageBean> list = new ArrayList<>();
        for (IMMessageInfo info : event) {
          IMMessage message = info.getMessage();
          if (TextUtils.equals(message.getSessionId(), sessionId)
              && message.getSessionType() == sessionType) {
            ChatMessageBean bean = new ChatMessageBean(info);
            fillReply(bean);
            list.add(bean);
          }
        }
        if (!list.isEmpty()) {
          receiveMessageLiveData.setValue(new FetchResult<>(LoadStatus.Success, list));
          clearUnreadCount();
        }
      };

  public void init(String sessionId, SessionTypeEnum sessionType) {
    this.sessionId = sessionId;
    this.sessionType = sessionType;
    ChatObserverRepo.registerReceiveMessageObserve(receiveMessageObserver);
    NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeMessageObserver, true);
  }

  public String getSessionId() {
    return sessionId;
  }

  public SessionTypeEnum getSessionType() {
    return sessionType;
  }

  public LiveData<FetchResult<List<ChatMessageBean>>> getQueryMessageLiveData() {
    return queryMessageLiveData;
  }

  public LiveData<FetchResult<List<ChatMessageBean>>> getReceiveMessageLiveData() {
    return receiveMessageLiveData;
  }

  public LiveData<FetchResult<ChatMessageBean>> getSendMessageLiveData() {
    return sendMessageLiveData;
  }

  public LiveData<FetchResult<ChatMessageBean>> getDeleteMessageLiveData() {
    return deleteMessageLiveData;
  }

  public LiveData<FetchResult<ChatMessageBean>> getRevokeMessageLiveData() {
    return revokeMessageLiveData;
  }

  /** 加载 anchor 之前的消息，anchor 为空时加载最新的消息 */
  public void getMessageList(@Nullable IMMessage anchor) {
    final boolean first = anchor == null;
    final IMMessage queryAnchor =
        first
            ? MessageBuilder.createEmptyMessage(sessionId, sessionType, System.currentTimeMillis())
            : anchor;
    NIMClient.getService(MsgService.class)
        .queryMessageListEx(queryAnchor, QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true)
        .setCallback(
            new RequestCallback<List<IMMessage>>() {
              @Override
              public void onSuccess(List<IMMessage> messages) {
                List<ChatMessageBean> list = toBeans(messages);
                if (first) {
                  queryMessageLiveData.setValue(new FetchResult<>(LoadStatus.Success, list));
                } else {
                  queryMessageLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Add, list));
                }
              }

              @Override
              public void onFailed(int code) {
                FetchResult<List<ChatMessageBean>> result = new FetchResult<>(LoadStatus.Error);
                result.setError(code, null);
                queryMessageLiveData.setValue(result);
              }

              @Override
              public void onException(Throwable exception) {
                FetchResult<List<ChatMessageBean>> result = new FetchResult<>(LoadStatus.Error);
                result.setError(-1, exception.getMessage());
                queryMessageLiveData.setValue(result);
              }
            });
  }

  /** 找出 anchor 之后(含)最早的若干条消息，用于定位未读消息 */
  public List<IMMessage> queryUnreadMessages(int count) {
    IMMessage anchor =
        MessageBuilder.createEmptyMessage(sessionId, sessionType, System.currentTimeMillis());
    List<IMMessage> messages =
        NIMClient.getService(MsgService.class)
            .queryMessageListExBlock(anchor, QueryDirectionEnum.QUERY_OLD, count, false);
    return messages == null ? new ArrayList<>() : messages;
  }

  /** 回复消息：读取其引用的消息 */
  private static void fillReply(ChatMessageBean bean) {
    String uuid = MessageHelper.getReplyUuid(bean.getMessageData().getMessage());
    IMMessage replied = uuid == null ? null : queryMessage(uuid);
    if (replied != null) {
      bean.replyMessage = new IMMessageInfo(replied);
    }
  }

  /** 按 uuid 读取一条消息，没有时为 null */
  @Nullable
  public static IMMessage queryMessage(String uuid) {
    List<IMMessage> found =
        NIMClient.getService(MsgService.class)
            .queryMessageListByUuidBlock(Collections.singletonList(uuid));
    return found == null || found.isEmpty() ? null : found.get(0);
  }

  private static List<ChatMessageBean> toBeans(List<IMMessage> messages) {
    List<ChatMessageBean> list = new ArrayList<>();
    if (messages == null) {
      return list;
    }
    List<IMMessage> sorted = new ArrayList<>(messages);
    Collections.sort(sorted, Comparator.comparingLong(IMMessage::getTime));
    for (IMMessage message : sorted) {
      ChatMessageBean bean = new ChatMessageBean(new IMMessageInfo(message));
      bean.isRevoked = MessageHelper.isRevoked(message);
      fillReply(bean);
      list.add(bean);
    }
    return list;
  }

  /** 清除本会话的未读数 */
  public void clearUnreadCount() {
    NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
  }

  public void sendTextMessage(String content) {
    IMMessage message = MessageBuilder.createTextMessage(sessionId, sessionType, content);
    List<String> accounts = new ArrayList<>();
    for (int i = 0; i < aitAccounts.size(); i++) {
      if (content.contains("@" + aitNames.get(i))) {
        accounts.add(aitAccounts.get(i));
      }
    }
    if (!accounts.isEmpty()) {
      Map<String, Object> extension = new HashMap<>();
      extension.put("aitAccounts", accounts);
      message.setRemoteExtension(extension);
    }
    aitAccounts.clear();
    aitNames.clear();
    sendMessage(message);
  }

  /** 输入框中 @ 的群成员(账号与名字)，随下一条文本发出 */
  public List<String> getAitAccounts() {
    return aitAccounts;
  }

  public List<String> getAitNames() {
    return aitNames;
  }

  public void sendImageMessage(File file) {
    sendMessage(MessageBuilder.createImageMessage(sessionId, sessionType, file));
  }

  public void sendVideoMessage(File file, long duration, int width, int height) {
    sendMessage(
        MessageBuilder.createVideoMessage(
            sessionId, sessionType, file, duration, width, height, file.getName()));
  }

  public void sendAudioMessage(File file, long duration) {
    sendMessage(MessageBuilder.createAudioMessage(sessionId, sessionType, file, duration));
  }

  public void sendLocationMessage(double latitude, double longitude, String address, String title) {
    IMMessage message =
        MessageBuilder.createLocationMessage(sessionId, sessionType, latitude, longitude, address);
    message.setContent(title);
    sendMessage(message);
  }

  /** 发送消息：先以发送中显示，再按结果更新状态 */
  public void sendMessage(IMMessage message) {
    ChatMessageBean bean = new ChatMessageBean(new IMMessageInfo(message));
    bean.sendStatus = MsgStatusEnum.sending;
    sendMessageLiveData.setValue(new FetchResult<>(LoadStatus.Loading, bean));
    send(bean, false);
  }

  /** 回复一条消息：文本带上对该消息的引用 */
  public void sendReplyTextMessage(String content, ChatMessageBean replied) {
    IMMessage message = MessageBuilder.createTextMessage(sessionId, sessionType, content);
    message.setRemoteExtension(
        MessageHelper.createReplyExtension(replied.getMessageData().getMessage()));
    ChatMessageBean bean = new ChatMessageBean(new IMMessageInfo(message));
    bean.replyMessage = replied.getMessageData();
    bean.sendStatus = MsgStatusEnum.sending;
    sendMessageLiveData.setValue(new FetchResult<>(LoadStatus.Loading, bean));
    send(bean, false);
  }

  /** 重发失败的消息 */
  public void resendMessage(ChatMessageBean bean) {
    bean.sendStatus = MsgStatusEnum.sending;
    sendMessageLiveData.setValue(new FetchResult<>(LoadStatus.Loading, bean));
    send(bean, true);
  }

  private void send(ChatMessageBean bean, boolean resend) {
    ChatRepo.sendMessage(
        bean.getMessageData().getMessage(),
        resend,
        new FetchCallback<Void>() {
          @Override
          public void onSuccess(@Nullable Void param) {
            bean.sendStatus = MsgStatusEnum.success;
            sendMessageLiveData.setValue(new FetchResult<>(LoadStatus.Success, bean));
          }

          @Override
          public void onFailed(int code) {
            bean.sendStatus = MsgStatusEnum.fail;
            FetchResult<ChatMessageBean> result = new FetchResult<>(LoadStatus.Error, bean);
            result.setError(code, null);
            result.setData(bean);
            sendMessageLiveData.setValue(result);
          }

          @Override
          public void onException(@Nullable Throwable exception) {
            onFailed(-1);
          }
        });
  }

  /** 转发一条消息到会话，附言不为空时再发送一条文本 */
  public void sendForwardMessage(
      ChatMessageBean message, String inputMsg, String sessionId, SessionTypeEnum sessionType) {
    forward(message.getMessageData().getMessage(), sessionId, sessionType);
    sendNote(inputMsg, sessionId, sessionType);
  }

  /** 逐条转发多条消息到各会话，附言不为空时再发送一条文本 */
  public void sendForwardMessages(
      String displayName,
      String inputMsg,
      List<String> sessionIds,
      SessionTypeEnum sessionType,
      List<ChatMessageBean> messages) {
    if (sessionIds == null || messages == null) {
      return;
    }
    List<ChatMessageBean> sorted = new ArrayList<>(messages);
    Collections.sort(
        sorted,
        Comparator.comparingLong(bean -> bean.getMessageData().getMessage().getTime()));
    for (String id : sessionIds) {
      for (ChatMessageBean bean : sorted) {
        forward(bean.getMessageData().getMessage(), id, sessionType);
      }
      sendNote(inputMsg, id, sessionType);
    }
  }

  private void forward(IMMessage source, String toSessionId, SessionTypeEnum toSessionType) {
    IMMessage message = MessageBuilder.createForwardMessage(source, toSessionId, toSessionType);
    if (message == null) {
      return;
    }
    if (TextUtils.equals(toSessionId, this.sessionId) && toSessionType == this.sessionType) {
      sendMessage(message);
    } else {
      ChatRepo.sendMessage(message, false, null);
    }
  }

  private void sendNote(String inputMsg, String toSessionId, SessionTypeEnum toSessionType) {
    if (TextUtils.isEmpty(inputMsg) || TextUtils.isEmpty(inputMsg.trim())) {
      return;
    }
    IMMessage note = MessageBuilder.createTextMessage(toSessionId, toSessionType, inputMsg);
    if (TextUtils.equals(toSessionId, this.sessionId) && toSessionType == this.sessionType) {
      sendMessage(note);
    } else {
      ChatRepo.sendMessage(note, false, null);
    }
  }

  /** 从本机删除一条消息 */
  public void deleteMessage(ChatMessageBean message) {
    NIMClient.getService(MsgService.class)
        .deleteChattingHistory(message.getMessageData().getMessage());
    deleteMessageLiveData.setValue(new FetchResult<>(LoadStatus.Success, message));
  }

  /** 撤回自己发出的消息，自己撤回的文本可重新编辑 */
  public void revokeMessage(ChatMessageBean bean) {
    NIMClient.getService(MsgService.class)
        .revokeMessage(bean.getMessageData().getMessage())
        .setCallback(
            new RequestCallback<Void>() {
              @Override
              public void onSuccess(Void param) {
                bean.isRevoked = true;
                bean.revokeMsgEdit = true;
                bean.revokeTime = System.currentTimeMillis();
                revokeMessageLiveData.setValue(new FetchResult<>(LoadStatus.Success, bean));
              }

              @Override
              public void onFailed(int code) {
                FetchResult<ChatMessageBean> result = new FetchResult<>(LoadStatus.Error, bean);
                result.setError(code, null);
                revokeMessageLiveData.setValue(result);
              }

              @Override
              public void onException(Throwable exception) {
                onFailed(-1);
              }
            });
  }

  /** 消息是否已在本会话中标记 */
  public boolean isPinned(IMMessage message) {
    for (MsgPinDbOption pin : NIMClient.getService(MsgService.class).queryMsgPinBlock(sessionId)) {
      if (TextUtils.equals(pin.getUuid(), message.getUuid())) {
        return true;
      }
    }
    return false;
  }

  /** 标记或取消标记一条消息(会话的成员都能看到) */
  public InvocationFuture<Void> pinMessage(ChatMessageBean bean, boolean pin) {
    MsgService service = NIMClient.getService(MsgService.class);
    IMMessage message = bean.getMessageData().getMessage();
    return pin ? service.addMsgPin(message, "") : service.removeMsgPin(message, "");
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    ChatObserverRepo.unregisterReceiveMessageObserve(receiveMessageObserver);
    NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeMessageObserver, false);
    executor.shutdown();
  }
}
