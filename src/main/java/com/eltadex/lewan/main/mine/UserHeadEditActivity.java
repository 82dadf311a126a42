/*
 * Lets the signed-in user replace their avatar and the top background image of their profile page,
 * and shows the current ones. Picture choice starts in choicePhoto, which records the target in
 * isBackageB and checks storage, media or camera permissions. Cropped photos return through
 * onSuccess and background gallery picks return through a PictureSelector callback; both end in
 * toUpdateBg. That method fetches an upload token, uploads the file to Qiniu storage under a
 * random key, then saves the result to the app server with toPush, which refreshes the cached
 * login data. IM-side profile edits set resultCode, which onBackPressed and finish hand back to
 * the caller.
 */
package com.eltadex.lewan.main.mine;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.eltadex.lewan.AppSkinConfig;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityHeadUserEditBinding;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.UserUpdateEvent;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.netease.yunxin.kit.chatkit.ui.common.GlideEngine;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.dialog.LoadingDialog;
import com.netease.yunxin.kit.common.ui.photo.PhotoPicker;
import com.netease.yunxin.kit.common.ui.utils.CommonCallback;
import com.netease.yunxin.kit.common.ui.utils.Permission;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserField;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

/**
 * Implementing CommonCallback<File> makes this activity the receiver that PhotoPicker calls with
 * the cropped image in onSuccess, or with a failure in onFailed or onException.
 */
