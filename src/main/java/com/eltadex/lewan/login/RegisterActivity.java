/*
 * Runs a four-page phone sign-up flow and then signs the new account in. The step field picks the
 * visible page through changeStep. On the pages, the phone is checked as unregistered, an SMS code
 * is sent and pre-checked, a password is entered twice, and a nickname, sex and optional avatar
 * are collected. Each server call runs on the io scheduler and reports back on the main thread,
 * where a good result moves step forward by one. Registration leads to a password login and then
 * an IM login; only after both does the activity save credentials, open MainActivity and finish.
 * The avatar is picked, cropped and uploaded with a fetched token, and its URL waits in avater for
 * the register request.
 */
package com.eltadex.lewan.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;
import cn.iwgang.simplifyspan.other.CustomLinkMovementMethod;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityRegisterBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.model.CountryBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.PassWordLoginBean;
import com.eltadex.lewan.model.RegisteredBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AnimUtil;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GetAndroidUniqueMark;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.StyleUtils;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.common.GlideEngine;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionExplainDialog;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.activities.BrowseActivity;
import com.netease.yunxin.kit.common.ui.dialog.LoadingDialog;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps the form state in fields because later pages send values typed on earlier ones: the phone
 * from page one, the code from page two and the password from page three all go into phoneRegister
 * and doLogin.
 */
