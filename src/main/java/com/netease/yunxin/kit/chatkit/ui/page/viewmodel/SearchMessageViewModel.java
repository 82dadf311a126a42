package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;
import com.netease.yunxin.kit.common.ui.viewmodel.BaseViewModel;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** 聊天记录搜索：按关键字，或按日期定位 */
public class SearchMessageViewModel extends BaseViewModel {

  /** 最多返回的搜索结果 */
  private static final int SEARCH_LIMIT = 100;

  private final MutableLiveData<FetchResult<List<ChatSearchBean>>> searchLiveData =
      new MutableLiveData<>();
  private final MutableLiveData<FetchResult<List<IMMessage>>> searchTimeLiveData =
      new MutableLiveData<>();
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  public LiveData<FetchResult<List<ChatSearchBean>>> getSearchLiveData() {
    return searchLiveData;
  }

  public LiveData<FetchResult<List<IMMessage>>> getSearchTimeLiveData() {
    return searchTimeLiveData;
  }

  /** 搜索会话中文本含关键字的消息，新的在前 */
  public void searchMessage(String keyword, SessionTypeEnum sessionType, String sessionId) {
    IMMessage anchor =
        MessageBuilder.createEmptyMessage(sessionId, sessionType, System.currentTimeMillis());
    NIMClient.getService(MsgService.class)
        .searchMessageHistory(keyword, null, anchor, QueryDirectionEnum.QUERY_OLD, SEARCH_LIMIT)
        .setCallback(
            new RequestCallback<List<IMMessage>>() {
              @Override
              public void onSuccess(List<IMMessage> param) {
                List<ChatSearchBean> list = new ArrayList<>();
                if (param != null) {
                  for (IMMessage message : param) {
                    list.add(new ChatSearchBean(message, keyword));
                  }
                }
                searchLiveData.setValue(new FetchResult<>(LoadStatus.Success, list));
              }

              @Override
              public void onFailed(int code) {
                FetchResult<List<ChatSearchBean>> result = new FetchResult<>(LoadStatus.Error);
                result.setError(code, null);
                searchLiveData.setValue(result);
              }

              @Override
              public void onException(Throwable exception) {
                onFailed(-1);
              }
            });
  }

  /** 找出某时刻之后会话中的第一条消息 */
  public void searchTimeMessage(long time, SessionTypeEnum sessionType, String sessionId) {
    IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, time);
    executor.execute(
        () -> {
          List<IMMessage> messages =
              NIMClient.getService(MsgService.class)
                  .queryMessageListExBlock(anchor, QueryDirectionEnum.QUERY_NEW, 1, true);
          searchTimeLiveData.postValue(
              new FetchResult<>(
                  LoadStatus.Success, messages == null ? new ArrayList<>() : messages));
        });
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    executor.shutdown();
  }
}
