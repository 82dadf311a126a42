package com.netease.yunxin.kit.contactkit.ui.verify;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.yunxin.kit.common.ui.viewmodel.BaseViewModel;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.model.ContactVerifyInfoBean;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

import java.util.ArrayList;
import java.util.List;

/** 验证消息(好友申请、入群申请与邀请)与其未读数 */
public class VerifyViewModel extends BaseViewModel {

  /** 每页条数 */
  private static final int PAGE_SIZE = 100;

  private final MutableLiveData<FetchResult<List<ContactVerifyInfoBean>>> fetchResult =
      new MutableLiveData<>();
  private final List<ContactVerifyInfoBean> verifyList = new ArrayList<>();

  private final Observer<SystemMessage> systemMessageObserver =
      message -> {
        List<ContactVerifyInfoBean> list = new ArrayList<>();
        list.add(toBean(message));
        verifyList.add(0, list.get(0));
        fetchResult.setValue(new FetchResult<>(FetchResult.FetchType.Add, list));
      };

  public VerifyViewModel() {
    NIMClient.getService(SystemMessageObserver.class)
        .observeReceiveSystemMsg(systemMessageObserver, true);
  }

  public LiveData<FetchResult<List<ContactVerifyInfoBean>>> getFetchResult() {
    return fetchResult;
  }

  private static ContactVerifyInfoBean toBean(SystemMessage message) {
    ContactVerifyInfoBean bean = new ContactVerifyInfoBean(message);
    bean.fromUser = UserInfoProvider.getUserInfo(message.getFromAccount());
    return bean;
  }

  /** 查询验证消息，loadMore 为 true 时接着已查出的继续查 */
  public void fetchVerifyList(boolean loadMore) {
    if (!loadMore) {
      verifyList.clear();
    }
    List<SystemMessage> messages =
        NIMClient.getService(SystemMessageService.class)
            .querySystemMessagesBlock(verifyList.size(), PAGE_SIZE);
    List<ContactVerifyInfoBean> list = new ArrayList<>();
    if (messages != null) {
      for (SystemMessage message : messages) {
        list.add(toBean(message));
      }
    }
    verifyList.addAll(list);
    if (loadMore) {
      fetchResult.setValue(new FetchResult<>(FetchResult.FetchType.Add, list));
    } else {
      fetchResult.setValue(new FetchResult<>(LoadStatus.Success, new ArrayList<>(verifyList)));
    }
  }

  /** 未读的验证消息数 */
  public void getUnreadCount(FetchCallback<Integer> callback) {
    int count = NIMClient.getService(SystemMessageService.class).querySystemMessageUnreadCountBlock();
    if (callback != null) {
      callback.onSuccess(count);
    }
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    NIMClient.getService(SystemMessageObserver.class)
        .observeReceiveSystemMsg(systemMessageObserver, false);
  }
}