public class RegisterActivity extends BaseActivity {
    private static final String TAG = "WelcomeActivity";
    private ActivityRegisterBinding activityWelcomeBinding;
    /**
     * Drives the resend lockout of sendSmsTv; created once in onCreate and started only after an
     * SMS request succeeds.
     */
    MyCountDownTimer myCountDownTimer;
    /**
     * Created lazily by the showLoadingDialog methods and then reused, so a single instance serves
     * every avatar upload.
     */
    public LoadingDialog loadingDialog;
    public static Handler handler = new Handler();
    /**
     * Source of the area code sent with every request and shown in the SMS text; loaded from
     * DataUtils in onCreate, before any click handler can run.
     */
    CountryBean countryBean;
    /**
     * Last complete code reported by passwordEditTextCode; it stays null until the input first
     * reports completion, and the page-two check treats null as empty.
     */
    String passwordCode = null;//验证
    /**
     * Current page, 1 to 4: success callbacks and page three's local check raise it, onBackPressed
     * and the two jump links change it, and changeStep maps it to a layout.
     */
    int step = 1;
    /**
     * 1 after nanIv or nanTv is tapped, 0 after nvIv or nvTv; sent as sex by phoneRegister, so 1
     * is sent if neither is tapped.
     */
    int sexType = 1;
    /**
     * Public URL of the uploaded avatar, set only when an upload succeeds; while it is null or
     * empty, phoneRegister leaves avatar out of the request.
     */
    String avater = null;
    /**
     * Time of the last accepted tap on next, used for the two-second debounce; 0 means no tap has
     * been accepted yet.
     */
    long lastTime = 0;
    /**
     * Kept in a field so the permission result callback can dismiss the explanation that stays up
     * while the system prompt is shown.
     */
    PermissionExplainDialog permissionExplainDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        ALog.d("LAILIAOLIAO", TAG, "onCreateView");
        IMApplication.setColdStart(true);
        activityWelcomeBinding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(activityWelcomeBinding.getRoot());
        // 60 000 ms in 1 000 ms ticks, so the button label counts down seconds until onFinish
        // restores it.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        // The title bar back icon goes through onBackPressed, so on pages 2 to 4 it steps back one
        // page instead of closing the screen.
        activityWelcomeBinding.aboutTitleBar.setOnBackIconClickListener(view1 -> {
            onBackPressed();
        });
        setPrivacyContent(activityWelcomeBinding.mobileTipsTv);
        countryBean = DataUtils.getLocCountry(RegisterActivity.this);
        // Puts countryBean's area code on areaTv; the fixed +86 set later in onCreate replaces
        // this label, while every request keeps sending countryBean's code.
        changeArea();
        activityWelcomeBinding.nextIv.setOnClickListener(view12 -> {
            // Ignores taps within 2000 ms of the last accepted one: a tap at 10 000 ms then one at
            // 11 500 ms gives 1 500 < 2000 and is dropped, while one at 12 100 ms is accepted. The
            // first tap passes because lastTime is still 0.
            if (lastTime > 0 && System.currentTimeMillis() - lastTime < 2000) {
                return;
            }
            lastTime = System.currentTimeMillis();
            // Pages 1 to 3 validate and advance; any step of 4 or more falls to the register
            // branch.
            if (step < 4) {

                // Page one only needs a non-empty trimmed phone; checkPhone asks the server
                // whether it is free and advances by itself.
                if (step == 1) {
                    if (TextUtils.isEmpty(activityWelcomeBinding.phoneEt.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.sjhbnwk_txt);
                    } else {
                        checkPhone();
                    }
                } else if (step == 2) {

                    // Needs exactly four characters from the code input; checkVerfyCode leaves
                    // correctness to the server and advances only when it agrees.
                    if (TextUtils.isEmpty(passwordCode) || passwordCode.length() != 4) {
                        ToastX.showShortToast(R.string.dxyzmbnwk_txt);

                    } else {

                        checkVerfyCode();

                    }

                } else if (step == 3) {

                    // Checks run in this order and only the first failure is shown: empty,
                    // DataUtils.checkPassword, fewer than 8 characters, empty confirmation,
                    // mismatch. All use trimmed text, the same form phoneRegister and doLogin
                    // send.
                    if (TextUtils.isEmpty(activityWelcomeBinding.passwordEt.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.mimabunengweikong_txt);
                    } else if (!DataUtils.checkPassword(activityWelcomeBinding.passwordEt.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.qjcmmgs_txt);
                    } else if (activityWelcomeBinding.passwordEt.getText().toString().trim().length() < 8) {
                        ToastX.showShortToast(R.string.qjcmmgs_txt1);

                    } else if (TextUtils.isEmpty(activityWelcomeBinding.passwordEt1.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.qrmmbnwk_txt);

                    } else if (!activityWelcomeBinding.passwordEt.getText().toString().trim().
                            equals(activityWelcomeBinding.passwordEt1.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.mimaquernemimabuyizhi_txt);

                    } else {
                        // Page three has no server call, so it hides the keyboard and advances
                        // locally after the same 500 ms delay the server callbacks use.
                        hideSoftInput(RegisterActivity.this);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // step is read when the runnable fires, not when it is posted, so
                                // a back press during the delay changes which page this lands on.
                                step = step + 1;
                                changeStep();
                            }
                        }, 500);


                    }

                }
            } else {

                // Only the nickname is required here; sex already has a default and the avatar is
                // optional.
                if (TextUtils.isEmpty(activityWelcomeBinding.nicknameEt.getText().toString().trim())) {
                    ToastX.showShortToast(R.string.nichengbunengweik_txt);

                } else {
                    hideSoftInput(RegisterActivity.this);

                    // phoneRegister resends everything gathered on earlier pages, including the
                    // SMS code, together with the nickname.
                    phoneRegister();
                }


            }
        });
        // Jumps straight to step 3, the password page; changeStep hides this link and changePassTv
        // on every page it shows.
        activityWelcomeBinding.changeSmsCodeTv.setOnClickListener(view15 -> {

            step = 3;
            changeStep();
        });
        // Jumps to step 2, the code page.
        activityWelcomeBinding.changePassTv.setOnClickListener(view15 -> {

            step = 2;
            changeStep();
        });
        // Only completion updates passwordCode; the value is read later by the page-two check,
        // checkVerfyCode and phoneRegister.
        activityWelcomeBinding.passwordEditTextCode.setOnCompleteListener(code -> {
            passwordCode = code;
        });

        // Requests the SMS only; moving from the code page onward is left to the next button.
        activityWelcomeBinding.sendSmsTv.setOnClickListener(view -> {

            toStep2();
        });

        activityWelcomeBinding.headRy.setOnClickListener(view -> {


            // Android 13 (TIRAMISU) and later split storage access into media permissions, so
            // image and video access are both checked there; older versions check
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                    startPickMedia();
                } else {
                    // The explanation dialog is shown over the system prompt and is dismissed in
                    // the launcher callback once the user answers.
                    permissionExplainDialog =
                            new PermissionExplainDialog(
                                    this,
                                    getString(com.hblx.letu2.R.string.permission_storage_title),
                                    getString(com.hblx.letu2.R.string.permission_storage_content));
                    permissionExplainDialog.show();
                    permissionLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});

                }
            } else {
                if (PermissionUtils.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    startPickMedia();
                } else {
                    permissionExplainDialog =
                            new PermissionExplainDialog(
                                    this,
                                    getString(com.hblx.letu2.R.string.permission_storage_title),
                                    getString(com.hblx.letu2.R.string.permission_storage_content));
                    permissionExplainDialog.show();
                    permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                }
            }
        });
        // Runs after changeArea, so the area label reads +86 whatever countryBean holds.
        activityWelcomeBinding.areaTv.setText("+86");

        // Both the icon and the text of each choice call changeSex with the same value.
        activityWelcomeBinding.nanIv.setOnClickListener(view -> {
            changeSex(1);
        });
        activityWelcomeBinding.nanTv.setOnClickListener(view -> {
            changeSex(1);
        });
        activityWelcomeBinding.nvIv.setOnClickListener(view -> {
            changeSex(0);
        });
        activityWelcomeBinding.nvTv.setOnClickListener(view -> {
            changeSex(0);
        });
        // Hands the tappable views to AnimUtil, which decides the effect applied to them.
        AnimUtil.setAnimViews(new View[]{activityWelcomeBinding.sendSmsTv, activityWelcomeBinding.changePassTv,
                activityWelcomeBinding.nextIv, activityWelcomeBinding.changeSmsCodeTv, activityWelcomeBinding.areaTv, activityWelcomeBinding.headRy, activityWelcomeBinding.nanIv, activityWelcomeBinding.nvIv});
        // init request permission launcher.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // The launcher is registered in onCreate, as the activity result API requires
                    // before the activity starts; the avatar click handler only runs later, when
                    // the field is already set. pick becomes true if any requested storage or
                    // media permission is granted.
                    boolean pick = false;
                    if (result != null) {
                        Iterator it = result.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, Boolean> entry = (Map.Entry) it.next();
                            String name = entry.getKey().toString();
                            Boolean aBoolean = entry.getValue();
                            // Example: images granted and video denied still sets pick and opens
                            // the picker, with one denial toast for video.
                            if (aBoolean) {
                                if (TextUtils.equals(name, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        || TextUtils.equals(name, Manifest.permission.READ_MEDIA_IMAGES) || TextUtils.equals(name, Manifest.permission.READ_MEDIA_VIDEO)) {
                                    pick = true;
                                }
                            } else {
                                // Each denied permission shows its own toast: the deny tips while
                                // the system still allows a rationale, otherwise the
                                // permission_storage text.
                                if (shouldShowRequestPermissionRationale(name)) {
                                    ToastX.showShortToast(getString(com.hblx.letu2.R.string.permission_deny_tips));
                                } else {
                                    ToastX.showShortToast(getString(com.hblx.letu2.R.string.permission_storage));
                                }
                            }
                        }
                    }
                    // The explanation is closed whether or not anything was granted.
                    if (permissionExplainDialog != null) {
                        permissionExplainDialog.dismiss();
                    }
                    if (pick) {
                        startPickMedia();
                    }
                });
    }

    /**
     * Asks the server whether the entered code matches the phone and area code without
     * registering. A correct code advances after 500 ms; a wrong one shows a toast and stays on
     * the page.
     */
    private void checkVerfyCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("verifyCode", passwordCode);
        map.put("phone", String.valueOf(activityWelcomeBinding.phoneEt.getText()).trim());
        map.put("areaCode", countryBean.getAreaCodeName());
        // substationId is added only when configured; every request built in this class follows
        // the same rule.
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().preCheckVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RegisteredBean>>() {
                    @Override
                    public void onSuccess(Result<RegisteredBean> feedbackResp) {
                        if (feedbackResp.data.isCorrect()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    step = step + 1;
                                    changeStep();
                                }
                            }, 500);


                        } else {
                            ToastX.showShortToast(R.string.yzmbzq_txt);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server or network failures are logged and their message is shown as a
                        // toast as is; step does not change.
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }


                });
    }

    /**
     * Step one: asks registered whether the phone already has an account. A free number moves to
     * the code page after 500 ms; a taken one shows a toast and stays.
     */
    private void checkPhone() {
        hideSoftInput(RegisterActivity.this);
        Map<String, Object> map = new HashMap<>();

        map.put("phone", String.valueOf(activityWelcomeBinding.phoneEt.getText()).trim());
        map.put("areaCode", countryBean.getAreaCodeName());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().registered(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RegisteredBean>>() {
                    @Override
                    public void onSuccess(Result<RegisteredBean> feedbackResp) {
                        // isRegistered false means the number can be used for sign-up.
                        if (!feedbackResp.data.isRegistered()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    step = step + 1;
                                    changeStep();
                                }
                            }, 500);

                        } else {
                            ToastX.showShortToast(R.string.yzczjdl_txt);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }


                });
    }

    /**
     * Sends the full sign-up form. The response body is not read; success goes straight to doLogin
     * with the same phone and password.
     */
    private void phoneRegister() {
        Map<String, Object> map = new HashMap<>();

        map.put("phone", String.valueOf(activityWelcomeBinding.phoneEt.getText()).trim());
        map.put("areaCode", countryBean.getAreaCodeName());
        map.put("nickname", activityWelcomeBinding.nicknameEt.getText().toString().trim());
        map.put("password", activityWelcomeBinding.passwordEt.getText().toString().trim());
        // The page-two code is sent again here, so it must still be the value the server accepted
        // earlier.
        map.put("verifyCode", passwordCode);
        // If the avatar upload has not finished or failed, avater is still empty and the account
        // is created without one.
        if (!TextUtils.isEmpty(avater)) {
            map.put("avatar", avater);
        }
        // sexType is the last value changeSex stored, 1 by default.
        map.put("sex", sexType);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().phoneRegister(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        doLogin();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }


                });
    }

    /**
     * Signs the new account in with the phone and password just registered; the trimmed,
     * lowercased phone is the account and the device id from GetAndroidUniqueMark goes with it.
     */
    private void doLogin() {
        String account = String.valueOf(activityWelcomeBinding.phoneEt.getText()).trim().toLowerCase();
        String pass = String.valueOf(activityWelcomeBinding.passwordEt.getText()).trim();//密码

        PassWordLoginBean passWordLoginBean = new PassWordLoginBean(account, pass, countryBean.getAreaCodeName(), 0,
                GetAndroidUniqueMark.getUniqueId(RegisterActivity.this), IMUIKitConfig.SUBSTATIONID);
        // Rebuilt with the shorter constructor when no substation is configured, so the first
        // object is dropped in that case.
        if (TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            passWordLoginBean = new PassWordLoginBean(account, pass, countryBean.getAreaCodeName(), 0,
                    GetAndroidUniqueMark.getUniqueId(RegisterActivity.this));
        }
        Api.getInstance().passwordLogin(passWordLoginBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        // An empty chat token means the IM login cannot run; a dialog explains and
                        // the user stays here with the account already created.
                        if (TextUtils.isEmpty(feedbackResp.data.getUser().getChatToken())) {
                            new ActionConfirmDialog(RegisterActivity.this, RegisterActivity.this.getString(R.string.zhbhf_jqsb_txt), false).show();
                        } else {
                            // The whole login response is saved as JSON under login_bean before
                            // the IM login, so it is stored even if that login then fails.
                            DataUtils.set(RegisterActivity.this, "login_bean", GsonUtils.beanToJSONString(feedbackResp.data));

                            // The IM account is the user uid from the response, not the phone
                            // number.
                            loginIM(feedbackResp.data.getUser_uid(), feedbackResp.data.getUser().getChatToken());
                        }


                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }


                });
    }

    /**
     * Sends the register SMS. The lockout starts only on success, so a failed request leaves
     * sendSmsTv usable at once.
     */
    private void toStep2() {
        hideSoftInput(RegisterActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("phone", String.valueOf(activityWelcomeBinding.phoneEt.getText()).trim());
        map.put("areaCode", countryBean.getAreaCodeName());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().sendSmsForRegister(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        myCountDownTimer.start();
                        new ActionConfirmDialog(RegisterActivity.this, RegisterActivity.this.getString(R.string.yzmyfs_txt), false).show();

                        // Puts the area code and phone into djfsyzm_txt1 as HTML; changeStep fills
                        // the same view from djfsyzm_txt whenever page 2 opens, which replaces
                        // this text.
                        activityWelcomeBinding.sendSmsTipsTv.setText(Html.fromHtml(String.format(getString(R.string.djfsyzm_txt1), countryBean.getAreaCodeName()
                                + " " + activityWelcomeBinding.phoneEt.getText().toString().trim())));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }


                });
    }

    /**
     * Hides the keyboard of whichever view holds focus in this activity; with no focused view or
     * no input service it does nothing.
     */
    public void hideSoftInput(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!(getCurrentFocus() == null || imm == null)) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Resets both icons to their _f image, then gives the chosen one its _t image, so exactly one
     * shows as selected.
     */
    private void changeSex(int type) {
        sexType = type;
        activityWelcomeBinding.nanIv.setImageResource(R.mipmap.nan_img_f);
        activityWelcomeBinding.nvIv.setImageResource(R.mipmap.nv_img_f);
        if (type == 1) {
            activityWelcomeBinding.nanIv.setImageResource(R.mipmap.nan_img_t);
        } else {
            activityWelcomeBinding.nvIv.setImageResource(R.mipmap.nv_img_t);
        }
    }

    /**
     * On pages 2 to 4 back moves one page down instead of closing; only page 1 reaches the default
     * handling.
     */
    @Override
    public void onBackPressed() {
        if (step == 1) {
            super.onBackPressed();
        } else {
            step = step - 1;
            changeStep();
        }

    }

    /**
     * Step 2 shows step3Ly and step 3 shows step2Ly, so layout numbers do not match step numbers.
     * Both jump links are hidden in every case, and a step outside 1 to 4 leaves visibility as it
     * was.
     */
    private void changeStep() {
        switch (step) {

            case 1:
                activityWelcomeBinding.step1Ly.setVisibility(View.VISIBLE);
                activityWelcomeBinding.step2Ly.setVisibility(View.GONE);
                activityWelcomeBinding.step3Ly.setVisibility(View.GONE);
                activityWelcomeBinding.step4Ly.setVisibility(View.GONE);
                activityWelcomeBinding.changeSmsCodeTv.setVisibility(View.GONE);
                activityWelcomeBinding.changePassTv.setVisibility(View.GONE);

                break;
            case 2:
                activityWelcomeBinding.step1Ly.setVisibility(View.GONE);
                activityWelcomeBinding.step2Ly.setVisibility(View.GONE);
                activityWelcomeBinding.step3Ly.setVisibility(View.VISIBLE);
                activityWelcomeBinding.step4Ly.setVisibility(View.GONE);
                activityWelcomeBinding.changeSmsCodeTv.setVisibility(View.GONE);
                activityWelcomeBinding.changePassTv.setVisibility(View.GONE);
                // Refills the code page's text with the area code and phone each time page 2 is
                // shown, including on the way back from page 3.
                activityWelcomeBinding.sendSmsTipsTv.setText(Html.fromHtml(String.format(getString(R.string.djfsyzm_txt), countryBean.getAreaCodeName()
                        + " " + activityWelcomeBinding.phoneEt.getText().toString().trim())));

                break;
            case 3:
                activityWelcomeBinding.step1Ly.setVisibility(View.GONE);
                activityWelcomeBinding.step2Ly.setVisibility(View.VISIBLE);
                activityWelcomeBinding.step3Ly.setVisibility(View.GONE);
                activityWelcomeBinding.step4Ly.setVisibility(View.GONE);
                activityWelcomeBinding.changeSmsCodeTv.setVisibility(View.GONE);
                activityWelcomeBinding.changePassTv.setVisibility(View.GONE);

                break;
            case 4:
                activityWelcomeBinding.step1Ly.setVisibility(View.GONE);
                activityWelcomeBinding.step2Ly.setVisibility(View.GONE);
                activityWelcomeBinding.step3Ly.setVisibility(View.GONE);
                activityWelcomeBinding.step4Ly.setVisibility(View.VISIBLE);
                activityWelcomeBinding.changeSmsCodeTv.setVisibility(View.GONE);
                activityWelcomeBinding.changePassTv.setVisibility(View.GONE);

                break;
        }

    }

    /**
     * Locks sendSmsTv during the resend wait and writes the remaining seconds into its label.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds come from integer division, so 59 400 ms left shows 59; the button stays
            // unclickable on every tick.
            activityWelcomeBinding.sendSmsTv.setClickable(false);

            activityWelcomeBinding.sendSmsTv.setText(
                    String.format(
                            getString(R.string.get_code1_txt),
                            millisUntilFinished / 1000));


        }

        @Override
        public void onFinish() {

            // Restores the label and clickability, ending the lockout.
            activityWelcomeBinding.sendSmsTv.setText(R.string.get_code_txt);
            activityWelcomeBinding.sendSmsTv.setClickable(true);
        }
    }

    /**
     * Set by startPickMedia and read by buildOptions, so the crop screen takes its colors from the
     * picker.
     */
    PictureSelectorStyle selectorStyle;

    /**
     * Opens an images-only picker limited to one item with the crop engine below; the first result
     * is shown in headIv and uploaded right away.
     */
    protected void startPickMedia() {
        TitleBarStyle numberTitleBarStyle = new TitleBarStyle();
        numberTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        numberTitleBarStyle.setTitleDrawableRightResource(com.hblx.letu2.R.drawable.ic_orange_arrow_down);
        numberTitleBarStyle.setTitleLeftBackResource(com.hblx.letu2.R.drawable.ic_back);
        numberTitleBarStyle.setTitleTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_black));
        numberTitleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));
        numberTitleBarStyle.setDisplayTitleBarLine(true);

        BottomNavBarStyle numberBottomNavBarStyle = new BottomNavBarStyle();
        numberBottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#FFFFFF"));
        numberBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));
        numberBottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_9b));
        numberBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.color_222222));
        numberBottomNavBarStyle.setCompleteCountTips(false);
        numberBottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));
        numberBottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));

        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_9b));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.color_222222));
        selectMainStyle.setPreviewSelectBackground(com.hblx.letu2.R.drawable.ps_demo_white_preview_selector);
        selectMainStyle.setSelectBackground(com.hblx.letu2.R.drawable.ps_checkbox_selector);
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));


        selectorStyle = new PictureSelectorStyle();
        selectorStyle.setTitleBarStyle(numberTitleBarStyle);
        selectorStyle.setBottomBarStyle(numberBottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);

        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setMaxSelectNum(1)
                .setSelectorUIStyle(selectorStyle)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result list does nothing, leaving the previous preview and
                        // avater unchanged.
                        if (result.size() > 0) {
                            // DiskCacheStrategy.NONE keeps Glide from writing the picked file to
                            // its disk cache.
                            Glide.with(RegisterActivity.this)
                                    .load(result
                                            .get(0).getAvailablePath())
                                    .apply(new RequestOptions().diskCacheStrategy((DiskCacheStrategy.NONE)))

                                    .into(activityWelcomeBinding.headIv);
                            localMedia = result.get(0);
                            // The upload runs in the background after the pick, and avater is set
                            // only when it ends well; registering before then sends no avatar.
                            toShangchuanAli(new File(result
                                    .get(0).getAvailablePath()));
                        }


                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * Registered in onCreate and launched by the avatar click handler when storage or media
     * permission is missing.
     */
    protected ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Sends the picked image through UCrop, using the options from buildOptions and Glide for
     * loading images.
     */
    private class ImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                                ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips loading when AppUtils reports the context cannot take a Glide request.
                    if (!AppUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Loads the picture resized to 180 by 180.
                    Glide.with(context).load(url)
                            .override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight,
                                      OnCallbackListener<Bitmap> call) {
                    // Gives the bitmap loaded within the requested bounds to the callback; if
                    // Glide clears the target, the callback gets null instead.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // Starts the crop screen from the picker fragment's activity, so the result returns to
            // that fragment under the given requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Square crop (1:1) with free-style frame and visible grid, written to the sandbox folder; GIF
     * and WEBP skip cropping and zoom goes up to 100 times.
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(1, 1);
        options.setCropOutputPathDir(getSandboxPath());
        options.isCropDragSmoothToCenter(false);
        options.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);
        // selectorStyle is set by startPickMedia before the picker opens, so normally this branch
        // copies the picker colors; no style or a status bar color of 0 falls back to grey bars
        // with white widgets.
        if (selectorStyle != null && selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);
            // A status bar color StyleUtils rejects falls back to grey for both status bar and
            // toolbar.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            // The toolbar widgets use the picker title text color when valid, otherwise white.
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.ps_color_white));
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
            options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
            options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.ps_color_white));
        }
        return options;
    }

    /**
     * Returns the Sandbox folder under the app's external files dir, creating it if missing, with
     * a trailing separator, e.g. <external files dir>/Sandbox/.
     */
    private String getSandboxPath() {
        File externalFilesDir = getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    private void changeArea() {
        // Shows countryBean's area code name as the area label.
        activityWelcomeBinding.areaTv.setText(countryBean.getAreaCodeName());
    }

    /**
     * Posts 117765 on RxBus for its subscribers, then opens MainActivity with CLEAR_TOP and
     * SINGLE_TOP so an existing instance is reused and activities above it are cleared, and closes
     * this screen.
     */
    private void showMainActivityAndFinish() {
        ALog.d("LAILIAOLIAO", TAG, "showMainActivityAndFinish");
        RxBus.getInstance().post(117765);

        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();

    }

    /**
     * Logs into the IM service with the uid and chat token from the password login and the app key
     * read by DataUtils.
     */
    private void loginIM(String account, String token) {
        ALog.d("LAILIAOLIAO", TAG, "loginIM");
        IMKitClient.loginIM(
                LoginInfo.LoginInfoBuilder.loginInfoDefault(account, token)
                        .withAppKey(DataUtils.readAppKey(this))
                        .build(), new LoginCallback<LoginInfo>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Failure shows the error code and leaves the user on the nickname page;
                        // nothing from this step is saved.
                        ToastX.showShortToast(
                                String.format(getResources().getString(R.string.login_fail), errorCode));
                    }

                    @Override
                    public void onSuccess(LoginInfo data) {
                        // Hides the form, saves account, token and login time, then moves on to
                        // MainActivity.
                        activityWelcomeBinding.getRoot().setVisibility(View.GONE);
                        DataUtils.set(RegisterActivity.this, IMUIKitConfig.LOGIN_ACCOUNT, account);
                        DataUtils.set(RegisterActivity.this, IMUIKitConfig.LOGIN_TOKEN, token);
                        DataUtils.set(RegisterActivity.this, "last_login_time", System.currentTimeMillis());
                        showMainActivityAndFinish();
                    }
                });
    }

    /**
     * Builds the agreement line from a prefix, a clickable service agreement title, a joining text
     * and a clickable privacy title; each title opens BrowseActivity on its URL.
     */
    private void setPrivacyContent(TextView privacy) {

        SpannableStringBuilder photoText = new SpannableStringBuilder(getString(R.string.denglujitongyi_txt));

        // Each span runs from the length before its title is appended to the length after: a
        // 6-character prefix and a 4-character title give a span over 6 to 10.
        int startIndex = photoText.length();
        photoText.append(getString(R.string.fuwuxieyi_txt));
        SpecialClickableUnit photoSpannable = new SpecialClickableUnit(privacy, (tv, clickableSpan) -> {
            BrowseActivity.Companion.launch(RegisterActivity.this, getString(R.string.fuwuxieyi_txt), IMUIKitConfig.RBCHAT_SERVICE_CN_URL);
        });
        photoSpannable.setNormalTextColor(ContextCompat.getColor(this, R.color.color_7f7b81));
        photoSpannable.setPressTextColor(ContextCompat.getColor(this, R.color.color_7f7b81));
        photoSpannable.showUnderline();
        photoText.setSpan(new CustomClickableSpan(photoSpannable), startIndex, photoText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The joining text is appended after setSpan, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it out of
        // the link span.
        photoText.append(getString(R.string.yiji_txt));


        int appSecretIndex = photoText.length();
        photoText.append(getString(R.string.yinsizhengche_txt));
        SpecialClickableUnit appSecretSpan = new SpecialClickableUnit(privacy, (tv, clickableSpan) -> {
            BrowseActivity.Companion.launch(RegisterActivity.this, getString(R.string.yinsizhengche_txt), IMUIKitConfig.RBCHAT_PRIVACY_CN_URL);
        });
        appSecretSpan.setNormalTextColor(ContextCompat.getColor(this, R.color.color_7f7b81));
        appSecretSpan.setPressTextColor(ContextCompat.getColor(this, R.color.color_7f7b81));
        appSecretSpan.showUnderline();
        photoText.setSpan(new CustomClickableSpan(appSecretSpan), appSecretIndex, photoText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacy.setText(photoText);
        privacy.setClickable(false);
        // setMovementMethod keeps only the last method set, so LinkMovementMethod is the one
        // handling taps on the spans.
        privacy.setMovementMethod(CustomLinkMovementMethod.getInstance());
        privacy.setHighlightColor(Color.TRANSPARENT);
        privacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Upload token returned by stsCredentials1, refreshed before each upload.
     */
    String stsCredentialsBean;

    /**
     * Shows the loading dialog, fetches an upload token, then passes the file on to the upload.
     */
    private void toShangchuanAli(File file) {
        showLoadingDialog("正在上传头像");
        Api.getInstance().stsCredentials1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        stsCredentialsBean = feedbackResp.data;
                        toQIiNiuYunOss(file);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A token failure only closes the dialog; avater keeps its earlier value.
                        dimessLoadingDialog();
                    }


                });
    }

    private void toQIiNiuYunOss(File file) {
        // Uses no extra params or mime type; the true flag turns on Qiniu's CRC check, progress is
        // ignored and the cancel signal always returns false, so nothing here cancels the upload.
        UploadOptions uploadOptions = new UploadOptions(null, null, true,
                (key, percent) -> {
                },
                () -> false);

// 创建配置
        Configuration config = new Configuration.Builder().build();

// 创建 UploadManager
        UploadManager uploadManager = new UploadManager(config);
        // A random UUID prefix keeps keys distinct for the same file name, e.g.
        // media/userAvatarFileName/<uuid>_IMG_1.jpg.
        String orderId = UUID.randomUUID().toString();
        String fileName = orderId + "_" + file.getName();
        String fileKey = "media/userAvatarFileName/" + fileName;
// 上传文件
        uploadManager.put(file, fileKey, stsCredentialsBean,
                (key, info, response) -> {
                    // Runs when the upload ends either way: the dialog closes first, then a null
                    // or failed info only logs.
                    dimessLoadingDialog();
                    if (!(info == null) && info.isOK()) {
                        // The public URL is the configured OSS_URL followed by the upload key.
                        avater = (IMUIKitConfig.OSS_URL + fileKey);
                    } else {
                        LogUtils.i("结果是啥失败：" + GsonUtils.beanToJSONString(info));
                    }
                }, uploadOptions);

    }

    /**
     * Reads the whole file into an array sized from file.length() with a single read; an
     * IOException returns null.
     */
    public static byte[] convertFileToBytes(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            fis.read(buffer);
            fis.close();
            return buffer;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 显示 默认文本 Loading ProgressDialog
     */
    public void showLoadingDialog() {
        // Created on first use and then reused.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * 显示Loading ProgressDialog
     */
    public void showLoadingDialog(String loadingMessage) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Sets the message before showing the shared dialog.
        loadingDialog.setLoadingText(loadingMessage);
        loadingDialog.show();
    }

    /**
     * 隐藏Loading ProgressDialog
     */
    public void dimessLoadingDialog() {
        // Does nothing if no dialog was ever created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Gets touches no view consumed; with a focused view it hides the keyboard and returns the
     * result of that call instead of the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Last picked media item, stored alongside the upload that begins in the picker callback.
     */
    LocalMedia localMedia = null;
}
