/*
 * Shows and edits the signed-in user's friend and privacy switches: add-friend verification,
 * stranger chat, search by phone, search by id and adding through groups. initView loads the
 * current values from the app server, and getUserInfo both sets the switches and mirrors the
 * permission fields into the locally saved login data. Each switch tap sends its new 0/1 value
 * through changeButton. On success changeButton re-runs getUserInfo so the screen and the stored
 * copy follow the server; on failure it flips the switch back.
 */
package com.eltadex.lewan.main.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.FriendPermissionsActivityBinding;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 朋友权限设置
 */
public class FriendPermissionsActivity extends BaseActivity {
    private FriendPermissionsActivityBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window colours and light system-bar icons are set before super.onCreate and before the
        // layout is inflated.
        getWindow().setStatusBarColor(this.getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(this.getResources().getColor(R.color.color_white));
        // 让状态栏文字和图标显示为黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        super.onCreate(savedInstanceState);
        viewBinding = FriendPermissionsActivityBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        initView();
    }

    protected void initView() {
        // The switches keep their layout state until this request answers.
        getUserInfo(IMKitClient.account());
        viewBinding.settingTitleBar.setOnBackIconClickListener(v -> {
            onBackPressed();
        });

        // SwitchCompat toggles itself before the click listener runs, so changeButton reads the
        // new state.
        viewBinding.yanzhengSwitch.setOnClickListener(view -> {
            changeButton(viewBinding.yanzhengSwitch);
        });

        viewBinding.moshengSwitch.setOnClickListener(view -> {
            changeButton(viewBinding.moshengSwitch);
        });

        viewBinding.shoujihaoSwitch.setOnClickListener(view -> {
            changeButton(viewBinding.shoujihaoSwitch);
        });

        viewBinding.idSwitch.setOnClickListener(view -> {
            changeButton(viewBinding.idSwitch);
        });

        viewBinding.groupAddSwitch.setOnClickListener(view -> {
            changeButton(viewBinding.groupAddSwitch);
        });

        viewBinding.blackTv.setOnClickListener(view -> {
            // Opens the contact block-list page registered under this route key.
            XKitRouter.withKey("imkit://contact/blackList.fun.page")
                    .withContext(this)
                    .navigate();
        });
    }

    private void getUserInfo(String user_uid) {
        Api.getInstance().userInfo(user_uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        // The switches are updated first; the local copy is patched only when a
                        // saved login exists.
                        changeIndex(feedbackResp.data);
                        LoginBean locUserInfo = DataUtils.getLocUserInfo();
                        if (locUserInfo != null) {
                            // All seven permission flags, including the two coin flags that have
                            // no switch here, are copied to both the outer bean and its nested
                            // user, then the whole bean is saved as JSON under "login_bean".
                            locUserInfo.setAddFriendNeedVerify(feedbackResp.data.getAddFriendNeedVerify());
                            locUserInfo.setAllowAddFriendByGroup(feedbackResp.data.getAllowAddFriendByGroup());
                            locUserInfo.setAllowSearchById(feedbackResp.data.getAllowSearchById());
                            locUserInfo.setAllowSearchByPhone(feedbackResp.data.getAllowSearchByPhone());
                            locUserInfo.setAllowStrangerChat(feedbackResp.data.getAllowStrangerChat());
                            locUserInfo.setForbidQCoin(feedbackResp.data.getForbidQCoin());
                            locUserInfo.setForbidQCoinTransferEnvelope(feedbackResp.data.getForbidQCoinTransferEnvelope());
                            locUserInfo.getUser().setAddFriendNeedVerify(feedbackResp.data.getAddFriendNeedVerify());
                            locUserInfo.getUser().setAllowAddFriendByGroup(feedbackResp.data.getAllowAddFriendByGroup());
                            locUserInfo.getUser().setAllowSearchById(feedbackResp.data.getAllowSearchById());
                            locUserInfo.getUser().setAllowSearchByPhone(feedbackResp.data.getAllowSearchByPhone());
                            locUserInfo.getUser().setAllowStrangerChat(feedbackResp.data.getAllowStrangerChat());
                            locUserInfo.getUser().setForbidQCoin(feedbackResp.data.getForbidQCoin());
                            locUserInfo.getUser().setForbidQCoinTransferEnvelope(feedbackResp.data.getForbidQCoinTransferEnvelope());
                            DataUtils.set(FriendPermissionsActivity.this, "login_bean", GsonUtils.beanToJSONString(locUserInfo));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors are only logged; the switches keep whatever state they had.
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }

    /**
     * Server flags are ints: exactly 1 turns a switch on, and any other value leaves it off.
     */
    private void changeIndex(LoginBean data) {
        viewBinding.yanzhengSwitch.setChecked(data.getAddFriendNeedVerify() == 1);
        viewBinding.moshengSwitch.setChecked(data.getAllowStrangerChat() == 1);
        viewBinding.shoujihaoSwitch.setChecked(data.getAllowSearchByPhone() == 1);
        viewBinding.idSwitch.setChecked(data.getAllowSearchById() == 1);
        viewBinding.groupAddSwitch.setChecked(data.getAllowAddFriendByGroup() == 1);
    }

    /**
     * isCheck is the switch just tapped, and one permission key is added for it: turning on
     * stranger chat, for example, sends {"allowStrangerChat": 1}.
     */
    private void changeButton(SwitchCompat isCheck) {
        Map<String, Object> map = new HashMap<>();
        if (isCheck == viewBinding.yanzhengSwitch) {
            map.put("addFriendNeedVerify", isCheck.isChecked() ? 1 : 0);
        } else if (isCheck == viewBinding.moshengSwitch) {
            map.put("allowStrangerChat", isCheck.isChecked() ? 1 : 0);
        }
        if (isCheck == viewBinding.shoujihaoSwitch) {
            map.put("allowSearchByPhone", isCheck.isChecked() ? 1 : 0);
        }
        if (isCheck == viewBinding.idSwitch) {
            map.put("allowSearchById", isCheck.isChecked() ? 1 : 0);
        }
        if (isCheck == viewBinding.groupAddSwitch) {
            map.put("allowAddFriendByGroup", isCheck.isChecked() ? 1 : 0);
        }
        // The substation id is sent only when it is configured and non-empty.
        if(!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)){
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().authUser(IMKitClient.account(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        // Re-fetch so the switches and the stored login data match what the server
                        // saved.
                        getUserInfo(IMKitClient.account());
                    }
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        // Undo the toggle the tap already made; setChecked does not fire the click
                        // listener, so no second request is sent.
                        isCheck.setChecked(!isCheck.isChecked());
                    }
                });
    }
}
