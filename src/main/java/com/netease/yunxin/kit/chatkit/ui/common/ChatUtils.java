package com.netease.yunxin.kit.chatkit.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IWathBaseBottomClickListenr;
import com.netease.yunxin.kit.chatkit.ui.page.WatchImageActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

/** 聊天相关的页面跳转 */
public class ChatUtils {

  /** 音视频通话页面的路由 */
  public static final String PATH_CALL_PAGE = "imkit://call/page";

  /** 选择联系人时的最大人数 */
  private static final int FORWARD_MAX_COUNT = 9;

  /** 发起语音通话 */
  public static void startAudioCall(Context context, String account) {
    startCall(context, account, 1);
  }

  /** 发起视频通话 */
  public static void startVideoCall(Context context, String account) {
    startCall(context, account, 2);
  }

  private static void startCall(Context context, String account, int callType) {
    boolean started =
        XKitRouter.withKey(PATH_CALL_PAGE)
            .withContext(context)
            .withParam("account", account)
            .withParam("callType", callType)
            .navigate();
    if (!started) {
      ToastX.showShortToast(R.string.chat_message_not_support_tips);
    }
  }

  /** 打开联系人选择页面，选中的账号以 "selected_friends" 返回 */
  public static void startP2PSelector(
      Context context, String page, String filterAccount, ActivityResultLauncher<Intent> launcher) {
    ArrayList<String> filterList = new ArrayList<>();
    if (filterAccount != null) {
      filterList.add(filterAccount);
    }
    Intent intent =
        XKitRouter.withKey(page)
            .withContext(context)
            .withParam("type", 1)
            .withParam("contact_maxCount", FORWARD_MAX_COUNT)
            .withParam("contact_filter", filterList)
            .getIntent();
    launch(intent, launcher);
  }

  /** 打开群列表页面用于转发，选中的群 id 以 "teamId" 返回 */
  public static void startTeamListByZhuanFa(
      Context context, String page, ActivityResultLauncher<Intent> launcher) {
    Intent intent =
        XKitRouter.withKey(page).withContext(context).withParam("isZhuanFa", true).getIntent();
    launch(intent, launcher);
  }

  private static void launch(Intent intent, ActivityResultLauncher<Intent> launcher) {
    if (intent == null || launcher == null) {
      ToastX.showShortToast(R.string.chat_message_not_support_tips);
      return;
    }
    launcher.launch(intent);
  }

  /** 查看聊天中的图片(可左右切换)，可删除或分享 */
  public static void watchImageSetting(
      Activity activity,
      IMMessageInfo messageInfo,
      List<IMMessageInfo> imageList,
      IWathBaseBottomClickListenr listener) {
    ArrayList<IMMessage> messages = new ArrayList<>();
    int index = 0;
    if (imageList != null) {
      for (IMMessageInfo info : imageList) {
        if (info.equals(messageInfo)) {
          index = messages.size();
        }
        messages.add(info.getMessage());
      }
    }
    if (messages.isEmpty()) {
      messages.add(messageInfo.getMessage());
    }
    WatchImageActivity.launch(activity, messages, index, listener);
  }

  /** 播放聊天中的视频，可删除或分享 */
  public static void watchVideoSettting(
      Activity activity, IMMessageInfo messageInfo, IWathBaseBottomClickListenr listener) {
    ArrayList<IMMessage> messages = new ArrayList<>();
    messages.add(messageInfo.getMessage());
    WatchImageActivity.launch(activity, messages, 0, listener);
  }
}
