package com.netease.yunxin.kit.contactkit.ui.contact;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.common.ui.viewmodel.BaseViewModel;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.ArrayList;
import java.util.List;

/** 好友列表：查询好友，好友变化时重新查询 */
public class ContactViewModel extends BaseViewModel {

  private final MutableLiveData<FetchResult<List<ContactFriendBean>>> contactLiveData =
      new MutableLiveData<>();
  private final MutableLiveData<FetchResult<List<ContactFriendBean>>> userInfoLiveData =
      new MutableLiveData<>();

  private final Observer<FriendChangedNotify> friendChangedObserver = notify -> fetchContactList();

  public ContactViewModel() {
    NIMClient.getService(FriendServiceObserve.class)
        .observeFriendChangedNotify(friendChangedObserver, true);
  }

  public LiveData<FetchResult<List<ContactFriendBean>>> getContactLiveData() {
    return contactLiveData;
  }

  /** 好友资料变化 */
  public LiveData<FetchResult<List<ContactFriendBean>>> getUserInfoLiveData() {
    return userInfoLiveData;
  }

  /** 查询好友(含资料) */
  public void fetchContactList() {
    ContactRepo.getContactList(
        new FetchCallback<List<FriendInfo>>() {
          @Override
          public void onSuccess(@Nullable List<FriendInfo> param) {
            List<ContactFriendBean> list = new ArrayList<>();
            if (param != null) {
              for (FriendInfo info : param) {
                list.add(new ContactFriendBean(info));
              }
            }
            contactLiveData.setValue(new FetchResult<>(LoadStatus.Success, list));
            userInfoLiveData.setValue(new FetchResult<>(LoadStatus.Success, list));
          }

          @Override
          public void onFailed(int code) {
            FetchResult<List<ContactFriendBean>> result = new FetchResult<>(LoadStatus.Error);
            result.setError(code, null);
            contactLiveData.setValue(result);
          }

          @Override
          public void onException(@Nullable Throwable exception) {
            onFailed(-1);
          }
        });
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    NIMClient.getService(FriendServiceObserve.class)
        .observeFriendChangedNotify(friendChangedObserver, false);
  }
}
