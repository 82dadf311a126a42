package com.eltadex.lewan.main.mine.setting;

import androidx.lifecycle.MutableLiveData;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.utils.DataUtils;
import com.netease.yunxin.kit.common.ui.viewmodel.BaseViewModel;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;

/**
 * 新消息通知设置：是否通知、响铃、震动、通知中是否隐藏消息内容。
 * 是否通知记在 SettingRepo，其余按账号记在本机。
 */
public class SettingNotifyViewModel extends BaseViewModel {
    private static final String KEY_RING = "notify_ring_";
    private static final String KEY_VIBRATE = "notify_vibrate_";
    private static final String KEY_NO_DETAIL = "notify_no_detail_";

    private final MutableLiveData<Boolean> toggleNotificationLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> notifyDetailLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getToggleNotificationLiveData() {
        return toggleNotificationLiveData;
    }

    public MutableLiveData<Boolean> getNotifyDetailLiveData() {
        return notifyDetailLiveData;
    }

    public boolean getToggleNotification() {
        return SettingRepo.isPushNotify();
    }

    public void setToggleNotification(boolean value) {
        SettingRepo.setPushNotify(value);
        toggleNotificationLiveData.setValue(value);
    }

    public boolean getRingToggle() {
        return DataUtils.get(IMApplication.getAppContext(), KEY_RING + IMKitClient.account(), true);
    }

    public void setRingToggle(boolean value) {
        DataUtils.set(IMApplication.getAppContext(), KEY_RING + IMKitClient.account(), value);
    }

    public boolean getVibrateToggle() {
        return DataUtils.get(IMApplication.getAppContext(), KEY_VIBRATE + IMKitClient.account(), true);
    }

    public void setVibrateToggle(boolean value) {
        DataUtils.set(IMApplication.getAppContext(), KEY_VIBRATE + IMKitClient.account(), value);
    }

    /** 通知中是否隐藏消息内容 */
    public boolean getPushShowNoDetail() {
        return DataUtils.get(IMApplication.getAppContext(), KEY_NO_DETAIL + IMKitClient.account(), false);
    }

    public void setPushShowNoDetail(boolean value) {
        DataUtils.set(IMApplication.getAppContext(), KEY_NO_DETAIL + IMKitClient.account(), value);
        notifyDetailLiveData.setValue(value);
    }
}
