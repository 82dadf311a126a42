package com.eltadex.lewan.utils;

import android.content.Context;

import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.netease.yunxin.kit.corekit.im.model.UserField;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用工具
 */
public class AppUtils {

    private static final long DOUBLE_CLICK_TIME = 1000;
    private static long lastClickTime;

    /**
     * 金额：分 转 元（两位小数）
     */
    public static String getQian(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    /**
     * 是否为重复点击（两次点击间隔小于 1 秒）
     */
    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < DOUBLE_CLICK_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 界面是否还可以加载图片（Activity 未销毁）
     */
    public static boolean assertValidRequest(Context context) {
        return ActivityCompatHelper.assertValidRequest(context);
    }

    /**
     * 更新 IM 用户资料的扩展字段（铃声设置等）
     */
    public static void updateUserExtension(String extension) {
        Map<UserField, Object> map = new HashMap<>();
        map.put(UserField.Extension, extension);
        CommonRepo.updateUserInfo(map, new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LogUtils.i("updateUserExtension success: " + extension);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i("updateUserExtension failed: " + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.i("updateUserExtension exception: " + exception);
            }
        });
    }
}
