/*
 * Hosts a WebView page and lets its JavaScript reach native features through named bridge
 * handlers: account and token lookup, wallet balances, payment-password and top-up dialogs, QR
 * scanning, NFC card reading, friend selection and order messages. onCreate sets up the window
 * insets, then initView reads the launch extras, configures the WebView, loads either a URL or an
 * HTML news body, and registers all the handlers; the permission and photo-picker launchers are
 * registered right after that. Handlers that cannot answer at once store the page's
 * CallBackFunction in a field (callBackFunctionLocation, callbackNfcFunction,
 * mUploadCallbackForHighApi), which onActivityResult, the NFC reader callback or the picker result
 * answers later. Wallet and bind-status data are fetched on creation and on resume and cached in
 * walletBean and bindBean, and the scan-to-pay path reads both to choose between binding prompts
 * and fingerprint or password payment.
 */
package com.eltadex.lewan.game;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityJsbridgeBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.dialog.ActionConfirmDialog1;
import com.eltadex.lewan.dialog.PayCashDialog;
import com.eltadex.lewan.dialog.PayCashFingerDialog;
import com.eltadex.lewan.dialog.PayDialog;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.authorize.AuthorizeActivity;
import com.eltadex.lewan.main.mine.ChangeAccoutActionActivity;
import com.eltadex.lewan.model.AuthorizeBean;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.H5ChangeTitle;
import com.eltadex.lewan.model.JsBridgeOrderBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.NewsBean;
import com.eltadex.lewan.model.StaffServiceIdBean;
import com.eltadex.lewan.model.TopUpBean;
import com.eltadex.lewan.model.UsersExistBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.utils.QRCodeScheme;
import com.eltadex.lewan.utils.ShareDateUtils;
import com.eltadex.lewan.utils.SoftHideKeyBoardUtil;
import com.eltadex.lewan.wallet.SetPayPasswordActivity;
import com.huawei.hms.hmsscankit.ScanUtilHtml;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.custom.HelpPayAttachment;
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionExplainDialog;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.netease.yunxin.kit.contactkit.ui.contact.ContactViewModel;
import com.netease.yunxin.kit.contactkit.ui.fun.selector.FunContactSelectorDialog;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.search.SearchViewModel;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallbackImpl;
import com.smallbuer.jsbridge.core.BridgeHandler;
import com.smallbuer.jsbridge.core.CallBackFunction;
import com.smallbuer.jsbridge.core.OnBridgeCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsBridgeActivity extends BaseActivity {

    ActivityJsbridgeBinding viewBinding;

    boolean isPath = false;
    ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia;

    private Bitmap bitmap;
    private Uri imageUri;

    private boolean take = false;
    /**
     * Default page address; initView replaces it with the "url" extra unless the activity is
     * opened in text mode.
     */
    private String url = IMUIKitConfig.RBCHAT_PRIVACY_CN_URL;
    boolean isDownload = false;

    boolean isText = false;
    NewsBean newsBean = null;
    String colorString = "";
    H5ChangeTitle h5ChangeTitle;
    /**
     * When true, initView appends a "?v=" millisecond timestamp to the loaded URL, so each launch
     * requests a distinct address.
     */
    boolean isV = true;
    private boolean isGame;
    private boolean showTop = true;

    /**
     * The window setup runs before super.onCreate and before setContentView, because setTheme only
     * affects views inflated after it is called.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Below API 30, switches to the alternate theme, clears every system UI flag and makes the
        // status bar transparent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            setTheme(R.style.AppThemeStart1);

            getWindow().getDecorView().setSystemUiVisibility(0);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getWindow().setDecorFitsSystemWindows(false);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The binding is inflated after super.onCreate, so the theme chosen above applies to it.
        super.onCreate(savedInstanceState);
        viewBinding = ActivityJsbridgeBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        SoftHideKeyBoardUtil.assistActivity(this);
        // Each new instance resets this application-wide scanned-code holder to null.
        IMApplication.schemeSilverQrCode = null;

        // From API 30, the page draws behind the navigation bar, so the spacer view bottomV is
        // resized to the navigation bar's height to keep content clear of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            ViewGroup.LayoutParams layoutParams = viewBinding.bottomV.getLayoutParams();
            layoutParams.height = getNavigationBarHeight(this);
            viewBinding.bottomV.setLayoutParams(layoutParams);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        // initView registers the bridge handlers before either launcher exists. This works because
        // the handlers only touch permissionLauncher or pickMultipleMedia when the page calls
        // them, which happens after onCreate has returned.
        initView();

        // The launcher is registered inside onCreate because AndroidX requires result launchers to
        // be registered before the activity reaches STARTED.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            if (result == null) {
                return;
            }

            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                // 申请的每个权限是否获取成功
                String permission = entry.getKey().toString();
                boolean value = entry.getValue();

                // Only a granted camera permission leads anywhere: it starts the scan that
                // scanQrcode could not start earlier, and that scan's result returns through
                // onActivityResult.
                if (value) {
                    // 单个权限申请成功
                    if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
                        ScanUtilHtml.startScan(this, MainActivity.REQUEST_CODE_FOR_QRCODE_SCAN
                                , new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create());
                    }
                } else {
                    // On releases below API 23 a denial shows no message, because the rationale
                    // check is unavailable there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldShowRequestPermissionRationale(permission)) {
                            // 权限拒绝
                            ToastX.showShortToast(getResources().getString(com.hblx.letu2.R.string.permission_deny_tips));
                        } else {
                            // 表示拒绝并勾选不再提醒
                            ToastX.showShortToast(getPermissionText(permission));
                        }
                    }
                }
            }
        });
        // The photo picker allows up to 5 items. It is only launched from onShowFileChooser on API
        // 33 and up, and its result completes the WebView's pending file-chooser callback.
        pickMultipleMedia =
                registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(5), uris -> {
                    // Callback is invoked after the user selects media items or closes the
                    // photo picker.
                    if (!uris.isEmpty()) {
                        LogUtils.i("Number of items selected: " + uris.size());

                        // The picker returns a List, but the WebView callback expects a Uri array,
                        // so the items are copied in order.
                        Uri[] arrayLists = new Uri[uris.size()];
                        for (int i = 0; i < uris.size(); i++) {
                            LogUtils.i("Selected URI: " + uris.get(i));
                            arrayLists[i] = uris.get(i);
                        }

                        // Clearing the callback after delivering it means a later chooser request
                        // starts with its own callback and this one is never answered twice.
                        mUploadCallbackForHighApi.onReceiveValue(arrayLists);

                        mUploadCallbackForHighApi = null;
                    } else {
                        LogUtils.i("No media selected");
                        // An empty selection means the picker was closed. Passing null tells the
                        // WebView the choice was cancelled, which the WebView needs before it can
                        // open the chooser again.
                        if (mUploadCallbackForHighApi != null) {
                            mUploadCallbackForHighApi.onReceiveValue(null);
                            mUploadCallbackForHighApi = null;
                        }
                    }
                });

        // Loads the wallet at startup so that walletBean is ready when a scan-to-pay dialog is
        // built.
        getWallet();
    }

    /**
     * Null until getWallet succeeds. It is passed to both payment dialogs and republished on RxBus
     * each time it is refreshed.
     */
    WalletBean walletBean;

    /**
     * Reads the system dimension resource for the navigation bar height and returns its size in
     * pixels.
     */
    public int getNavigationBarHeight(Context context) {

        Resources resources = context.getResources();

        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        int height = resources.getDimensionPixelSize(resourceId);

        return height;
    }


    /**
     * Fetches the wallet on an IO thread and delivers it on the main thread, so the cache and the
     * RxBus post both happen on the UI thread.
     */
    private void getWallet() {
        Api.getInstance().walletInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletBean>>() {
                    @Override
                    public void onSuccess(Result<WalletBean> feedbackResp) {
                        walletBean = feedbackResp.data;
                        // Other RxBus subscribers receive the refreshed wallet. toChange2 calls
                        // this method again after a successful payment so that those subscribers
                        // see the new balance.
                        RxBus.getInstance().post(walletBean);
                    }

                    // A failed request leaves any previously cached walletBean unchanged.
                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * 返回字符串
     */
    public String getPermissionText(String permission) {
        // Permissions other than camera, storage and audio fall back to the default text.
        String permissionText = getString(com.hblx.letu2.R.string.permission_default);
        if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
            permissionText = getString(com.hblx.letu2.R.string.permission_camera);
        } else if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissionText = getString(com.hblx.letu2.R.string.permission_storage);
        } else if (TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)) {
            permissionText = getString(com.hblx.letu2.R.string.permission_audio);
        }
        return permissionText;
    }

    /**
     * Launched by requestCameraPermission with one permission; the result handler registered in
     * onCreate processes the grant.
     */
    protected ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Reads the launch extras, loads the content, and registers every JavaScript handler the page
     * can call by name. Each handler gets a CallBackFunction whose string argument becomes the
     * page's reply.
     */
    protected void initView() {

        viewBinding.titleBar.getBackImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });

        // In text mode the "url" extra carries a serialized NewsBean rather than an address.
        isText = getIntent().getBooleanExtra("isText", false);
        isV = getIntent().getBooleanExtra("isV", true);
        if (!isText) {
            url = getIntent().getStringExtra("url") + (isV ? "?v=" + System.currentTimeMillis() : "");
        } else {
            newsBean = (NewsBean) getIntent().getSerializableExtra("url");

        }

        isGame = getIntent().getBooleanExtra("isGame", false);

        LogUtils.d("请求地址JsBridgeActivity：" + url);

        colorString = getIntent().getStringExtra("colorString");

        showTop = getIntent().getBooleanExtra("showTop", true);

        // The native title bar is always hidden here, so title and colour settings only affect the
        // page itself.
        viewBinding.titleBar.setVisibility(View.GONE);

        // Title styling is read from the page URL's query, so text-mode news content gets none.
        if (!isText) {
            Uri uri = Uri.parse(url);

            String color = uri.getQueryParameter("color");
            String textIsWhite = uri.getQueryParameter("textIsWhite");
            String showTitle = uri.getQueryParameter("showTitle");
            String bg = uri.getQueryParameter("bg");

            LogUtils.d("获取参数color：" + color + ";;textIsWhite" + textIsWhite + ";;showTitle:" + showTitle);

            h5ChangeTitle = new H5ChangeTitle();
            // Only a value of exactly six characters is accepted, and it gets a leading "#". For
            // example, color=ff8800 becomes "#ff8800", while "#ff8800" URL-encoded or a
            // three-digit colour is ignored.
            if (!TextUtils.isEmpty(color) && color.length() == 6) {
                h5ChangeTitle.setColor("#" + color);
            }
            // Only the literal "false" changes these flags; a missing parameter or any other value
            // keeps H5ChangeTitle's defaults.
            if (!TextUtils.isEmpty(textIsWhite) && textIsWhite.equals("false")) {
                h5ChangeTitle.setTextIsWhite(false);
            }
            if (!TextUtils.isEmpty(showTitle) && showTitle.equals("false")) {
                h5ChangeTitle.setShowTitle(false);
            }
            if (!TextUtils.isEmpty(bg) && bg.length() == 6) {
                h5ChangeTitle.setBg("#" + bg);
            }
            changTitleColor(h5ChangeTitle);

        }

        // These settings are applied before loading starts, so the first page already runs with
        // JavaScript and DOM storage enabled.
        WebSettings settings = viewBinding.jsbridgeBridgewebview.getSettings();


        settings.setDomStorageEnabled(true);
        // API 21 added the third-party cookie and mixed-content settings. Pages here may set
        // cookies across domains, but an HTTPS page will not load HTTP sub-resources.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(viewBinding.jsbridgeBridgewebview, true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);

        settings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // The chrome client supplies file choosing and title updates; both are handled in
        // myWebChromeClient below.
        viewBinding.jsbridgeBridgewebview.setWebChromeClient(new myWebChromeClient());
        if (!isText) {
            viewBinding.jsbridgeBridgewebview.loadUrl(url);
        } else {
            // News HTML is shown at 250% text size and with a null base URL, so relative links in
            // the body have no origin to resolve against.
            settings.setTextZoom(250);
            viewBinding.jsbridgeBridgewebview.loadDataWithBaseURL(null, newsBean.getContent(), "text/html", "utf-8", null);
            setTitle(newsBean.getTitle());
            // Reports the view of this announcement to the server; the response is ignored.
            viewTime(newsBean.getAnnouncementId());
        }

        // Opens the string sent by the page as a URI with ACTION_VIEW. The page gets an empty
        // reply before the attempt, so it never learns whether an app handled the URI.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("ZeroCard", new BridgeHandler() {
            @Override
            public void handler(Context context, String s, CallBackFunction callBackFunction) {
                callBackFunction.onCallBack("");
                // Any exception, such as no installed app handling the URI, is caught and dropped.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    intent.setData(Uri.parse(s));
                    startActivity(intent);

                } catch (Exception e) {

                }
            }
        });
        // Exchanges the current access token and the page-supplied app id for an authorize code.
        // The reply is the code, or an empty string on error.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getAuthorizeCode", new BridgeHandler() {
            @Override
            public void handler(Context context, String s, CallBackFunction callBackFunction) {
                LogUtils.d("getAuthorizeCode:" + s);
                // Bridge payloads arrive JSON-quoted. For example, "\"abc123\"" becomes abc123
                // before it is used as appId.
                s = s.replace("\"", "");
                LogUtils.d("getAuthorizeCode获取到的数据：" + s);
                Map<String, Object> objectMap = new HashMap<>();
                objectMap.put("token", DataUtils.getLocUserInfo().getAccessToken());
                objectMap.put("appId", s);
                objectMap.put("redirectUri", "https://www.baidu.com/");
                objectMap.put("allowAuthorize", true);
                // The substation id is only sent when it is configured; an empty value leaves the
                // key out of the request.
                if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
                    objectMap.put("substationId", IMUIKitConfig.SUBSTATIONID);
                }
                Api.getInstance().authorizeLogin(objectMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Result<AuthorizeBean>>() {
                            @Override
                            public void onSuccess(Result<AuthorizeBean> feedbackResp) {
                                // When the server returns no data object, no reply is sent to the
                                // page on this path.
                                if (feedbackResp.data != null) {
                                    LogUtils.d("getAuthorizeCode:回调：" + feedbackResp.data.getAuthorizeCode());

                                    callBackFunction.onCallBack(feedbackResp.data.getAuthorizeCode());
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                LogUtils.d("获取到的错误:" + code + msg);
                                // Errors still answer the page, with an empty string, so the
                                // page's callback completes.
                                callBackFunction.onCallBack("");
                            }
                        });

            }
        });

        // Only logs the payload and acknowledges with an empty string.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("toChat", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("执行了toChat:" + data);
                callBackFunction.onCallBack("");
            }

        });
        // Replies with the IM account id of the logged-in user.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getUserId", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("执行了getUserId");
                LogUtils.d("执行了getUserToken 111111111");
                callBackFunction.onCallBack(IMKitClient.account());
            }

        });

        // Completes a top-up record after the user enters the payment password. Replies are JSON:
        // the full server Result on success, or {"code":…, "error":…} on failure or cancel.
        // Nothing is sent when no local user is stored.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("topup", new BridgeHandler() {
            @Override
            public void handler(Context context, String value, CallBackFunction callBackFunction) {
                LoginBean loginBean = DataUtils.getLocUserInfo();
                if (loginBean != null && loginBean.getUser() != null) {
                    // A user with forbidQCoin set to 1 gets an immediate code-0 error reply, and
                    // toRengong then shows a prompt whose confirm button contacts support.
                    if (loginBean.getUser().getForbidQCoin() == 1) {
                        Map<String, Object> itemBean = new HashMap<>();
                        itemBean.put("code", 0);
                        itemBean.put("error", "金币被封禁");
                        callBackFunction.onCallBack(GsonUtils.beanToJSONString(itemBean));
                        toRengong();
                        return;
                    }
                    // Strips JSON quotes from the record id. For example, "\"90210\"" becomes
                    // 90210, which onPayPass parses as a long for recordId.
                    String finalS = value.replace("\"", "");
                    PayDialog payDialog = new PayDialog(JsBridgeActivity.this, "", false);
                    payDialog.setOntoAlbumListener(new PayDialog.OnListItemClickListener() {
                        @Override
                        public void onPayPass(String position) {
                            Map<String, Object> objectMap = new HashMap<>();
                            // onPayPass's argument is the password typed into the dialog; it is
                            // sent together with the parsed record id.
                            objectMap.put("recordId", Long.parseLong(finalS));
                            objectMap.put("payPassword", position);
                            if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
                                objectMap.put("substationId", IMUIKitConfig.SUBSTATIONID);
                            }

                            Api.getInstance().chargeComplete(objectMap)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<Result<TopUpBean>>() {
                                        @Override
                                        public void onSuccess(Result<TopUpBean> feedbackResp) {
                                            // On success the whole Result wrapper, not just its
                                            // data, is serialized back to the page.
                                            callBackFunction.onCallBack(GsonUtils.beanToJSONString(feedbackResp));
                                        }

                                        @Override
                                        public void onError(int code, String msg) {
                                            // The server's error code and message are forwarded
                                            // unchanged.
                                            Map<String, Object> itemBean = new HashMap<>();
                                            itemBean.put("code", code);
                                            itemBean.put("error", msg);
                                            callBackFunction.onCallBack(GsonUtils.beanToJSONString(itemBean));
                                        }
                                    });
                        }

                        @Override
                        public void dimess() {
                            // Closing the dialog without paying answers with code 0 and a
                            // cancellation message, so the page is never left waiting.
                            Map<String, Object> itemBean = new HashMap<>();
                            itemBean.put("code", 0);
                            itemBean.put("error", "取消了充值");
                            callBackFunction.onCallBack(GsonUtils.beanToJSONString(itemBean));
                        }

                    });
                    payDialog.show();
                }

            }

        });

        // Fetches the wallet fresh on each call rather than reading walletBean, and replies with
        // the gold balance as plain text.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getBalance", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("获取到的数据getBalance：" + data);
                Api.getInstance().walletInfo(IMKitClient.account())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Result<WalletBean>>() {
                            @Override
                            public void onSuccess(Result<WalletBean> feedbackResp) {
                                LogUtils.d("获取到的数据getBalance回调：" + feedbackResp.data.getGoldCoin());
                                callBackFunction.onCallBack(feedbackResp.data.getGoldCoin() + "");
                            }

                            @Override
                            public void onError(int code, String msg) {
                                LogUtils.d("获取到的数据getBalance回调onError：" + "0");
                                // Failures report a balance of "0", which the page cannot tell
                                // apart from a real zero balance.
                                callBackFunction.onCallBack("0");
                            }
                        });

            }
        });
        // Same as getBalance, but replies with the silver balance.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getBalanceSilver", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("获取到的数据getBalanceSilver：" + data);
                Api.getInstance().walletInfo(IMKitClient.account())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Result<WalletBean>>() {
                            @Override
                            public void onSuccess(Result<WalletBean> feedbackResp) {
                                LogUtils.d("获取到的数据getBalance回调：" + feedbackResp.data.getSilverCoin());
                                callBackFunction.onCallBack(feedbackResp.data.getSilverCoin() + "");
                            }

                            @Override
                            public void onError(int code, String msg) {
                                LogUtils.d("获取到的数据getBalance回调onError：" + "0");
                                callBackFunction.onCallBack("0");
                            }
                        });

            }
        });

        // Replies with both balances in one JSON object with code 1. On failure it replies with
        // code 0 and an error message instead of zero balances.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getCoin", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("获取到的数据getCoin：" + data);
                Api.getInstance().walletInfo(IMKitClient.account())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Result<WalletBean>>() {
                            @Override
                            public void onSuccess(Result<WalletBean> feedbackResp) {
                                Map<String, Object> itemBean = new HashMap<>();
                                itemBean.put("code", 1);
                                itemBean.put("goldCoin", feedbackResp.data.getGoldCoin());
                                itemBean.put("silverCoin", feedbackResp.data.getSilverCoin());
                                LogUtils.d("回调结果：" + GsonUtils.beanToJSONString(itemBean));
                                callBackFunction.onCallBack(GsonUtils.beanToJSONString(itemBean));
                            }

                            @Override
                            public void onError(int code, String msg) {
                                Map<String, Object> itemBean = new HashMap<>();
                                itemBean.put("code", 0);
                                itemBean.put("error", "获取余额失败");
                                callBackFunction.onCallBack(GsonUtils.beanToJSONString(itemBean));
                            }
                        });

            }
        });

        // Starts the QR scanner. The reply is not sent here: onActivityResult answers through
        // callBackFunctionLocation, using code 1 with the raw text, or code 0 with an error.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("scanQrcode", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("获取到的数据scanQrcode：" + data);
                // This field is shared with getLocation, so whichever of the two handlers ran last
                // receives the next scan result.
                callBackFunctionLocation = callBackFunction;
                // With the permission already held, scanning starts at once. Otherwise the
                // permission result handler in onCreate starts it after the user grants camera
                // access.
                if (PermissionUtils.hasPermissions(JsBridgeActivity.this, Manifest.permission.CAMERA)) {
                    ScanUtilHtml.startScan(JsBridgeActivity.this, MainActivity.REQUEST_CODE_FOR_QRCODE_SCAN
                            , new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create());
                } else {
                    requestCameraPermission(Manifest.permission.CAMERA);
                }

            }
        });

        // Shows the payment-password dialog and returns the typed password to the page without
        // verifying it.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("topup_pass", new BridgeHandler() {
            @Override
            public void handler(Context context, String value, CallBackFunction callBackFunction) {
                LoginBean loginBean = DataUtils.getLocUserInfo();
                if (loginBean != null && loginBean.getUser() != null) {

                    value = value.replace("\"", "");
                    PayDialog payDialog = new PayDialog(JsBridgeActivity.this, "", false);
                    payDialog.setOntoAlbumListener(new PayDialog.OnListItemClickListener() {
                        @Override
                        public void onPayPass(String position) {
                            // The page receives the password as plain text.
                            callBackFunction.onCallBack(position);
                        }

                        @Override
                        public void dimess() {
                            // Dismissing the dialog answers with an empty string.
                            callBackFunction.onCallBack("");
                        }

                    });
                    payDialog.show();
                }

            }

        });

        // Always acknowledges with an empty string.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getOffLine", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {

                callBackFunction.onCallBack("");
            }
        });

        // Stores the callback in the field shared with scanQrcode and answers it at once with an
        // empty string.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getLocation", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {

                callBackFunctionLocation = callBackFunction;

                callBackFunctionLocation.onCallBack("");

            }

        });
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("withdrawal", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
            }

        });

        // Replies with the locally stored user object as JSON, without a network request.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getUserInfo", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("getUserInfo");
                // The callback is kept in mUserInfoCallback, the field that getUser_2 also
                // answers.
                mUserInfoCallback = callBackFunction;
                LoginBean loginBean = DataUtils.getLocUserInfo();
                LogUtils.d("回调结果：" + GsonUtils.beanToJSONString(loginBean.getUser()));
                mUserInfoCallback.onCallBack(GsonUtils.beanToJSONString(loginBean.getUser()));

            }

        });

        // Acknowledges first, then applies the page's title styling, adding "#" to bare
        // six-character colours the same way initView does for the URL parameters.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("changeTitleColor", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("执行了getWalletId");
                callBackFunction.onCallBack("");
                H5ChangeTitle h5ChangeTitle = GsonUtils.getObjFromJSON(data, H5ChangeTitle.class);
                // For example, "00aaff" becomes "#00aaff". A value already starting with "#", or
                // of any other length, is passed through unchanged.
                if (!h5ChangeTitle.getColor().startsWith("#") && h5ChangeTitle.getColor().length() == 6) {
                    h5ChangeTitle.setColor("#" + h5ChangeTitle.getColor());
                }
                if (!h5ChangeTitle.getBg().startsWith("#") && h5ChangeTitle.getBg().length() == 6) {
                    h5ChangeTitle.setBg("#" + h5ChangeTitle.getBg());
                }
                changTitleColor(h5ChangeTitle);
            }

        });

        // Closes this activity at the page's request.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("finish", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("finish");
                // The acknowledgement goes out before finish(), and therefore before onDestroy
                // destroys the WebView.
                callBackFunction.onCallBack("");
                JsBridgeActivity.this.finish();

            }

        });

        // Navigates the current WebView to a new address sent by the page.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("toNewGame", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("toNewGame");
                callBackFunction.onCallBack("");
                // The address arrives JSON-quoted, so the quotes are removed before loading.
                data = data.replace("\"", "");
                viewBinding.jsbridgeBridgewebview.loadUrl(data);
            }

        });

        // Follows the same path as the title bar's back button.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("goBack", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("goBack");
                callBackFunction.onCallBack("");
                JsBridgeActivity.this.onBack();

            }

        });
        // Only acknowledges with an empty string.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("googleNavigation", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("googleNavigation");
                callBackFunction.onCallBack("");

            }

        });
        // Maps the stored app locale number to a language tag for the page.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getLanguage", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("getLanguage");
                // Falls back to 1 when no locale is stored, so a fresh install reports zh-CN.
                int locale = DataUtils.get(IMApplication.getAppContext(), "locale", 1);

                String results = "";
                // 1 gives zh-CN, 2 gives en-US and 3 gives ja-JP; any other value, for example 4,
                // gives zh-TW.
                switch (locale) {
                    case 1:
                        results = "zh-CN";
                        break;
                    case 2:
                        results = "en-US";
                        break;
                    case 3:
                        results = "ja-JP";
                        break;
                    default:
                        results = "zh-TW";
                        break;
                }
                callBackFunction.onCallBack(results);

            }

        });
        // Replies with the token that DataUtils returns.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getUserToken", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("getUserToken");
                callBackFunction.onCallBack(DataUtils.getToken());

            }

        });
        // "1" means the device has an NFC controller, whether or not it is switched on; "0" means
        // it has none.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("isSupportsNFC", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                NfcManager manager = (NfcManager) getSystemService(Context.NFC_SERVICE);
                //获取默认的NFC控制器
                NfcAdapter adapter = manager.getDefaultAdapter();
                if (adapter == null) {
                    callBackFunction.onCallBack("0");
                    return;
                }
                callBackFunction.onCallBack("1");

            }

        });

        // Reads a card's ID over NFC. The reply is the ID as hex when a card is read, or an empty
        // string when NFC is missing or off or the read is cancelled.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("nfcPay", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                // Kept so that the reader callback or the cancel button in showNfcReadDialog can
                // answer later.
                callbackNfcFunction = callBackFunction;
                // The adapter is looked up once and cached in nfcAdapter; later calls only check
                // whether it is enabled.
                if (nfcAdapter == null) {
                    NfcManager manager = (NfcManager) getSystemService(Context.NFC_SERVICE);
                    //获取默认的NFC控制器
                    nfcAdapter = manager.getDefaultAdapter();
                    // Without an NFC controller, the page gets an empty reply and an information
                    // dialog is shown.
                    if (nfcAdapter == null) {
                        callBackFunction.onCallBack("");
                        ActionConfirmDialog1 confirmDialog = new ActionConfirmDialog1(JsBridgeActivity.this
                                , getString(R.string.tcdl_tips_txt2), "", getString(R.string.general_got_it), false);
                        confirmDialog.setOnToActionListener(new ActionConfirmDialog1.OnToActionListener() {
                            @Override
                            public void toSumbit() {

                            }

                            @Override
                            public void toCancel() {

                            }
                        });
                        confirmDialog.show();
                        return;
                    } else {
                        // When NFC is off, setConfirDialog replies straight away and offers the
                        // system NFC settings. The page has to call nfcPay again after the user
                        // enables NFC.
                        if (!nfcAdapter.isEnabled()) {
                            setConfirDialog(callBackFunction);

                        } else {
                            // The reply is deferred until a card is read or the user cancels.
                            nfcReadData();
                        }
                    }
                } else {
                    //启动系统NFC设置
                    if (!nfcAdapter.isEnabled()) {
                        setConfirDialog(callBackFunction);
                    } else {
                        nfcReadData();
                    }
                }

            }

        });

        // Lets the user pick a friend and replies with the selected key, or an empty string when
        // the dialog is closed.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("payWithFriend", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("showCallback");
                // The first call only starts loading. The dialog opens once the contact list
                // arrives, and later calls reuse the dialog built then.
                if (contactSelectorDialog == null) {
                    fetchFriendsInfo(callBackFunction);

                } else {
                    showSelectorFriendDialog(callBackFunction);
                }
            }

        });

        // Parses an order from the page's JSON and sends it to the payer as a chat message. The
        // page gets no reply.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getOrderInfo", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                try {
                    JsBridgeOrderBean jsBridgeOrderBean = GsonUtils.getObjFromJSON(data, JsBridgeOrderBean.class);

                    // The text content is empty, so toFrinedPayMessage sends only the custom order
                    // message.
                    toFrinedPayMessage(jsBridgeOrderBean, "");

                } catch (Exception e) {
                    // Malformed JSON, or a failure while building and sending the message, ends
                    // here with only a log entry.
                    LogUtils.d("参数为空");
                }
            }
        });
    }

    public ContactViewModel viewModel;
    public ConversationViewModel conversationViewModel;
    public SearchViewModel searchViewModel;
    /**
     * Recent contacts built from conversations; filled when the conversation query succeeds.
     */
    public List<ContactFriendBean> lastlist;
    /**
     * Followed users, rebuilt from local storage each time fetchFriendsInfo runs.
     */
    public List<ContactFriendBean> lovelist;
    //列表中转数据
    public List<ContactFriendBean> accountList;
    /**
     * Created by the first showSelectorFriendDialog call and reused after that, together with the
     * lists it was given at creation.
     */
    FunContactSelectorDialog contactSelectorDialog;
    public PermissionExplainDialog permissionExplainDialog;

    /**
     * Sets up the three view models and their observers, then starts the contact and conversation
     * fetches. The contact observer opens the dialog once the contact list loads.
     */
    public void fetchFriendsInfo(CallBackFunction callBackFunction) {
        // The view models are scoped to this activity, so repeated calls get the same instances
        // back.
        viewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        conversationViewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);


        // The dialog is built with whatever accountList, lastlist and lovelist hold when the
        // contact list arrives; lastlist stays null if the conversation query has not succeeded
        // yet.
        viewModel.getContactLiveData().observe(this, new Observer<FetchResult<List<ContactFriendBean>>>() {
            @Override
            public void onChanged(FetchResult<List<ContactFriendBean>> result) {
                if (result.getLoadStatus() == LoadStatus.Success) {
                    accountList = result.getData();
                    showSelectorFriendDialog(callBackFunction);
                }
            }
        });

        // Converts recent conversations into selectable friends for the dialog's recent section.
        conversationViewModel.getQueryLiveData().observe(this, new Observer<FetchResult<List<ConversationBean>>>() {
            @Override
            public void onChanged(FetchResult<List<ConversationBean>> result) {
                if (result.getLoadStatus() == LoadStatus.Success) {
                    lastlist = convertConvacationList(result.getData());
                }
            }
        });
        // Search results are only forwarded when there is at least one hit and the dialog already
        // exists; an empty result leaves the dialog's current list in place.
        searchViewModel.getQueryLiveData().observe(this, new Observer<FetchResult<List<BaseBean>>>() {
            @Override
            public void onChanged(FetchResult<List<BaseBean>> result) {
                if (result.getLoadStatus() == LoadStatus.Success && result.getData() != null && result.getData().size() > 0) {
                    if (contactSelectorDialog != null) {
                        contactSelectorDialog.showSearchResult(result.getData());
                    }
                }
            }
        });
        //最近联系人
        conversationViewModel.fetchConversation();
        // Both fetches only request data; the observers above receive the results.
        viewModel.fetchContactList();

        // lovelist is reset to a new empty list first, so followed users from an earlier call are
        // not appended twice.
        lovelist = new ArrayList<>();
        List<UsersExistBean> followBeanList = ShareDateUtils.getFollowUsers();
        if (followBeanList != null) {
            lovelist = convertFollowList(followBeanList, lovelist);
        }
    }

    /**
     * Builds the selector on first use and shows it. The page's callback is rebound on every call.
     */
    public void showSelectorFriendDialog(CallBackFunction callBackFunction) {
        // Configuration only happens at creation, so later calls show lists as they were at that
        // moment.
        if (contactSelectorDialog == null) {
            contactSelectorDialog = new FunContactSelectorDialog(this).setSelector(new ArrayList<>()).setTeamShow(false).
                    setAccountList(accountList).setLastList(lastlist).setLoveList(lovelist)
                    .setActionListener(new FunContactSelectorDialog.onActionClickListener() {
                        @Override
                        public void search(String key) {
                            searchViewModel.queryFriend(key);
                        }

                        @Override
                        public void invited(List<String> list, List<String> list1, List<String> avatarlist) {
                        }
                    });
        }

        // The item listener is replaced on each call, so only the most recent page callback
        // receives the selection.
        contactSelectorDialog.setOnSelectorItemClickListener(new FunContactSelectorDialog.onSelectorItemClickListener() {
            @Override
            public void close() {
                // Clearing the selector before cancelling means the next opening starts with
                // nothing selected.
                contactSelectorDialog.setSelector(null);
                contactSelectorDialog.cancel();
                callBackFunction.onCallBack("");
            }

            @Override
            public void selector(String key) {
                contactSelectorDialog.setSelector(null);
                contactSelectorDialog.cancel();
                // The reply is the key the dialog reports for the chosen item.
                callBackFunction.onCallBack(key);
            }
        });
        contactSelectorDialog.show();
    }

    /**
     * 获取关注的人的列表数据
     */
    public List<ContactFriendBean> convertFollowList(List<UsersExistBean> followBeanList, List<ContactFriendBean> list) {
        // Appends to the list passed in and returns that same list.
        for (UsersExistBean item : followBeanList) {
            // The numeric user id is turned into a string so it fits the String account id used by
            // FriendInfo and UserInfo.
            FriendInfo friendInfo = new FriendInfo(String.valueOf(item.getUserId()), item.getNickname(), "");
            friendInfo.setUserInfo(new UserInfo(String.valueOf(item.getUserId()), item.getNickname(), item.getAvatar()));
            ContactFriendBean contactFriendBean = new ContactFriendBean(friendInfo);
            list.add(contactFriendBean);
        }
        return list;
    }

    /**
     * 最近联系人的头像数据
     */
    public List<ContactFriendBean> convertConvacationList(List<ConversationBean> list) {
        // Conversations without friend info are skipped, so the result can be shorter than the
        // input.
        List<ContactFriendBean> contactlist = new ArrayList<>();
        for (ConversationBean item : list) {
            ConversationInfo conversationInfo = item.infoData;
            if (conversationInfo.getFriendInfo() != null) {
                FriendInfo friendInfo = conversationInfo.getFriendInfo();
                // Updates the conversation's own FriendInfo object in place by attaching its
                // UserInfo.
                friendInfo.setUserInfo(conversationInfo.getUserInfo());
                ContactFriendBean contactFriendBean = new ContactFriendBean(friendInfo);
                contactlist.add(contactFriendBean);
            }
        }
        return contactlist;
    }


    /**
     * Sends a custom P2P message carrying the order id, the current account as requester, and the
     * payer, image and amount, addressed to the order's payUid. A separate text message follows
     * only when content is non-empty.
     */
    private void toFrinedPayMessage(JsBridgeOrderBean jsBridgeOrderBean, String content) {
        HelpPayAttachment attachment = new HelpPayAttachment(jsBridgeOrderBean.getOrderid(),
                IMKitClient.account(), jsBridgeOrderBean.getPayUid(), jsBridgeOrderBean.getImg(), jsBridgeOrderBean.getMoney());
        IMMessage messsage = MessageBuilder.createCustomMessage(jsBridgeOrderBean.getPayUid(), SessionTypeEnum.P2P
                , content, attachment);

        // The success path shows a share-success toast; failures are ignored.
        if (messsage != null) {
            ChatRepo.sendMessage(messsage, false, new FetchCallbackImpl<Void>() {
                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onSuccess(Void param) {
                    super.onSuccess(param);
                    ToastX.showShortToast(getString(R.string.message_share_success));
                }
            });
        }
        // Both messages go to the same payUid, but they are sent independently, so their arrival
        // order is not tied together.
        if (!TextUtils.isEmpty(content)) {
            IMMessage textMessage1 = MessageBuilder.createTextMessage(jsBridgeOrderBean.getPayUid(), SessionTypeEnum.P2P, content);
            ChatRepo.sendMessage(textMessage1, false, new FetchCallback<Void>() {
                @Override
                public void onSuccess(Void param) {

                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(@Nullable Throwable exception) {

                }
            });

        }
    }

    /**
     * Looked up lazily by the nfcPay handler and reused by nfcReadData and the cancel button.
     */
    private NfcAdapter nfcAdapter;

    /**
     * Shows the waiting sheet and enables reader mode for NFC-A, B, F and V and NFC barcode tags.
     * The first card discovered finishes the read and turns reader mode off.
     */
    public void nfcReadData() {
        showNfcReadDialog(true);
        // 开启NFC读卡模式
        nfcAdapter.enableReaderMode(this, new NfcAdapter.ReaderCallback() {
            @Override
            public void onTagDiscovered(Tag tag) {
                // 获取卡标签
                byte[] ids = tag.getId();
                // 字节反转
                for (int i = 0; i < ids.length / 2; i++) {
                    // Swaps element i with its mirror from the end. For example,
                    // {0x04,0xA1,0x2B,0xFF} becomes {0xFF,0x2B,0xA1,0x04}; for an odd length, the
                    // middle byte stays in place.
                    byte temp = ids[i];
                    ids[i] = ids[ids.length - 1 - i];
                    ids[ids.length - 1 - i] = temp;
                }

                // The reversed example above becomes "ff2ba104".
                String id = byteArrayToHexStr(ids);
                // 读卡回调在 binder 线程，回到主线程应答页面和显示弹窗
                runOnUiThread(() -> {
                    // The callback is cleared after replying, so one read answers exactly one
                    // nfcPay call.
                    callbackNfcFunction.onCallBack(id);
                    callbackNfcFunction = null;
                    showNfcReadDialog(false);
                    // Reader mode is turned off after the first card, so a second card does not
                    // trigger another reply.
                    nfcAdapter.disableReaderMode(JsBridgeActivity.this);
                });
            }

            @Override
            public String toString() {
                return super.toString();
            }
        }, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V | NfcAdapter.FLAG_READER_NFC_BARCODE, null);
    }

    /**
     * Only one sheet is tracked; each call of showNfcReadDialog replaces the previous one.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * isS true shows the waiting state with a cancel button; false shows the success state, which
     * closes itself after one second.
     */
    public void showNfcReadDialog(boolean isS) {
        // Any sheet still on screen is dismissed first, so the waiting and success states never
        // show at the same time.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_nfcread, null);
        TextView tv_nfcread_title = view.findViewById(R.id.tv_nfcread_title);
        AppCompatImageView iv_nfcread_status = view.findViewById(R.id.iv_nfcread_status);
        TextView tv_nfcread_status = view.findViewById(R.id.tv_nfcread_status);
        TextView tv_nfcread_cancel = view.findViewById(R.id.tv_nfcread_cancel);
        if (isS) {
            tv_nfcread_title.setVisibility(View.VISIBLE);
            tv_nfcread_cancel.setVisibility(View.VISIBLE);
            tv_nfcread_status.setText(getString(R.string.nfctitle_dialog_status));
            Glide.with(this).load(R.mipmap.nfc_read).into(iv_nfcread_status);
            // Cancelling stops reader mode and answers the pending nfcPay call with an empty
            // string.
            tv_nfcread_cancel.setOnClickListener(v -> {
                nfcAdapter.disableReaderMode(this);
                bottomSheetDialog.dismiss();
                callbackNfcFunction.onCallBack("");
            });
        } else {
            // INVISIBLE rather than GONE keeps the sheet's layout height the same as in the
            // waiting state.
            tv_nfcread_title.setVisibility(View.INVISIBLE);
            tv_nfcread_cancel.setVisibility(View.INVISIBLE);
            tv_nfcread_status.setText(getString(R.string.nfctitle_dialog_succes));
            iv_nfcread_status.setImageResource(R.mipmap.nfc_success);
            // Created on the UI thread, since nfcReadData reaches this method through
            // runOnUiThread, so the delayed dismiss also runs there.
            Handler handler = new Handler();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 在 1 秒后要执行的代码
                    bottomSheetDialog.dismiss();
                }
            }, 1000);
        }
        bottomSheetDialog.setContentView(view);
        // Touching outside does not close the sheet, so it can only close through the cancel
        // button or the timed dismiss.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
    }


    /**
     * Holds the pending nfcPay reply between starting reader mode and reading a card or
     * cancelling.
     */
    CallBackFunction callbackNfcFunction;

    /**
     * Answers the pending call at once with an empty string, then offers to open the system NFC
     * settings.
     */
    public void setConfirDialog(CallBackFunction callbackNfcFunction) {
        callbackNfcFunction.onCallBack("");
        ActionConfirmDialog confirmDialog = new ActionConfirmDialog(this, getString(R.string.nfctitle_txt), true);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                // Leaving for the settings screen starts no read; the page must call nfcPay again
                // afterwards.
                Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        confirmDialog.show();
    }

    /**
     * Returns lowercase hex, two characters per byte: null gives null, and an empty array gives an
     * empty string.
     */
    public static String byteArrayToHexStr(byte[] byteArray) {
        if (byteArray == null) {
            return null;
        }
        char[] hexArray = "0123456789abcdef".toCharArray();
        char[] hexChars = new char[byteArray.length * 2];
        for (int j = 0; j < byteArray.length; j++) {
            // Masking with 0xFF stops sign extension. For example, byte -1 becomes 255, which is
            // then written as "ff".
            int v = byteArray[j] & 0xFF;
            // The high nibble picks the first character and the low nibble the second. For
            // example, 0xA1 gives 'a' then '1'.
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    CallBackFunction mBridgeHandler;
    CallBackFunction mBridgeHandler1;
    CallBackFunction mUserInfoCallback;


    private void getUser_2() {
        Api.getInstance().userInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        mUserInfoCallback.onCallBack(GsonUtils.beanToJSONString(feedbackResp.data));

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LoginBean loginBean = DataUtils.getLocUserInfo();
                        LogUtils.d("回调结果ERROR：" + GsonUtils.beanToJSONString(loginBean.getUser()));
                        mUserInfoCallback.onCallBack(GsonUtils.beanToJSONString(loginBean.getUser()));
                    }
                });
    }

    private void changTitleColor(H5ChangeTitle h5ChangeTitle) {
    }

    /**
     * 请求权限
     *
     * @param permission 权限
     */
    private void requestCameraPermission(String permission) {
        // Asks for one permission; the result handler in onCreate starts the scan once camera
        // access is granted.
        permissionLauncher.launch(new String[]{permission});
    }


    /**
     * Shown after a blocked top-up. The confirm button calls toKefu; the cancel button does
     * nothing.
     */
    private void toRengong() {
        ActionConfirmDialog confirmDialog = new ActionConfirmDialog(this, getString(R.string.ndqbbdj_txt), getString(R.string.general_got_it)
                , getString(R.string.lxkh_txt));
        confirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                toKefu();
            }

            @Override
            public void toCancel() {

            }
        });
        confirmDialog.show();
    }

    /**
     * Requests the staff-service id for the configured substation and passes the id and nickname
     * to toRengongCallTop. Failures show the server message.
     */
    public void toKefu() {
        Api.getInstance().helpCenterStaffServiceId(IMUIKitConfig.SUBSTATIONID, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<StaffServiceIdBean>>() {
                    @Override
                    public void onSuccess(Result<StaffServiceIdBean> feedbackResp) {

                        toRengongCallTop(feedbackResp.data.getStaffServiceId(), feedbackResp.data.getStaffServiceNickname());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }


    public void toRengongCallTop(Integer staffServiceId, String staffServiceNickname) {
    }


    /**
     * Reports one view of the announcement, sending its id as a string; both success and failure
     * are ignored.
     */
    private void viewTime(Integer id) {
        Api.getInstance().announcementIdViewTime(id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * Used by the title bar and the goBack handler, so both go through onBackPressed.
     */
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void setToken() {
        LogUtils.i("执行了setToken");
        LoginBean loginBean = DataUtils.getLocUserInfo();
        if (loginBean != null) {
            viewBinding.jsbridgeBridgewebview.callHandler("setToken", loginBean.getToken(), new OnBridgeCallback() {
                @Override
                public void onCallBack(String data) {
                    Log.d("wvjsblog", "Java received response: " + data.toString());
                }
            });
        }
    }

    public static final int REQUEST_CODE_CHOOSE = 292;

    /**
     * Same value as CAPTURE, so results from the file-chooser intent are handled in the CAPTURE
     * case of onActivityResult.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 1;
    /**
     * Pending callback for the older openFileChooser path, which expects a single Uri.
     */
    private ValueCallback<Uri> mUploadCallbackForLowApi;

    /**
     * Pending callback for onShowFileChooser. The photo picker, afterFileChooseGoing and the
     * launch-failure path each clear it after use.
     */
    private ValueCallback<Uri[]> mUploadCallbackForHighApi;

    /**
     * Delivers a file-chooser result to whichever WebView callback is pending and then clears it.
     * When no callback is pending, nothing happens.
     */
    private void afterFileChooseGoing(int Result_ok, Intent data) {
        // From API 21, parseResult turns the result code and intent into a Uri array, or null when
        // cancelled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (null == mUploadCallbackForHighApi) {
                return;
            } else {
                LogUtils.i("11111111111111111111111111");
                LogUtils.i("11111111111111111111111111:" + WebChromeClient.FileChooserParams.parseResult(Result_ok, data));
                LogUtils.i("11111111111111111111111111:" + (data == null ? null : data.getData()));
                mUploadCallbackForHighApi.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(Result_ok, data));
                mUploadCallbackForHighApi = null;
            }
        } else {
            if (null == mUploadCallbackForLowApi) {
                return;
            }
            // Below API 21, only the single data Uri is passed, or null when no intent came back.
            Uri result = data == null ? null : data.getData();
            mUploadCallbackForLowApi.onReceiveValue(result);
            mUploadCallbackForLowApi = null;
        }
    }

    /**
     * Handles file choosing for page upload fields, and page title updates.
     */
    public class myWebChromeClient extends WebChromeClient {

        /**
         * Returning true promises the WebView that filePathCallback will be called later, through
         * the photo picker result or afterFileChooseGoing.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            LogUtils.i("数据接口：onShowFileChooser");
            // Stored before anything is launched, because the result arrives asynchronously and
            // needs this callback.
            mUploadCallbackForHighApi = filePathCallback;

            // From API 33 the system photo picker opens for images only, up to the 5-item limit
            // set in onCreate.
            if (Build.VERSION.SDK_INT >= 33) {
                LogUtils.i("数据接口：onShowFileChooser11111");
                pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
            } else {

                // Below API 33 the WebView's own intent, built from the page's accept types, is
                // used.
                Intent intent = fileChooserParams.createIntent();
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                } catch (ActivityNotFoundException e) {
                    // When no app can handle the intent, the callback is dropped and false is
                    // returned, which tells the WebView no chooser was shown.
                    mUploadCallbackForHighApi = null;
                    ToastX.showShortToast("未知错误");
                    return false;
                }
            }
            // The photo-picker path also reaches this return, so the callback is answered later by
            // the picker result.
            return true;

        }

        protected void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            LogUtils.i("数据接口：openFileChooseracceptType");
            openFilerChooser(uploadMsg);
        }

        private void openFilerChooser(ValueCallback<Uri> uploadMsg) {
            LogUtils.i("数据接口：openFileChooser");
            mUploadCallbackForLowApi = uploadMsg;
            // Opens an ACTION_GET_CONTENT chooser limited to openable content; the result returns
            // under REQUEST_CODE_FILE_CHOOSER.
            startActivityForResult(Intent.createChooser(getFilerChooserIntent(), "File Chooser"), REQUEST_CODE_FILE_CHOOSER);
        }

        private Intent getFilerChooserIntent() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            return intent;
        }

        /**
         * Copies the page's title to the activity as pages load.
         */
        @Override
        public void onReceivedTitle(WebView view, final String s) {
            super.onReceivedTitle(view, s);
            try {
                // In text mode the title set from newsBean in initView is kept, and page titles
                // are ignored.
                if (!isText) {
                    JsBridgeActivity.this.setTitle(s);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    //请求码
    protected static final int CAPTURE = 1;
    /**
     * Mutable and unused by the scan launch, which uses MainActivity's constant; results are
     * matched by the literal 1016 in onActivityResult.
     */
    public static int REQUEST_CODE_FOR_QRCODE_SCAN = 1016;

    //startActivityForResult执行的代码
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // default sits before case 1016, but Java matches cases by value, so 1016 still reaches
        // its own case; any other request code falls to default and is ignored.
        switch (requestCode) {
            case CAPTURE:
                // Accepts RESULT_OK (-1) and RESULT_CANCELED (0), so a cancelled chooser still
                // hands null to the WebView callback. Other result codes leave the callback
                // pending.
                if (resultCode == Activity.RESULT_OK || resultCode == 0) {
                    LogUtils.i("000000000000000000000:" + (intent == null ? null : intent.getData()) + ";;;" + resultCode);
                    afterFileChooseGoing(resultCode, intent);
                }
                break;
            default:
                break;

            case 1016:
                try {
                    // When the scanner closes without a result the intent is null, this call
                    // throws, and the catch below reports a cancellation to the page.
                    Object obj = intent.getParcelableExtra("SCAN_RESULT");
                    if (obj instanceof HmsScan) {


                        if (!TextUtils.isEmpty(((HmsScan) obj).getOriginalValue())) {
                            String data = ((HmsScan) obj).getOriginalValue();


                            // The raw text is parsed into a scheme plus value and user-id fields,
                            // which the checks below use.
                            QRCodeScheme.QRCodeData qrCodeData = QRCodeScheme.parseCodeData(data);

                            LogUtils.i("二维码是啥111：" + GsonUtils.beanToJSONString(qrCodeData));

                            String scheme = qrCodeData.getScheme();
                            // An HTTP code under one fixed admin prefix, with deviceId in it,
                            // opens device authorization through sendMachine. Other HTTP codes
                            // take no native action.
                            if (scheme.startsWith("http")) {
                                if (scheme.startsWith("http://admin.portal-two.example/")) {
                                    if (scheme.contains("deviceId")) {
                                        sendMachine(scheme);
                                    }


                                }
                            }
                            // For the payment scheme, the QR value is passed on as the device id
                            // and its user-id field as the amount. Nothing happens when bindBean
                            // has not loaded.
                            if (scheme.equals("time_go_mm://payment_bead/")) {
                                // The checks run in order: an unbound phone prompts binding, a
                                // missing pay password prompts setting one, and only after both
                                // does a payment dialog open.
                                if (bindBean != null) {
                                    if (!bindBean.getPhoneBind()) {
                                        showDialog();
                                    } else if (!bindBean.getPayPasswordSet()) {
                                        showDialogPay();
                                    } else {
                                        // The stored "hasFinger" flag, false by default, chooses
                                        // between the fingerprint dialog and the password dialog.
                                        if (DataUtils.get(this, "hasFinger", false)) {
                                            showPayCashFingerDialog(qrCodeData.getValue(), qrCodeData.getUserId(), MainActivity.TYPE_PAYMENT_BEAD);
                                        } else {
                                            showPayCashDialog(qrCodeData.getValue(), qrCodeData.getUserId(), MainActivity.TYPE_PAYMENT_BEAD);
                                        }
                                    }
                                }
                            }

                            // Any readable code, payment or not, is also sent to the page as
                            // {"code":1,"data":raw text}. The callback is not cleared, so later
                            // scans reply through it too.
                            if (callBackFunctionLocation != null) {

                                Map<String, Object> itemBean = new HashMap<>();
                                itemBean.put("code", 1);
                                itemBean.put("data", data);
                                LogUtils.i("回调default：" + GsonUtils.beanToJSONString(itemBean));
                                callBackFunctionLocation.onCallBack(GsonUtils.beanToJSONString(itemBean));
                            }
                        } else {
                            // A scan result with empty text is reported to the page as unsupported
                            // content.
                            errCode(getString(R.string.qrcode_scan_activity_not_surpport_qrcontent));
                        }
                    } else {
                        // A result that is not an HmsScan is reported the same way.
                        errCode(getString(R.string.qrcode_scan_activity_not_surpport_qrcontent));
                    }
                } catch (Exception e) {
                    // Any exception in this case, including the null intent of a cancelled scan,
                    // is reported as a cancelled scan.
                    errCode("取消了扫码");
                }
                break;
        }


    }


    /**
     * Kept in a field so its own listener and the fingerprint success path can dismiss it.
     */
    PayCashFingerDialog payCashFingerDialog;
    /**
     * Password dialog for scan payments. It shares the name payDialog with the PayDialog locals in
     * the top-up handlers, but is a separate field.
     */
    PayCashDialog payDialog;

    /**
     * Offers fingerprint payment. The user can switch to the password dialog, and a successful
     * fingerprint pays with purpose 2.
     */
    private void showPayCashFingerDialog(String did, String number, int type) {
        // Parsing and re-joining normalizes the amount text; for example "007" is shown as "7".
        // The cached walletBean is handed to the dialog.
        payCashFingerDialog = new PayCashFingerDialog(this, "" + Integer.parseInt(number), true, 0
                , walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.shuzhuji_txt)));
        payCashFingerDialog.setOntoAlbumListener(new PayCashFingerDialog.OnListItemClickListener() {
            @Override
            public void onChangePassword() {
                // Switching opens the password dialog on top; this dialog stays until it is
                // dismissed.
                showPayCashDialog(did, number, type);
            }

            @Override
            public void toFinger() {
                // Fingerprint checking needs API 23; below that, the button does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPayFinger(did, number, type);
                }
            }

            @Override
            public void dimess() {
                payCashFingerDialog.dismiss();
            }

        });
        payCashFingerDialog.show();
    }


    /**
     * Runs one fingerprint check. On success it closes the dialog and pays without a password.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void checkPayFinger(String did, String number, int type) {
        FingerManager.build()
                .setApplication(IMApplication.getInstance())
                .setTitle("  ")
                .setDes("  ")
                .setNegativeText("  ")
                .setFingerCheckCallback(new SimpleFingerCheckCallback() {
                    @Override
                    public void onSucceed() {
                        ToastX.showShortToast("验证成功");
                        payCashFingerDialog.dismiss();
                        // Only the payment-bead type triggers payment; other types close the
                        // dialog and do nothing more.
                        if (type == MainActivity.TYPE_PAYMENT_BEAD) {
                            toChange2(null, did, number, 2);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastX.showShortToast("验证失败");
                    }

                    @Override
                    public void onCancel() {
                        ToastX.showShortToast("您取消了识别");
                    }

                })
                .setFingerChangeCallback(new AonFingerChangeCallback() {
                    @Override
                    protected void onFingerDataChange() {
                        // After the enrolled fingerprints change, the stored fingerprint data is
                        // updated and the check restarts after one second.
                        ToastX.showShortToast("指纹数据发生了变化");
                        FingerManager.updateFingerData(JsBridgeActivity.this);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 在 1 秒后要执行的代码
                                checkPayFinger(did, number, type);
                            }
                        }, 1000);
                    }
                })
                .create()
                .startListener(this);
    }

    /**
     * Submits a scan payment. purPose is 1 from the password dialog and 2 from the fingerprint
     * path, and the password is only sent when it is non-empty.
     */
    private void toChange2(String password, String did, String number, int purPose) {

        Map<String, Object> objectMap = new HashMap<>();
        // The amount is multiplied by 100 before sending. For example, "5" is sent as 500.
        objectMap.put("amount", Integer.parseInt(number) * 100);
        objectMap.put("payVerifyCode", purPose);
        if (!TextUtils.isEmpty(password)) {
            objectMap.put("payPassword", password);
        }
        objectMap.put("deviceId", did);
        Api.getInstance().danzhuPay(objectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result resultData) {
                        ToastX.showShortToast(getString(R.string.zhiufuchengg_txt));
                        // A successful payment refreshes walletBean and republishes it on RxBus.
                        getWallet();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * Password counterpart of showPayCashFingerDialog, built with the same normalized amount and
     * cached wallet.
     */
    private void showPayCashDialog(String did, String number, int type) {
        payDialog = new PayCashDialog(this, "" + Integer.parseInt(number), true, 0
                , walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.shuzhuji_txt)));
        payDialog.setOntoAlbumListener(new PayCashDialog.OnListItemClickListener() {
            @Override
            public void onPayPass(String position) {
                // The typed password is submitted with purpose 1.
                if (type == MainActivity.TYPE_PAYMENT_BEAD) {
                    toChange2(position, did, number, 1);
                }
            }

            @Override
            public void onChangeFinger() {
                // Switching opens the fingerprint dialog, which repeats the same normalization and
                // wallet lookup.
                showPayCashFingerDialog(did, number, type);
            }

            @Override
            public void dimess() {
                payDialog.dismiss();
            }
        });
        payDialog.show();
    }

    /**
     * Shown when no pay password is set; confirming opens SetPayPasswordActivity.
     */
    private void showDialogPay() {
        com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog dialog = new com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog(
                this, getString(R.string.bind_phone_des_txt1), getString(R.string.cancel_txt), getString(com.hblx.letu2.R.string.to_sett_txt)
        );
        dialog.setOnToActionListener(new com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                // On return, onResume fetches bindInfo again because the status was incomplete, so
                // the next scan sees the new password state.
                Intent intent = new Intent(JsBridgeActivity.this, SetPayPasswordActivity.class);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }

    /**
     * Shown when the phone is not bound; confirming opens ChangeAccoutActionActivity with type 1.
     */
    private void showDialog() {
        ActionConfirmDialog dialog = new ActionConfirmDialog(this, getString(R.string.bind_phone_des_txt), getString(R.string.nobind_txt)
                , getString(R.string.tobind_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(JsBridgeActivity.this, ChangeAccoutActionActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }

    /**
     * Pulls deviceId from the scanned URL and opens AuthorizeActivity with it.
     */
    private void sendMachine(String schemeUrl) {
        // One fixed prefix, if present, is rewritten before parsing; otherwise the URL is parsed
        // as scanned.
        schemeUrl = schemeUrl.replace("https://admin.portal-one.example/#/downLoad", "https://www.baidu.com");

        Uri uri = Uri.parse(schemeUrl);
        LogUtils.i("数据是啥：" + schemeUrl);
        // Null when the parsed URL has no deviceId query parameter; AuthorizeActivity then
        // receives a null extra.
        String deviceId = uri.getQueryParameter("deviceId");

        Intent intent = new Intent(this, AuthorizeActivity.class);
        intent.putExtra("deviceId", deviceId);
        startActivity(intent);
    }

    /**
     * Pending reply for scanQrcode and getLocation, answered by onActivityResult or errCode.
     */
    CallBackFunction callBackFunctionLocation;

    /**
     * Sends {"code":0,"error":msg} to the stored page callback; when none is stored, the message
     * is dropped.
     */
    private void errCode(String msg) {
        if (callBackFunctionLocation != null) {
            Map<String, Object> itemBean = new HashMap<>();
            itemBean.put("code", 0);
            itemBean.put("error", msg);
            LogUtils.i("回调0：" + GsonUtils.beanToJSONString(itemBean));
            callBackFunctionLocation.onCallBack(GsonUtils.beanToJSONString(itemBean));
        }


    }

    /**
     * Phone-binding and pay-password status, read by the payment-scheme branch of
     * onActivityResult. It stays null until bindInfo succeeds.
     */
    BindBean bindBean;

    @Override
    protected void onResume() {
        super.onResume();

        // The status is fetched again on every resume until both the phone is bound and a pay
        // password is set; after that it stays cached.
        if (bindBean == null) {
            bindInfo();
        } else if (!bindBean.getPhoneBind() || !bindBean.getPayPasswordSet()) {
            bindInfo();
        }

    }


    private void bindInfo() {
        Api.getInstance().bindInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        // Replaces the cached status only on success; errors keep the previous
                        // value, or null.
                        bindBean = feedbackResp.data;
                        LogUtils.i("获取到的数据：" + GsonUtils.beanToJSONString(bindBean));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }


    @Override
    protected void onDestroy() {

        // The WebView is destroyed before super.onDestroy, so the page and its bridge stop with
        // this activity.
        viewBinding.jsbridgeBridgewebview.destroy();

        super.onDestroy();
    }

    /**
     * The activity receives only touches that no view consumed. A tap on empty space hides the
     * keyboard.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        //Activity获取当前触摸焦点的view，来隐藏键盘
        if (getCurrentFocus() != null) {
            // When a view has focus, the hide request's result is returned and super is skipped.
            return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        // Reached only when no view has focus.
        return super.onTouchEvent(event);

    }

    private void toLocation() {
    }
}
