package com.netease.yunxin.kit.corekit.im;

import android.content.Context;
import android.text.TextUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachParser;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;
import java.util.Collections;
import java.util.List;

/** Entry point of the IM UIKit: SDK start, login, logout and the current user. */
public final class IMKitClient {

  private static Context applicationContext;

  private IMKitClient() {}

  /** Starts the IM SDK; with a saved login it logs in again by itself. */
  public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
    applicationContext = context.getApplicationContext();
    NIMClient.init(applicationContext, loginInfo, options);
    // custom messages come back as the attachments registered with CustomAttachParser
    NIMClient.getService(MsgService.class)
        .registerCustomAttachmentParser(CustomAttachParser.getInstance());
  }

  public static Context getApplicationContext() {
    return applicationContext;
  }

  /** The account logged in, or null. */
  public static String account() {
    return NIMClient.getCurrentAccount();
  }

  /** The profile of the account logged in (only the account when the SDK has none yet). */
  public static UserInfo getUserInfo() {
    String account = account();
    if (TextUtils.isEmpty(account)) {
      return null;
    }
    UserInfo userInfo = UserInfoProvider.getUserInfo(account);
    return userInfo != null ? userInfo : new UserInfo(account, account, null);
  }

  public static void loginIM(LoginInfo loginInfo, LoginCallback<LoginInfo> callback) {
    NIMClient.getService(AuthService.class)
        .login(loginInfo)
        .setCallback(
            new RequestCallback<LoginInfo>() {
              @Override
              public void onSuccess(LoginInfo param) {
                // load the user's own profile so that getUserInfo() has it
                List<String> accounts = Collections.singletonList(param.getAccount());
                UserInfoProvider.fetchUserInfo(
                    accounts,
                    new FetchCallback<List<UserInfo>>() {
                      @Override
                      public void onSuccess(List<UserInfo> data) {
                        callback.onSuccess(param);
                      }

                      @Override
                      public void onFailed(int code) {
                        callback.onSuccess(param);
                      }

                      @Override
                      public void onException(Throwable exception) {
                        callback.onSuccess(param);
                      }
                    });
              }

              @Override
              public void onFailed(int code) {
                callback.onError(code, "login failed");
              }

              @Override
              public void onException(Throwable exception) {
                callback.onError(-1, exception == null ? "login failed" : exception.getMessage());
              }
            });
  }

  public static void logoutIM(LoginCallback<Void> callback) {
    NIMClient.getService(AuthService.class).logout();
    if (callback != null) {
      callback.onSuccess(null);
    }
  }
}
