package com.netease.yunxin.kit.contactkit.ui.userinfo;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.common.ui.viewmodel.BaseViewModel;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.model.ContactUserInfoBean;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.FetchRequestCallback;
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;

import java.util.List;

/** 用户资料页的数据：资料、好友关系与黑名单，加好友 */
public class UserInfoViewModel extends BaseViewModel {

  private final MutableLiveData<FetchResult<ContactUserInfoBean>> friendFetchResult =
      new MutableLiveData<>();
  private final MutableLiveData<FetchResult<List<UserInfo>>> userInfoLiveData =
      new MutableLiveData<>();
  private final MutableLiveData<FetchResult<FriendChangedNotify>> friendChangeLiveData =
      new MutableLiveData<>();

  private String account;

  private final Observer<FriendChangedNotify> friendChangedObserver =
      notify -> friendChangeLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Update, notify));

  private final Observer<List<NimUserInfo>> userInfoObserver =
      users ->
          userInfoLiveData.setValue(
              new FetchResult<>(FetchResult.FetchType.Update, UserInfoProvider.convert(users)));

  public void init(String account) {
    this.account = account;
    NIMClient.getService(FriendServiceObserve.class)
        .observeFriendChangedNotify(friendChangedObserver, true);
    NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoObserver, true);
  }

  public LiveData<FetchResult<ContactUserInfoBean>> getFriendFetchResult() {
    return friendFetchResult;
  }

  /** 资料变化(Finish) */
  public LiveData<FetchResult<List<UserInfo>>> getUserInfoLiveData() {
    return userInfoLiveData;
  }

  /** 好友关系变化(Finish) */
  public LiveData<FetchResult<FriendChangedNotify>> getFriendChangeLiveData() {
    return friendChangeLiveData;
  }

  /** 查询用户资料与好友关系 */
  public void fetchData(String account) {
    if (TextUtils.isEmpty(account)) {
      return;
    }
    CommonRepo.getUserInfo(
        account,
        new FetchCallback<UserInfo>() {
          @Override
          public void onSuccess(@Nullable UserInfo param) {
            FriendService friendService = NIMClient.getService(FriendService.class);
            ContactUserInfoBean bean = new ContactUserInfoBean(param);
            FriendInfo friendInfo = FriendProvider.INSTANCE.getFriendInfo(account);
            if (friendInfo != null) {
              friendInfo.setUserInfo(param);
            }
            bean.friendInfo = friendInfo;
            bean.isFriend = friendService.isMyFriend(account);
            bean.isBlack = friendService.isInBlackList(account);
            bean.messageNotify = friendService.isNeedMessageNotify(account);
            friendFetchResult.setValue(new FetchResult<>(LoadStatus.Success, bean));
          }

          @Override
          public void onFailed(int code) {
            FetchResult<ContactUserInfoBean> result = new FetchResult<>(LoadStatus.Error);
            result.setError(code, null);
            friendFetchResult.setValue(result);
          }

          @Override
          public void onException(@Nullable Throwable exception) {
            onFailed(-1);
          }
        });
  }

  /** 加好友：需要验证时发送带附言的好友申请，否则直接加为好友 */
  public void addFriendVerifyMsg(
      String account, String msg, boolean needVerify, FetchCallback<Void> callback) {
    AddFriendData data =
        new AddFriendData(
            account, needVerify ? VerifyType.VERIFY_REQUEST : VerifyType.DIRECT_ADD, msg);
    NIMClient.getService(FriendService.class)
        .addFriend(data)
        .setCallback(new FetchRequestCallback<>(callback));
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    if (account != null) {
      NIMClient.getService(FriendServiceObserve.class)
          .observeFriendChangedNotify(friendChangedObserver, false);
      NIMClient.getService(UserServiceObserve.class)
          .observeUserInfoUpdate(userInfoObserver, false);
    }
  }
}