public class UserHeadEditActivity extends BaseActivity implements CommonCallback<File> {
    public static Handler handler = new Handler();
    private ActivityHeadUserEditBinding binding;
    /**
     * Last user record loaded through CommonRepo; refreshUserInfo replaces it and copyAccount
     * reads its account.
     */
    private UserInfo userInfo;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Result handed to the caller on leaving; it starts at 0, the value of RESULT_CANCELED, and
     * becomes RESULT_OK after an IM profile update succeeds or a child screen returns OK.
     */
    private int resultCode = 0;
    /**
     * Created lazily and reused by both showLoadingDialog overloads and dimessLoadingDialog.
     */
    public LoadingDialog loadingDialog;
    /**
     * Login data cached by DataUtils; when it is null, no stored background is shown and
     * getUserInfo copies nothing into it.
     */
    private LoginBean loginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHeadUserEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clearing translucent status and enabling bar background drawing lets the white status
        // and navigation bar colours take effect; the light-bar flags then switch the system icons
        // to dark so they stay visible on white.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_white));
        window.setNavigationBarColor(getResources().getColor(R.color.color_white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        loginBean = DataUtils.getLocUserInfo();
        // initView must run here in onCreate because registerForActivityResult only accepts
        // registration before the activity is started.
        initView();
        loadData(IMKitClient.account());
        if (loginBean != null&&!TextUtils.isEmpty(loginBean.getUser().getPostHomepageBackground())) {
            String postHomepageBackground = loginBean.getUser().getPostHomepageBackground();
            // The stored background is a storage key, not a URL, so it is prefixed with OSS_URL;
            // toQIiNiuYunOss saves backgrounds in exactly that bare-key form.
            String s = IMUIKitConfig.OSS_URL+  postHomepageBackground;
            Glide.with(this).load(s).into(binding.forbgIv);
        }
        initClip();
    }

    /**
     * Offers each clipboard text that starts with "http" and ends with ".gif" as a new avatar; for
     * example, a copied link ending in /a.gif opens a confirm dialog, while one ending in .png is
     * ignored.
     */
    private void initClip() {
        try {
            // Posting defers the clipboard read to a later pass of the main thread, after onCreate
            // has returned.
            getWindow().getDecorView().post(() -> {
                ClipboardManager prManager = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
// 如果没有任何数据，直接返回。
                if (prManager.hasPrimaryClip()){
                    try
                    {
                        ClipData clipData = prManager.getPrimaryClip();
                        int count = clipData.getItemCount();
// 获取多项，并且分别处理每项。
                        for (int i = 0; i < count; i++ ) {
                            ClipData.Item item = clipData.getItemAt(i);
                            if (item != null) {
                                // A non-text item has a null getText(); the resulting
                                // NullPointerException is caught below and ends the scan of the
                                // remaining items.
                                String text = item.getText().toString();
                                if (text.startsWith("http")) {
                                    if (text.endsWith(".gif")) {
                                        // Each matching item opens its own dialog, so two matching
                                        // items stack two dialogs.
                                        confirmClipAvatar(text);
                                    }
                                }
                            }
                        }
                    }catch(NullPointerException e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Confirming sends the URL unchanged to toPush as the avatar, with no upload step, so the
     * server stores the copied link directly.
     */
    private void confirmClipAvatar(String url) {
        new AlertDialog.Builder(this)
                .setTitle("设置为头像")
                .setMessage(url)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> toPush(url, true))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void initView(){
        // Handles results from screens started through launcher: a gender pick is stored via
        // updateUserInfo as index plus one (index 0 becomes 1), and any other RESULT_OK reloads
        // the user.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result->{
            if(result.getData() != null && TextUtils.equals(result.getData().getStringExtra("setting_type"), "setting_sexual")){
                int selected = result.getData().getIntExtra("selected_index", -1);
                if(selected >= 0){
                    updateUserInfo(UserField.Gender, selected+1);
                }
            }else if(result.getResultCode() == Activity.RESULT_OK){
                loadData(IMKitClient.account());
            }
            // Once resultCode is RESULT_OK it stays so; otherwise the latest child result code
            // replaces it, so a cancelled child leaves 0.
            if(resultCode == Activity.RESULT_OK){
                return;
            }
            resultCode = result.getResultCode();
        });
        // The four tap targets combine gallery or camera with avatar (isB false) or background
        // (isB true).
        binding.toPhotoRy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choicePhoto(true,false);

            }
        });
        binding.flCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choicePhoto(false,false);
            }
        });
        binding.settingTitleBar.setOnBackIconClickListener(view-> onBackPressed());
        binding.toPhotoRy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choicePhoto(true,true);

            }
        });
        binding.flCamera1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choicePhoto(false,true);
            }
        });
        // Receives the answer to the storage or media permission request. The picked flag opens
        // the picker at most once per answer, even when images and video are both granted.
        // isBackageB is read because the original choicePhoto argument is no longer available
        // here.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                map -> {
                    if (map != null) {
                        Set<Map.Entry<String, Boolean>> entries = map.entrySet();
                        boolean picked = false;
                        for (Map.Entry<String, Boolean> entry : entries) {
                            String key = entry.getKey().toString();
                            boolean value = entry.getValue();
                            if (value) {
                                if (TextUtils.equals(key, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                                        TextUtils.equals(key, Manifest.permission.READ_MEDIA_IMAGES) ||
                                        TextUtils.equals(key, Manifest.permission.READ_MEDIA_VIDEO)) {
                                    if (!picked) {
                                        picked = true;
                                        startPickMedia(isBackageB);
                                    }
                                }
                            } else {
                                // Each denied permission shows a toast: the rationale hint if the
                                // system would still show its prompt, otherwise the storage hint.
                                if (shouldShowRequestPermissionRationale(key)) {
                                    ToastX.showShortToast(getString(com.hblx.letu2.R.string.permission_deny_tips));
                                } else {
                                    ToastX.showShortToast(getString(com.hblx.letu2.R.string.permission_storage));
                                }
                            }
                        }
                    }
                }
        );
        // setCommonSkin only runs for the common skin; other skins keep the layout's own styling.
        if (AppSkinConfig.getInstance().getAppSkinStyle() == AppSkinConfig.AppSkin.commonSkin) {
            setCommonSkin();
        }
    }

    /**
     * Shows the loading dialog with an avatar or background message, fetches a fresh upload token
     * on an IO thread, and continues on the main thread with toQIiNiuYunOss; a token error only
     * dismisses the dialog, with no message.
     */
    private void toShangchuanAli(File file, final boolean ishead) {
        showLoadingDialog(ishead?"正在上传头像":"正在上传背景图");
        Api.getInstance().stsCredentials1().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<String>>() {
            @Override
            public void onSuccess(Result<String> feedbackResp) {
                // The token must be stored before toQIiNiuYunOss runs, because that method reads
                // it from this field.
                stsCredentialsBean = feedbackResp.data;
                UserHeadEditActivity.this.toQIiNiuYunOss(file, ishead);
            }

            @Override
            public void onError(int code, String msg) {
                dimessLoadingDialog();
            }
        });
    }

    /**
     * Upload token from the most recent stsCredentials1 call; every upload through toShangchuanAli
     * fetches a new one first.
     */
    String stsCredentialsBean;
    /**
     * Both overloads share one lazily created dialog, so a later call reuses it; only the overload
     * with tips changes its text, and the other keeps whatever text was set last.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(UserHeadEditActivity.this);
        }
        loadingDialog.show();
    }

    public void showLoadingDialog(String tips) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(UserHeadEditActivity.this);
        }
        loadingDialog.setLoadingText(tips);
        loadingDialog.show();
    }

    /**
     * Does nothing if no dialog was created yet, so every completion path can call it
     * unconditionally.
     */
    public void dimessLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void toQIiNiuYunOss(File uri, final boolean ishead) {
        // The progress handler ignores progress and the cancellation signal always answers false,
        // so an upload runs until it completes or fails.
        UploadOptions uploadOptions = new UploadOptions(null, null, true, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                //百分比上传进度

            }
        }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return false;
            }
        });
        Configuration config = new Configuration.Builder()
                .build();
        UploadManager uploadManager = new UploadManager(config);
        // A random UUID prefix keeps keys unique even for repeated file names; for example,
        // crop.jpg becomes media/userAvatarFileName/<uuid>_crop.jpg for an avatar.
        String substring = UUID.randomUUID().toString() + "_" + uri.getName();
        LogUtils.i("结果是啥开始："+ uri.getAbsolutePath());
        // Uploads into the avatar or background folder, passing the stored token as the upload
        // token; the result is delivered to the completion handler below.
        uploadManager.put(uri, ishead ?
                        "media/userAvatarFileName/" + substring :
                        "media/postHomepageBackground/" + substring, stsCredentialsBean, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                        // The dialog is dismissed before the result is checked, so it closes on
                        // success and failure alike; toPush does not show it again.
                        dimessLoadingDialog();
                        if (info != null && info.isOK()) {
                            try {
                                // Avatars are saved as full URLs (OSS_URL plus key), while
                                // backgrounds are saved as the bare key, which onCreate prefixes
                                // when showing it.
                                if(ishead){
                                    toPush(IMUIKitConfig.OSS_URL+response.getString("key"), ishead);
                                }else{
                                    toPush(response.getString("key"), ishead);
                                }
                            } catch (JSONException e) {
                                // A response without a key string aborts with a RuntimeException
                                // rather than a toast.
                                throw new RuntimeException(e);
                            }
                            //返回的key获取，这个key是上传到空间里面图片的名字

                        } else {
                            // On failure the response info is logged as JSON and its error text is
                            // shown as a toast.
                            LogUtils.i("结果是啥失败："+ GsonUtils.beanToJSONString(info));
                            ToastX.showShortToast(info.error);
                        }

                    }
                }, uploadOptions
        );

    }

    /**
     * Reads the file with a single read call into an array sized by file.length(); an IOException
     * yields null.
     */
    public static byte[] convertFileToBytes(File file) {
        byte[] buffer;
        try {
            FileInputStream fis = new FileInputStream(file);
            buffer = new byte[(int) file.length()];
            fis.read(buffer);
            fis.close();
            return buffer;
        } catch (IOException e) {
            // 读取失败时返回 null
        }
        return null;
    }

    /**
     * Replaces every backslash-u escape with four hex digits by its character; for example, a
     * backslash followed by u0041 becomes A. Because replace removes all copies of an escape at
     * once, later matches of the same escape change nothing.
     */
    public static String unicodeToString(String str) {
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
        Matcher matcher = pattern.matcher(str);
        char ch;
        while (matcher.find()) {
            // group(2) holds the four hex digits, parsed in base 16, and group(1) holds the whole
            // escape that gets replaced.
            ch = (char) Integer.parseInt(matcher.group(2), 16);
            str = str.replace(matcher.group(1), ch + "");
        }
        return str;
    }

    /**
     * Saves the avatar or background value to the app server profile of the current IM account,
     * adding substationId only when it is non-empty. Success dismisses the dialog and reloads
     * server user data, and for avatars it also posts UserUpdateEvent through EventCenter; an
     * error shows the server message.
     */
    private void toPush(String str, boolean ishead) {

        Map<String, Object> params = new HashMap<>();
        if(ishead){
            params.put("userAvatarFileName", str);
        }else {
            params.put("postHomepageBackground", str);
        }
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            params.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }

        Api.getInstance().authUser(IMKitClient.account(),params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        dimessLoadingDialog();
                        // getUserInfo copies only the background from the server into the cached
                        // login data.
                        getUserInfo(IMKitClient.account());
                        if(ishead){
                            EventCenter.notifyEvent(new UserUpdateEvent());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dimessLoadingDialog();
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * Applies the common skin: 4dp avatar corners, the page background colour on the status bar
     * and root, and a white user block moved 4dp down.
     */
    private void setCommonSkin() {
        int cr = SizeUtils.dp2px(4);
        binding.cavAvatar.setCornerRadius(cr);
        changeStatusBarColor(R.color.fun_page_bg_color);
        binding.clRoot.setBackgroundResource(R.color.fun_page_bg_color);
        binding.llUserInfo.setBackgroundResource(R.color.color_white);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.llUserInfo.getLayoutParams();
        lp.setMargins(0, SizeUtils.dp2px(4), 0, 0);
        binding.llUserInfo.setLayoutParams(lp);
    }

    /**
     * On failure or exception a toast is shown, and a placeholder UserInfo built from the account
     * twice and an empty string is displayed instead.
     */
    private void loadData(final String account){
        CommonRepo.getUserInfo(account, new FetchCallback<UserInfo>() {
            @Override
            public void onSuccess(@Nullable UserInfo param) {
                refreshUserInfo(param);
            }

            @Override
            public void onFailed(int code) {
                ToastX.showShortToast(R.string.user_fail);
                refreshUserInfo(new UserInfo(account, account, ""));
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                ToastX.showShortToast(R.string.user_fail);
                refreshUserInfo(new UserInfo(account, account, ""));
            }
        });
    }

    /**
     * Copies the loaded user's account to the clipboard as plain text without a label and confirms
     * with a toast.
     */
    private void copyAccount(){
        ClipboardManager clipboardManager = (ClipboardManager)(IMKitClient.getApplicationContext()).getSystemService(this.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(userInfo != null ? ClipData.newPlainText((CharSequence)null, userInfo.getAccount()) : null);
        ToastX.showShortToast(R.string.action_copy_success);
    }

    /**
     * Registered in initView; requests storage or media read permissions before gallery picks.
     */
    protected ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * true 顶部背景图
     */
    boolean isBackageB = false;

    /**
     * 打开相册 拍照
     * @param isPhoto
     */
    private void choicePhoto(boolean isPhoto,boolean isB) {
        // Stored because the permission callback and onSuccess both arrive later and need to know
        // whether the picture is meant for the background.
        this.isBackageB = isB;
        if (isPhoto) {
            // From Android 13 (TIRAMISU) gallery access needs READ_MEDIA_IMAGES and
            // READ_MEDIA_VIDEO, and older versions need READ_EXTERNAL_STORAGE; either branch opens
            // the picker directly when already granted, otherwise it asks through
            // permissionLauncher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                    startPickMedia(isB);
                } else {
                    permissionLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
                }
            } else {
                if (PermissionUtils.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    startPickMedia(isB);
                } else {
                    permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                }
            }
        } else {
            // Camera permission goes through the Permission helper instead; the camera opens only
            // when the granted list contains CAMERA, and every other outcome shows the same
            // permission tip.
            if (PermissionUtils.hasPermissions(this, Manifest.permission.CAMERA)) {
                toXiangji(isB);
            } else {
                Permission.requirePermissions(this, Manifest.permission.CAMERA).request(new Permission.PermissionCallback() {
                    @Override
                    public void onGranted(List<String> list) {
                        if (list.containsAll(Arrays.asList(Manifest.permission.CAMERA))) {
                            toXiangji(isB);
                        } else {
                            ToastX.showShortToast(R.string.dialog_permission_tips);
                        }
                    }

                    @Override
                    public void onDenial(List<String> list, List<String> list1) {
                        ToastX.showShortToast(R.string.dialog_permission_tips);
                    }

                    @Override
                    public void onException(Exception e) {
                        ToastX.showShortToast(R.string.dialog_permission_tips);
                    }
                });
            }
        }
    }

    /**
     * Avatars use PhotoPicker's album crop flow, which returns to onSuccess; backgrounds use a
     * styled PictureSelector limited to one image, which returns straight to toUpdateBg.
     */
    private void startPickMedia(boolean isB){
        if (!isB) {
            //上传头像
            PhotoPicker.getInstance().getAPhotoFromAlbumCropAndUpload(UserHeadEditActivity.this, UserHeadEditActivity.this);
        } else {
            // Builds white title bar, bottom bar and list styles for the background selector.
            TitleBarStyle titleBarStyle = new TitleBarStyle();
            titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));//标题栏背景色
            titleBarStyle.setTitleDrawableRightResource(com.hblx.letu2.R.drawable.ic_orange_arrow_down);//标题栏右侧箭头
            titleBarStyle.setTitleLeftBackResource(com.hblx.letu2.R.drawable.ic_back);//标题栏左返回键
            titleBarStyle.setTitleTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_black));//标题栏文字色
            titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));
            titleBarStyle.setDisplayTitleBarLine(true);
            BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
            bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#FFFFFF"));
            bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));//底部预览选中的字体颜色
            bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_9b));//底部预览字体默认颜色
            // This second call sets the preview select colour again, so color_222222 replaces the
            // ps_color_53575e set two lines above.
            bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.color_222222));
            bottomNavBarStyle.setCompleteCountTips(false);
            bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));//编辑
            bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));//原图
            //非预览界面
            SelectMainStyle selectMainStyle = new SelectMainStyle();
            selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_white));
            selectMainStyle.setDarkStatusBarBlack(true);
            //非预览界面时字体
            selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_9b));//默认字体
            selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.color_222222));//选中字体
            selectMainStyle.setPreviewSelectBackground(com.hblx.letu2.R.drawable.ps_demo_white_preview_selector);
            selectMainStyle.setSelectBackground(com.hblx.letu2.R.drawable.ps_checkbox_selector);//勾选样式
            selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));//整个页面的背景
            PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
            selectorStyle.setTitleBarStyle(titleBarStyle);
            selectorStyle.setBottomBarStyle(bottomNavBarStyle);
            selectorStyle.setSelectMainStyle(selectMainStyle);
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())//只选择图片
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)//选择数量
                    .setSelectorUIStyle(selectorStyle)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // setMaxSelectNum(1) keeps this to at most one entry, and each entry
                            // is shown and uploaded as a background (false).
                            for (int i = 0; i < result.size(); i++) {
                                LogUtils.i("地址是啥："+result.get(i).getRealPath());
                                File file = new File(result.get(i).getRealPath());
                                toUpdateBg(file, false);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    /**
     * Avatar update through the IM SDK: checks connectivity, uploads the image with CommonRepo,
     * then writes the returned value into the Avatar field. Success marks resultCode OK and
     * reloads the user; each failure shows request_fail, and no connection shows network_error.
     */
    private void toUpdate(File file){
        if (NetworkUtils.isConnected()) {
            CommonRepo.uploadImage(file, new FetchCallback<String>() {
                @Override
                public void onSuccess(@Nullable String param) {
                    Map<UserField, Object> userParams = new HashMap<>(1);
                    userParams.put(UserField.Avatar, param);
                    CommonRepo.updateUserInfo(userParams, new FetchCallback<Void>() {
                        @Override
                        public void onSuccess(@Nullable Void param) {
                            resultCode = Activity.RESULT_OK;
                            loadData(IMKitClient.account());
                        }

                        @Override
                        public void onFailed(int code) {
                            Toast.makeText(getApplicationContext(), getString(R.string.request_fail), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onException(@Nullable Throwable exception) {
                            Toast.makeText(getApplicationContext(), getString(R.string.request_fail), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onFailed(int code) {
                    Toast.makeText(getApplicationContext(), getString(R.string.request_fail), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onException(@Nullable Throwable exception) {
                    Toast.makeText(getApplicationContext(), getString(R.string.request_fail), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ignores null, so a callback without data keeps the previous user and avatar on screen.
     */
    private void refreshUserInfo(UserInfo info){
        if(info == null){
            return;
        }
        userInfo = info;
        ColorUtils.loadAvator(userInfo.getAvatar(), binding.cavAvatar);
    }

    /**
     * Writes one IM profile field; success marks resultCode OK and reloads the user. Failure code
     * 415 is reported as a network error, and any other code as a request failure.
     */
    private void updateUserInfo(UserField field, Object object){
        Map<UserField, Object> userParams = new HashMap<>(1);
        userParams.put(field, object);
        CommonRepo.updateUserInfo(userParams, new FetchCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void param) {
                resultCode = Activity.RESULT_OK;
                loadData(IMKitClient.account());
            }

            @Override
            public void onFailed(int code) {
                if(code == 415){
                    Toast.makeText(getApplicationContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getApplicationContext(), getString(R.string.request_fail), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                Toast.makeText(getApplicationContext(), getString(R.string.request_fail), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Both exits call setResult with resultCode first, since a back press and an explicit finish
     * are separate ways to leave.
     */
    @Override
    public void onBackPressed() {
        setResult(resultCode);
        super.onBackPressed();
    }

    @Override
    public void finish() {
        setResult(resultCode);
        super.finish();
    }

    /**
     * Starts this screen through the caller's launcher so the caller receives resultCode when it
     * closes.
     */
    public static void launch(Context context, ActivityResultLauncher<Intent> launcher){
        Intent intent = new Intent(context, UserHeadEditActivity.class);
        launcher.launch(intent);
    }

    /**
     * Picker failures and exceptions show nothing and leave the screen unchanged.
     */
    @Override
    public void onFailed(int code) {
        // Do nothing
    }

    @Override
    public void onException(@Nullable Throwable exception) {
        // Do nothing
    }

    /**
     * isB is not read here: the cropped photo comes back to onSuccess, which routes it by
     * isBackageB instead.
     */
    private void toXiangji(boolean isB) {

        PhotoPicker.getInstance().takePhotoCorpAndUpload(UserHeadEditActivity.this, UserHeadEditActivity.this);
    }

    /**
     * isbb true means avatar. The file is shown at once in the avatar view, otherwise in the
     * background view, and is then uploaded with toShangchuanAli, where the same flag selects the
     * avatar folder.
     */
    private void toUpdateBg(File file, boolean isbb) {
        if (!isbb) {
            Glide.with(this).load(file.getAbsolutePath()).into(binding.forbgIv);
        } else {
            ColorUtils.loadAvator(file.getAbsolutePath(), binding.cavAvatar);
        }
        toShangchuanAli(file, isbb);
    }

    /**
     * Receives the cropped file from PhotoPicker for camera shots and for album avatar picks.
     */
    @Override
    public void onSuccess(@Nullable File param) {
        // The flag is inverted on purpose: isBackageB false means avatar, and toUpdateBg expects
        // true for an avatar.
        if (!isBackageB) {
            toUpdateBg(param, true);
        } else {
            toUpdateBg(param, false);
        }
    }

    /**
     * Fetches the server user record and copies its background into both places loginBean keeps
     * it, then stores loginBean as JSON under login_bean so the next onCreate shows the new
     * background; errors are only logged.
     */
    private void getUserInfo(String user_uid) {
        Api.getInstance().userInfo(user_uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<LoginBean>>() {
            @Override
            public void onSuccess(Result<LoginBean> feedbackResp) {
                if (loginBean!=null) {
                    loginBean.getUser().setPostHomepageBackground(feedbackResp.data.getPostHomepageBackground());
                    loginBean.setPostHomepageBackground(feedbackResp.data.getPostHomepageBackground());
                }
                DataUtils.set(UserHeadEditActivity.this, "login_bean", GsonUtils.beanToJSONString(loginBean));
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i("获取到的错误:" + code +  msg);
            }
        });

    }
}
