package com.netease.yunxin.kit.teamkit.ui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.teamkit.ui.R;

/** 群操作失败时的提示 */
public class NetworkUtilsWrapper {

  /** 断网时提示网络错误，否则提示失败原因 */
  public static void handleNetworkBrokenResult(Context context, ResultInfo<?> result) {
    if (!NetworkUtils.isConnected()) {
      Toast.makeText(context, R.string.contact_network_error_tip, Toast.LENGTH_SHORT).show();
      return;
    }
    if (result != null
        && result.getMsg() != null
        && !TextUtils.isEmpty(result.getMsg().getMessage())) {
      Toast.makeText(context, result.getMsg().getMessage(), Toast.LENGTH_SHORT).show();
    }
  }
}
