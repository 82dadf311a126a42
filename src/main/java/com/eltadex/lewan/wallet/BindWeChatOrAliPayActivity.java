/*
 * Binds a WeChat or Alipay payout account from a real name, an account number and a payment
 * QR-code image. The isWeChat extra, read once in onCreate, picks the screen texts, the upload
 * folder and the request keys. Tapping the image runs choicePhoto, which opens the picker right
 * away or after permissionLauncher gets a read permission; the picked file lands in imageFile.
 * Submit checks the fields, then chains toShangchuanAli (fetches an upload token into
 * stsCredentialsBean), toQIiNiuYunOss (uploads the file to Qiniu) and toPush (sends the bind
 * request, then returns RESULT_OK and finishes).
 */
package com.eltadex.lewan.wallet;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.databinding.ActivityBindWechatAlipayBinding;
import com.eltadex.lewan.main.mine.ChangeAccoutActionActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.hblx.letu2.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.netease.yunxin.kit.chatkit.ui.common.GlideEngine;
import com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.dialog.LoadingDialog;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class BindWeChatOrAliPayActivity extends BaseActivity {
    ActivityBindWechatAlipayBinding viewBinding;
    BindBean bindBean;
    /**
     * Set from the intent before initView runs, so the label changes and the later upload and bind
     * steps all see the chosen type.
     */
    boolean isWeChat = true;            //默认展示微信为 true， 如果是支付宝 为false;
    protected ActivityResultLauncher<String[]> permissionLauncher;      //存储选择 需要获取到相册权限
    /**
     * Null until the picker returns a file; submit refuses to start the upload while it is null,
     * and a newer pick replaces it.
     */
    File imageFile = null;                  //准备上传的文件
    WalletBean walletBean;
    /**
     * Filled in toShangchuanAli's success callback, and toQIiNiuYunOss is only called right after
     * that, so each upload uses the token fetched for that submit.
     */
    String stsCredentialsBean;         //七牛云存储的token

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityBindWechatAlipayBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        isWeChat = getIntent().getBooleanExtra("isWeChat", true);         //默认是微信绑定， 支付宝自己传递

        // registerForActivityResult has to be called while the activity is being created, before
        // it is started, which is why the launcher is built here and not in choicePhoto.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    if (result != null) {
                        // Becomes true if any one of the storage or media read permissions was
                        // allowed; on Android 13 and later allowing images alone is enough even
                        // when video is refused.
                        boolean granted = false;
                        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                            String key = entry.getKey().toString();
                            boolean value = entry.getValue();
                            if (value) {          //允许以后
                                if (TextUtils.equals(key, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        || TextUtils.equals(key, Manifest.permission.READ_MEDIA_IMAGES)
                                        || TextUtils.equals(key, Manifest.permission.READ_MEDIA_VIDEO)) {
                                    granted = true;
                                }
                            } else {              //不允许以后
                                if (shouldShowRequestPermissionRationale(key)) {    //拒绝过，仍可再次请求
                                    ToastX.showShortToast(getString(R.string.permission_deny_tips));
                                } else {
                                    // Reached when no rationale is offered, for example after the
                                    // user chose not to be asked again, so the toast points to the
                                    // storage permission instead.
                                    ToastX.showShortToast(getString(R.string.permission_storage));
                                }
                            }
                        }
                        // The flag is checked after the loop, so the picker opens at most once per
                        // callback even if several permissions were allowed.
                        if (granted) {
                            startPickMedia();     //打开相册选择图片
                        }
                    }
                });

        initView();
        getWallet();
        bindInfo();
    }
    /**
     * Builds white picker styling for the title bar, bottom bar and main list, then opens the
     * gallery for images only with a single selection; the chosen file is passed on to toUpdateBg.
     */
    private void startPickMedia() {
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, com.eltadex.lewan.R.color.ps_color_white)); // 标题栏背景色
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ic_orange_arrow_down);// 标题右侧倒三角图标
        titleBarStyle.setTitleLeftBackResource(R.drawable.ic_back);// 标题栏左侧返回按钮图标
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(this, R.color.ps_color_black));// 标题栏文字颜色
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e)); // 取消按钮文字颜色
        titleBarStyle.setDisplayTitleBarLine(true);// 设置标题栏底部间隔线

        // 底部NavBar样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#FFFFFF")); // 底部导航栏背景色
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));// 底部预览按钮文字颜色；
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.color_222222));// 底部预览选中按钮文字颜色
        bottomNavBarStyle.setCompleteCountTips(false);//去除右下角的显示隐藏状态
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));// 底部编辑按钮文字颜色
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));// 底部原图按钮文字颜色

        // 设置PictureSelector 主界面顶部背景色、状态栏样式、勾选图标样式
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, com.eltadex.lewan.R.color.ps_color_white)); // 状态栏背景色
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));// 选择框显示的文字颜色
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.color_222222));// 已选中选择框显示的文字颜色
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_white_preview_selector);
        selectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, com.eltadex.lewan.R.color.ps_color_white)); // 文件列表背景色


        PictureSelectorStyle selectorUIStyle = new PictureSelectorStyle();
        selectorUIStyle.setTitleBarStyle(titleBarStyle);
        selectorUIStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorUIStyle.setSelectMainStyle(selectMainStyle);

        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setSelectorUIStyle(selectorUIStyle)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each entry goes to toUpdateBg, which overwrites imageFile, so if several
                        // came back the last one would be kept; setMaxSelectNum(1) limits the pick
                        // to one.
                        for (int j = 0; j < result.size(); j++) {
                            LogUtils.i("地址是啥：" + result.get(j).getRealPath());
                            File file = new File(result.get(j).getRealPath());
                            toUpdateBg(file);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * 获取我的绑定信息
     */
    private void bindInfo() {
        // Fetches the current account's binding into bindBean and logs it; errors are only logged,
        // so the form still works without this data.
        Api.getInstance().bindInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        bindBean = feedbackResp.data;
                        LogUtils.i("获取到的数据：" + GsonUtils.beanToJSONString(bindBean));

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);

                    }
                });

    }


    protected void initView() {
        viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener(view -> finish());

        // Only the Alipay case rewrites the title, labels, hint and tips; for WeChat the texts the
        // layout sets are left in place.
        if (!isWeChat) {            //显示支付宝绑定
            viewBinding.contactListActivityTitleBar.getTitleTextView().setText("绑定支付宝");
            viewBinding.typeNameTv.setText("支付宝账号");
            viewBinding.typeImageTv.setText("上传支付宝收款码");
            viewBinding.numberEt.setHint("请输入您本人使用的支付宝账号");
            viewBinding.tipsTv.setText("*请勿上传截图的收款码，请在二维码收款界面，点击保存收款码，上传图片");
            viewBinding.tips1Tv.setText("请务必绑定本人的支付宝账号");
        }

        viewBinding.imageIv.setOnClickListener(view -> {
            choicePhoto();
        });
        viewBinding.sumbitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order name, account, image; the first one missing shows a
                // type-specific toast and stops, so an empty name with no image picked reports
                // only the name.
                String name = viewBinding.nameEt.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastX.showShortToast("请输入您的真实姓名");
                    return;
                }
                String numberStr = viewBinding.numberEt.getText().toString().trim();
                if (TextUtils.isEmpty(numberStr)) {
                    if (isWeChat) {
                        ToastX.showShortToast("请输入您本人使用的微信账号");
                        return;
                    } else {
                        ToastX.showShortToast("请输入您本人使用的支付宝账号");
                        return;
                    }
                }
                if (imageFile == null) {       //没有选择文件
                    if (isWeChat) {
                        ToastX.showShortToast("请上传微信收款码");
                        return;
                    } else {
                        ToastX.showShortToast("请上传支付宝收款码");
                        return;
                    }
                }
                // Passing every check starts the upload chain; the field texts are read again
                // later in toPush, so edits made while uploading are what gets sent.
                toShangchuanAli(imageFile);
            }
        });
    }

    private void choicePhoto() {
        // From Android 13 (TIRAMISU) storage access is split into media permissions, so image and
        // video read are asked for there, and external storage read below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {       //权限
            if (PermissionUtils.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO)) {
                startPickMedia();      //打开相册选择图片
            } else {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO});
            }
        } else {          //低版本使用存储权限
            if (PermissionUtils.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                startPickMedia();      //打开相册选择图片
            } else {
                permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        }
    }

    /**
     * Asks with the bind_phone_des_txt1 text; confirming opens SetPayPasswordActivity, cancelling
     * does nothing.
     */
    private void showDialogPay() {
        ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(this,
                getString(com.eltadex.lewan.R.string.bind_phone_des_txt1), getString(com.eltadex.lewan.R.string.cancel_txt), getString(R.string.to_sett_txt));
        actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(BindWeChatOrAliPayActivity.this, SetPayPasswordActivity.class);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        actionConfirmDialog.show();
    }

    /**
     * Asks with the bind_phone_des_txt text; confirming opens ChangeAccoutActionActivity with the
     * extra type set to 1, cancelling does nothing.
     */
    private void showDialog() {
        com.eltadex.lewan.dialog.ActionConfirmDialog actionConfirmDialog = new com.eltadex.lewan.dialog.ActionConfirmDialog(this,
                getString(com.eltadex.lewan.R.string.bind_phone_des_txt), getString(com.eltadex.lewan.R.string.nobind_txt), getString(com.eltadex.lewan.R.string.tobind_txt));
        actionConfirmDialog.setOnToActionListener(new com.eltadex.lewan.dialog.ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(BindWeChatOrAliPayActivity.this, ChangeAccoutActionActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        actionConfirmDialog.show();
    }

    /**
     * Loads wallet info for the current account into walletBean and then calls changeInfo; errors
     * are ignored and walletBean keeps its old value.
     */
    private void getWallet() {
        Api.getInstance().walletInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletBean>>() {
                    @Override
                    public void onSuccess(Result<WalletBean> feedbackResp) {
                        walletBean = feedbackResp.data;

                        changeInfo();
                    }

                    @Override
                    public void onError(int code, String msg) {


                    }
                });

    }


    private void changeInfo() {


    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Keeps the file for submit and previews it in the tap target with Glide; nothing is uploaded
     * at this point.
     */
    private void toUpdateBg(File file) {
        imageFile = file;
        Glide.with(this).load(file.getAbsolutePath()).into(viewBinding.imageIv);
    }


    /**
     * First step of the upload chain: the loading dialog shown here stays up through the Qiniu
     * upload and is closed either here when the token request fails or in the upload's completion
     * handler.
     */
    private void toShangchuanAli(File filePath) {
        showLoadingDialog("正在上传图片");
        Api.getInstance().stsCredentials1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        stsCredentialsBean = feedbackResp.data;
                        toQIiNiuYunOss(filePath);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dimessLoadingDialog();
                        ToastX.showShortToast(msg);
                    }
                });

    }


    /**
     * Created on first show and reused after that, so repeated submits don't stack several
     * dialogs.
     */
    public LoadingDialog loadingDialog;

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void showLoadingDialog(String des) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The text is set on each call, so a reused dialog shows the newest message.
        loadingDialog.setLoadingText(des);
        loadingDialog.show();
    }

    /**
     * Does nothing if no dialog was ever created.
     */
    public void dimessLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 上传到七牛云
     */
    private void toQIiNiuYunOss(File filePath) {
        // The folder follows the type: WeChat with a file named a.jpg gives the key
        // media/wechat/<uuid>_a.jpg, and Alipay gives media/alipay/<uuid>_a.jpg.
        String toPath = "alipay";
        if (isWeChat) {
            toPath = "wechat";
        }
        // Arguments are no extra params, no MIME type, CRC check turned on, a progress callback
        // that only logs, and a cancel signal that always returns false, so the upload is never
        // cancelled from here.
        UploadOptions uploadOptions = new UploadOptions(null, null, true, (key, percent) -> {
            LogUtils.i("结果是啥进度：" + percent);
        }, () -> false);

        Configuration config = new Configuration.Builder().build();
        UploadManager uploadManager = new UploadManager(config);
        // The random UUID prefix keeps two uploads of the same file name from landing on the same
        // storage key.
        String uuid = UUID.randomUUID().toString();
        String key = uuid + "_" + filePath.getName();
        LogUtils.i("结果是啥开始：" + filePath.getAbsolutePath());
        uploadManager.put(filePath, "media/" + toPath + "/" + key,
                stsCredentialsBean, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject resp) {
                        // Dismissed before the outcome is checked, so the dialog closes on success
                        // and on failure alike.
                        dimessLoadingDialog();
                        if (info != null && info.isOK()) {
                            try {
                                // The stored key from the response is appended to
                                // IMUIKitConfig.OSS_URL to form the image URL sent in the bind
                                // request; if the key can't be read this is only logged, with no
                                // toast.
                                String url = resp.getString("key");
                                toPush(IMUIKitConfig.OSS_URL + url);
                            } catch (JSONException e) {
                                LogUtils.i("结果是啥失败：" + e);
                            }
                        } else {
                            LogUtils.i("结果是啥失败：" + GsonUtils.beanToJSONString(info));
                            ToastX.showShortToast("上传图片失败");
                        }
                    }
                }, uploadOptions);
    }


    private void toPush(String imgUrl) {
        Map<String, String> map = new HashMap<>();
        // The same three values go under wx keys for WeChat and alipay keys for Alipay; on success
        // RESULT_OK tells the caller a binding was made, while on error the server message is
        // shown and the screen stays open.
        if (isWeChat) {         //微信
            map.put("wxRealName", viewBinding.nameEt.getText().toString().trim());                 //真实姓名
            map.put("wxNo", viewBinding.numberEt.getText().toString().trim());               //账号
            map.put("wxQrCode", imgUrl);                                                   //收款码
            Api.getInstance().AuthBindWx(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result>() {
                        @Override
                        public void onSuccess(Result feedbackResp) {
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastX.showShortToast(msg);
                        }
                    });
        } else {      //支付宝
            map.put("alipayRealName", viewBinding.nameEt.getText().toString().trim());                 //真实姓名
            map.put("alipayNo", viewBinding.numberEt.getText().toString().trim());               //账号
            map.put("alipayQrCode", imgUrl);                                                   //收款码
            Api.getInstance().AuthBindAlipay(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result>() {
                        @Override
                        public void onSuccess(Result feedbackResp) {
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastX.showShortToast(msg);
                        }
                    });
        }
    }

    public static byte[] convertFileToBytes(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            fis.read(bytes);
            fis.close();
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }
}
