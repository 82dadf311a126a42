package com.netease.yunxin.kit.corekit.im.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.yunxin.kit.corekit.im.model.UserField;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.FetchRequestCallback;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** User profiles and uploads shared by the kits. */
public final class CommonRepo {

  private CommonRepo() {}

  /** Loads a user's profile from the server; falls back to the local copy when that fails. */
  public static void getUserInfo(String account, FetchCallback<UserInfo> callback) {
    UserInfoProvider.fetchUserInfo(
        Collections.singletonList(account),
        new FetchCallback<List<UserInfo>>() {
          @Override
          public void onSuccess(List<UserInfo> param) {
            if (param != null && !param.isEmpty()) {
              callback.onSuccess(param.get(0));
            } else {
              callback.onSuccess(UserInfoProvider.getUserInfo(account));
            }
          }

          @Override
          public void onFailed(int code) {
            UserInfo local = UserInfoProvider.getUserInfo(account);
            if (local != null) {
              callback.onSuccess(local);
            } else {
              callback.onFailed(code);
            }
          }

          @Override
          public void onException(Throwable exception) {
            UserInfo local = UserInfoProvider.getUserInfo(account);
            if (local != null) {
              callback.onSuccess(local);
            } else {
              callback.onException(exception);
            }
          }
        });
  }

  /** Updates fields of the current user's profile. */
  public static void updateUserInfo(Map<UserField, Object> fields, FetchCallback<Void> callback) {
    UserInfoProvider.updateUserInfo(fields, callback);
  }

  /** Uploads an image and returns its URL. */
  public static void uploadImage(File file, FetchCallback<String> callback) {
    NIMClient.getService(NosService.class)
        .upload(file, "image/jpeg")
        .setCallback(new FetchRequestCallback<>(callback));
  }
}
