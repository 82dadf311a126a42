/*
 * Shows a confirmation screen on which the signed-in user allows or refuses binding the device
 * whose id arrives in the "deviceId" intent extra. onCreate reads the "isWebLogin" extra, which
 * swaps the logo and caption and later picks which bind request is sent. It wires the buttons,
 * then fetches the current account's profile without blocking, to fill in the avatar and name.
 * Tapping allow runs deviceBind, which sends the request on an IO thread and handles the result on
 * the main thread. Success shows a toast and closes the screen, failure shows the server message
 * and keeps it open, and refuse or back simply closes it.
 */
package com.eltadex.lewan.main.authorize;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityAuthorizeBinding;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AuthorizeActivity extends BaseActivity {

    private ActivityAuthorizeBinding viewBinding;

    boolean isWebLogin = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_fcfcfc));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAuthorizeBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Defaults to false when the extra is absent, so callers that do not set it get the plain
        // device-bind request and the default logo.
        isWebLogin = getIntent().getBooleanExtra("isWebLogin",false);

        if(isWebLogin){
            viewBinding.logoIv.setImageResource(R.mipmap.logo_letu);
            viewBinding.logoTv.setText(R.string.wangyeban_tmg_txt);
        }

        initView();

        // The profile lookup is asynchronous, so the avatar and name keep their layout defaults
        // until onSuccess runs. A failure, an exception or a null result leaves those defaults in
        // place.
        CommonRepo.getUserInfo(IMKitClient.account(), new FetchCallback<UserInfo>() {
            @Override
            public void onSuccess(@Nullable UserInfo param) {
                if (param != null) {
                    updateUI(param);
                }
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(@Nullable Throwable exception) {

            }
        });
    }

    /**
     * The display name falls back to the account id when the profile name is empty; for example,
     * name "" and account "u1" shows "u1". An empty avatar URL falls back to the bundled default
     * image. The avatar colour is always derived from the signed-in account, not from the account
     * inside userInfo.
     */
    private void updateUI(UserInfo userInfo){
        String showName = "";
        if (TextUtils.isEmpty(userInfo.getName())) {
            showName = userInfo.getAccount();
        } else {
            showName = userInfo.getName();
        }
        LogUtils.i("头像："+userInfo.getAvatar());
        if(TextUtils.isEmpty(userInfo.getAvatar())){
            viewBinding.cavIcon.setData(R.mipmap.default_head_img,showName, AvatarColor.avatarColor(IMKitClient.account()));
        }else{
            viewBinding.cavIcon.setData(userInfo.getAvatar(),showName, AvatarColor.avatarColor(IMKitClient.account()));
        }
        viewBinding.userNameTv.setText(showName);
    }

    protected void initView() {
        initListeners();
    }

    /**
     * Both branches send the same "deviceId" extra, which is null if the extra was not supplied.
     * The web-login branch also passes an empty map as its second argument. subscribeOn moves the
     * network call to the IO scheduler and observeOn brings the callbacks back to the main thread,
     * so the toast and finish() run on the UI thread.
     */
    private void deviceBind(){
        LogUtils.i("ID:"+getIntent().getStringExtra("deviceId"));
        if(isWebLogin){
            HashMap<String,Object> hashMap=new HashMap<>();
            Api.getInstance().qrCodeLogin(getIntent().getStringExtra("deviceId"),hashMap).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result>() {
                        @Override
                        public void onSuccess(Result feedbackResp) {
                            ToastX.showShortToast(getString(R.string.bangdingchengong_txt));
                            finish();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // The screen stays open on error, so the user can tap allow again to
                            // retry.
                            ToastX.showShortToast(msg);
                        }
                    });
        }else{
            Api.getInstance().deviceBind(getIntent().getStringExtra("deviceId")).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result>() {
                        @Override
                        public void onSuccess(Result feedbackResp) {
                            ToastX.showShortToast(getString(R.string.bangdingchengong_txt));
                            finish();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastX.showShortToast(msg);
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Allow is the only control that issues a request; back and refuse both close the screen
     * without contacting the server.
     */
    protected void initListeners() {
        viewBinding.settingTitleBar.getBackImageView().setOnClickListener(v -> finish());
        viewBinding.yunxuTv.setOnClickListener(v -> {
            deviceBind();
        });
        viewBinding.jujueTv.setOnClickListener(v -> {
            finish();
        });
    }


    @Override
    protected void onStop() {
        super.onStop();

    }

}
