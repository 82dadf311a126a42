package com.netease.yunxin.kit.conversationkit.ui.page.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepoAll;
import com.netease.yunxin.kit.common.ui.viewmodel.BaseViewModel;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.common.ConversationHelper;
import com.netease.yunxin.kit.conversationkit.ui.fun.FunViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 会话列表的数据：查询、变化、删除与未读数 */
public class ConversationViewModel extends BaseViewModel {

  // 查询结果
  private final MutableLiveData<FetchResult<List<ConversationBean>>> queryLiveData =
      new MutableLiveData<>();
  // 会话变化(Success)与删除(Finish + Remove)
  private final MutableLiveData<FetchResult<List<ConversationBean>>> changeLiveData =
      new MutableLiveData<>();
  // 未读总数
  private final MutableLiveData<FetchResult<Integer>> unreadCountLiveData =
      new MutableLiveData<>();

  private IConversationFactory conversationFactory = new FunViewHolderFactory();
  private Comparator<ConversationInfo> comparator;

  // 当前的会话，用于计算未读总数
  private final Map<String, ConversationInfo> conversationMap = new LinkedHashMap<>();

  private final Observer<List<RecentContact>> changeObserver =
      recentContacts -> {
        List<ConversationBean> list = new ArrayList<>();
        for (RecentContact contact : recentContacts) {
          ConversationInfo info = new ConversationInfo(contact);
          conversationMap.put(key(info), info);
          list.add(conversationFactory.CreateBean(info));
        }
        sort(list);
        changeLiveData.setValue(new FetchResult<>(LoadStatus.Success, list));
        postUnreadCount();
      };

  private final Observer<RecentContact> deleteObserver =
      recentContact -> {
        ConversationInfo info = new ConversationInfo(recentContact);
        conversationMap.remove(key(info));
        List<ConversationBean> list = new ArrayList<>();
        list.add(conversationFactory.CreateBean(info));
        changeLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Remove, list));
        postUnreadCount();
      };

  // 收到 @ 当前账号的群消息：会话标记为有人@我
  private final Observer<List<IMMessage>> aitObserver =
      messages -> {
        for (IMMessage message : messages) {
          Object accounts =
              message.getRemoteExtension() == null
                  ? null
                  : message.getRemoteExtension().get("aitAccounts");
          if (accounts instanceof List && ((List<?>) accounts).contains(IMKitClient.account())) {
            ConversationHelper.updateAitInfo(
                Collections.singletonList(message.getSessionId()), true);
          }
        }
      };

  public ConversationViewModel() {
    MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
    observe.observeRecentContact(changeObserver, true);
    observe.observeRecentContactDeleted(deleteObserver, true);
    observe.observeReceiveMessage(aitObserver, true);
  }

  private static String key(ConversationInfo info) {
    return info.getSessionType() + "|" + info.getContactId();
  }

  public LiveData<FetchResult<List<ConversationBean>>> getQueryLiveData() {
    return queryLiveData;
  }

  public LiveData<FetchResult<List<ConversationBean>>> getChangeLiveData() {
    return changeLiveData;
  }

  public LiveData<FetchResult<Integer>> getUnreadCountLiveData() {
    return unreadCountLiveData;
  }

  public void setConversationFactory(IConversationFactory factory) {
    if (factory != null) {
      this.conversationFactory = factory;
    }
  }

  public void setComparator(Comparator<ConversationInfo> comparator) {
    this.comparator = comparator;
  }

  private void sort(List<ConversationBean> list) {
    if (comparator != null) {
      list.sort((o1, o2) -> comparator.compare(o1.infoData, o2.infoData));
    }
  }

  /** 查询全部会话 */
  public void fetchConversation() {
    ConversationRepoAll.getAllSessionList(
        new FetchCallback<List<ConversationInfo>>() {
          @Override
          public void onSuccess(@Nullable List<ConversationInfo> param) {
            conversationMap.clear();
            List<ConversationBean> list = new ArrayList<>();
            if (param != null) {
              for (ConversationInfo info : param) {
                conversationMap.put(key(info), info);
                list.add(conversationFactory.CreateBean(info));
              }
            }
            sort(list);
            queryLiveData.setValue(new FetchResult<>(LoadStatus.Success, list));
            postUnreadCount();
          }

          @Override
          public void onFailed(int code) {
            FetchResult<List<ConversationBean>> result = new FetchResult<>(LoadStatus.Error);
            result.setError(code, null);
            queryLiveData.setValue(result);
          }

          @Override
          public void onException(@Nullable Throwable exception) {
            onFailed(-1);
          }
        });
  }

  /** 会话一次全部查出，没有更多 */
  public boolean hasMore() {
    return false;
  }

  /** 计算未读总数 */
  public void getUnreadCount() {
    if (conversationMap.isEmpty()) {
      fetchConversation();
    } else {
      postUnreadCount();
    }
  }

  private void postUnreadCount() {
    int count = 0;
    for (ConversationInfo info : conversationMap.values()) {
      if (!info.isMute()) {
        count += info.getUnreadCount();
      }
    }
    unreadCountLiveData.setValue(new FetchResult<>(LoadStatus.Success, count));
  }

  /** 删除一个会话：type 1 只隐藏会话，type 2 同时清除服务器上的聊天记录 */
  public void deleteConversation(int type, ConversationBean bean) {
    List<ConversationBean> list = new ArrayList<>();
    list.add(bean);
    if (type == 2) {
      NIMClient.getService(MsgService.class)
          .clearServerHistory(bean.infoData.getContactId(), bean.infoData.getSessionType(), false);
    }
    deleteMoreConversation(type, list);
  }

  /**
   * 删除多个会话(type 1 隐藏，type 2 删除)：聊天记录由收到 ConversationEditEvent 的会话页清除。结果像 SDK 回调一样在调用返回后送达
   */
  public void deleteMoreConversation(int type, List<ConversationBean> beans) {
    List<ConversationBean> removed = new ArrayList<>(beans);
    MsgService msgService = NIMClient.getService(MsgService.class);
    for (ConversationBean bean : removed) {
      ConversationInfo info = bean.infoData;
      msgService.deleteRecentContact2(info.getContactId(), info.getSessionType());
      conversationMap.remove(key(info));
    }
    changeLiveData.postValue(new FetchResult<>(FetchResult.FetchType.Remove, removed));
    postUnreadCount();
  }

  /** 清除所有会话的未读数 */
  public void cleanUnreadCount() {
    MsgService msgService = NIMClient.getService(MsgService.class);
    for (ConversationInfo info : conversationMap.values()) {
      if (info.getUnreadCount() > 0) {
        msgService.clearUnreadCount(info.getContactId(), info.getSessionType());
      }
    }
    fetchConversation();
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
    observe.observeRecentContact(changeObserver, false);
    observe.observeRecentContactDeleted(deleteObserver, false);
    observe.observeReceiveMessage(aitObserver, false);
  }
}
