package com.netease.yunxin.kit.corekit.im.provider;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.corekit.im.model.UserField;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** User profiles through the IM SDK's UserService. */
public final class UserInfoProvider {

  private UserInfoProvider() {}

  /** The profile the SDK holds locally, or null. */
  public static UserInfo getUserInfo(String account) {
    return convert(NIMClient.getService(UserService.class).getUserInfo(account));
  }

  /** The profiles the SDK holds locally for these accounts. */
  public static List<UserInfo> getUserInfo(List<String> accounts) {
    return convert(NIMClient.getService(UserService.class).getUserInfoList(accounts));
  }

  /** Loads the profiles from the server (the SDK keeps them locally too). */
  public static void fetchUserInfo(List<String> accounts, FetchCallback<List<UserInfo>> callback) {
    NIMClient.getService(UserService.class)
        .fetchUserInfo(accounts)
        .setCallback(
            new RequestCallback<List<NimUserInfo>>() {
              @Override
              public void onSuccess(List<NimUserInfo> param) {
                if (callback != null) {
                  callback.onSuccess(convert(param));
                }
              }

              @Override
              public void onFailed(int code) {
                if (callback != null) {
                  callback.onFailed(code);
                }
              }

              @Override
              public void onException(Throwable exception) {
                if (callback != null) {
                  callback.onException(exception);
                }
              }
            });
  }

  /** Updates the current user's profile. */
  public static void updateUserInfo(Map<UserField, Object> fields, FetchCallback<Void> callback) {
    Map<UserInfoFieldEnum, Object> sdkFields = new HashMap<>();
    for (Map.Entry<UserField, Object> entry : fields.entrySet()) {
      sdkFields.put(toSdkField(entry.getKey()), entry.getValue());
    }
    NIMClient.getService(UserService.class)
        .updateUserInfo(sdkFields)
        .setCallback(new FetchRequestCallback<>(callback));
  }

  public static UserInfo convert(NimUserInfo nimUserInfo) {
    if (nimUserInfo == null) {
      return null;
    }
    UserInfo userInfo =
        new UserInfo(nimUserInfo.getAccount(), nimUserInfo.getName(), nimUserInfo.getAvatar());
    userInfo.setSignature(nimUserInfo.getSignature());
    userInfo.setGenderEnum(nimUserInfo.getGenderEnum());
    userInfo.setEmail(nimUserInfo.getEmail());
    userInfo.setBirthday(nimUserInfo.getBirthday());
    userInfo.setMobile(nimUserInfo.getMobile());
    userInfo.setExtension(nimUserInfo.getExtension());
    return userInfo;
  }

  public static List<UserInfo> convert(List<NimUserInfo> nimUserInfoList) {
    List<UserInfo> result = new ArrayList<>();
    if (nimUserInfoList != null) {
      for (NimUserInfo nimUserInfo : nimUserInfoList) {
        if (nimUserInfo != null) {
          result.add(convert(nimUserInfo));
        }
      }
    }
    return result;
  }

  private static UserInfoFieldEnum toSdkField(UserField field) {
    switch (field) {
      case Name:
        return UserInfoFieldEnum.Name;
      case Avatar:
        return UserInfoFieldEnum.AVATAR;
      case Signature:
        return UserInfoFieldEnum.SIGNATURE;
      case Gender:
        return UserInfoFieldEnum.GENDER;
      case Email:
        return UserInfoFieldEnum.EMAIL;
      case Birthday:
        return UserInfoFieldEnum.BIRTHDAY;
      case Mobile:
        return UserInfoFieldEnum.MOBILE;
      default:
        return UserInfoFieldEnum.EXTEND;
    }
  }
}
