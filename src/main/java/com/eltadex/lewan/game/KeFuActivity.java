/*
 * Hosts a JavaScript-bridged WebView that loads the page named by the launching intent's "url"
 * extra. It answers the page's named bridge calls with account data, wallet balances, payment
 * dialogs, QR scans, NFC tag reads, contact selection and chat messages. Most handlers reply at
 * once through the CallBackFunction they receive. The scan, NFC and file-chooser flows instead
 * park their callback in a field and answer later, from onActivityResult, from the NFC reader
 * callback, or from an ActivityResultLauncher registered in onCreate. Wallet and bind state,
 * fetched in onCreate and onResume, are kept in walletBean and bindBean and decide which dialog a
 * scanned payment code opens.
 */
package com.eltadex.lewan.game;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.databinding.ActivityJsbridge1Binding;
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
import com.hblx.letu2.R;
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

public class KeFuActivity extends BaseActivity {
    // 相關常量
    protected static final int CAPTURE = 1;
    public final static int REQUEST_CODE_CHOOSE = 292;
    /**
     * Request code for the file-chooser intents started below Android 13; onActivityResult sends
     * results with this code to afterFileChooseGoing. CAPTURE holds the same value 1, so any
     * result arriving with code 1 takes the file-chooser branch.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 1;
    /**
     * onActivityResult matches its scan branch on the literal 1016, the same number held here, so
     * a scan only reaches that branch when it was launched with 1016.
     */
    public static int REQUEST_CODE_FOR_QRCODE_SCAN = 1016;
    boolean isPath = false;
    /**
     * Single-Uri upload callback for the pre-Lollipop chooser path; set in openFilerChooser and
     * answered and cleared in afterFileChooseGoing.
     */
    private ValueCallback<Uri> mUploadCallbackForLowApi;
    private boolean take = false;
    private Uri imageUri;
    /**
     * Pending WebView file-chooser callback for Android 5.0 and later. It is set in
     * onShowFileChooser and reset to null after it is answered by the photo picker or
     * afterFileChooseGoing, or after a failed launch. The WebView waits for a single
     * onReceiveValue call per chooser request, including null for a cancel.
     */
    private ValueCallback<Uri[]> mUploadCallbackForHighApi;
    ActivityJsbridge1Binding viewBinding;
    /**
     * Only a starting value; initView replaces it with the intent extra plus the cache-busting
     * suffix before anything is loaded.
     */
    private String url = IMUIKitConfig.RBCHAT_PRIVACY_CN_URL;
    private Bitmap bitmap;
    /**
     * Holds only the newest NFC status sheet; showNfcReadDialog dismisses the old one before
     * building a replacement, so the cancel button and the delayed dismiss always act on the
     * latest sheet.
     */
    private BottomSheetDialog bottomSheetDialog;
    CallBackFunction mBridgeHandler;
    /**
     * Callback of the most recent getUserInfo bridge call, kept in a field so getUser_2's
     * asynchronous result can answer it.
     */
    CallBackFunction mUserInfoCallback;
    /**
     * Pending bridge callback that a QR scan result is reported to. Both scanQrcode and
     * getLocation overwrite it, and it stays set after use, so onActivityResult and errCode reply
     * to whichever handler stored it last.
     */
    CallBackFunction callBackFunctionLocation;
    /**
     * Lazily cached NFC adapter; nfcPay fills it on first use, and nfcReadData and the sheet's
     * cancel button use it to turn reader mode on and off.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Pending nfcPay callback. The reader callback answers it with the tag id and then sets it to
     * null, so one tag read produces one reply.
     */
    CallBackFunction callbackNfcFunction;
    CallBackFunction mBridgeHandler1;
    private boolean isGame;
    boolean isDownload = false;
    /**
     * When true, initView appends "?v=" plus the current time in milliseconds to the page URL, so
     * each launch requests a distinct URL and skips cached copies.
     */
    boolean isV = true;
    H5ChangeTitle h5ChangeTitle;
    String colorString = "";
    /**
     * Phone-binding and pay-password state from bindInfo. The scanned-payment flow in
     * onActivityResult reads it and does nothing while it is still null.
     */
    BindBean bindBean;
    /**
     * Latest wallet snapshot from getWallet; it is handed to both cash payment dialogs and
     * refreshed after each successful payment.
     */
    WalletBean walletBean;
    /**
     * Kept in a field so its own listener and the fingerprint success callback can dismiss the
     * same instance.
     */
    PayCashFingerDialog payCashFingerDialog;
    /**
     * Each showPayCashDialog call replaces this with a new dialog; its dimess listener dismisses
     * the instance stored here.
     */
    PayCashDialog payDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityJsbridge1Binding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        SoftHideKeyBoardUtil.assistActivity(this);
        // Clears the app-wide schemeSilverQrCode value each time this screen is created.
        IMApplication.schemeSilverQrCode = null;
        // The bridge handlers are registered here, before the result launchers below, which is
        // fine because handlers only touch the launchers when the page calls them later. The
        // launchers themselves must be registered during onCreate, since the Activity Result API
        // rejects registration once the activity is started.
        initView();
        // Handles the answer to requestCameraPermission. Each requested permission is checked
        // separately; a granted CAMERA starts the scanner, and a denial only shows a toast without
        // replying to the page.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), results -> {
            if (results != null) {
                for (Map.Entry<String, Boolean> next : results.entrySet()) {
                    String permissionName = next.getKey().toString();
                    boolean grand = next.getValue();
                    if (grand) {
                        // A camera grant resumes the scan that scanQrcode could not start. The
                        // scanner returns through onActivityResult using MainActivity's request
                        // code.
                        if (TextUtils.equals(permissionName, Manifest.permission.CAMERA)) {
                            ScanUtilHtml.startScan(this, MainActivity.REQUEST_CODE_FOR_QRCODE_SCAN, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191)
                                    .create());
                        }
                    } else {
                        // Runtime permissions exist from Android 6.0, and
                        // shouldShowRequestPermissionRationale is only called at that level. A
                        // true result shows the generic denial tip; false shows
                        // getPermissionText's specific message, for example the camera text for
                        // CAMERA.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(permissionName)) {
                                ToastX.showShortToast(getResources().getString(R.string.permission_deny_tips));
                            } else {
                                ToastX.showShortToast(getPermissionText(permissionName));
                            }
                        }
                    }
                }
            }
        });
        // Photo picker used on Android 13 and later; the contract caps the selection at 5 items,
        // and the list it returns is copied into the Uri[] the WebView callback expects.
        pickMultipleMedia = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(5), uris -> {
            // With three images picked, uiss becomes a three-element array in picker order and is
            // handed to the WebView in one call.
            if (!uris.isEmpty()) {
                LogUtils.i("Number of items selected: " + uris.size());
                Uri[] uiss = new Uri[uris.size()];
                for (int i = 0; i < uris.size(); i++) {
                    LogUtils.i("Selected URI: " + uris.get(i));
                    uiss[i] = uris.get(i);
                }
                // The callback is cleared right after answering so the next file input on the page
                // starts a fresh request.
                mUploadCallbackForHighApi.onReceiveValue(uiss);
                mUploadCallbackForHighApi = null;
            } else {
                LogUtils.i("No media selected");
                // An empty list means the user closed the picker; answering null tells the WebView
                // the chooser was cancelled.
                if (mUploadCallbackForHighApi != null) {
                    mUploadCallbackForHighApi.onReceiveValue(null);
                    mUploadCallbackForHighApi = null;
                }
            }
        });
        // Loads the wallet up front so walletBean is ready when a scanned payment dialog needs it.
        getWallet();
    }


    /**
     * 獲取導航欄高度
     *
     * @param context
     * @return
     */
    public int getNavigationBarHeight(Context context) {
        // Looks up the platform dimension by name. If the name is not found, the identifier is 0,
        // and getDimensionPixelSize then throws Resources.NotFoundException instead of returning
        // 0.
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int result = resources.getDimensionPixelSize(resourceId);
        return result;
    }

    public String getPermissionText(String s) {
        // Maps a denied permission to its explanation text: camera, read storage and record audio
        // have their own strings, and any other permission falls back to permission_default.
        String permisson_text = getString(R.string.permission_default);
        if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
            permisson_text = getString(R.string.permission_camera);
        } else if (TextUtils.equals(s, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permisson_text = getString(R.string.permission_storage);
        } else if (TextUtils.equals(s, Manifest.permission.RECORD_AUDIO)) {
            permisson_text = getString(R.string.permission_audio);
        }
        return permisson_text;
    }


    private void getWallet() {
        // Fetches the signed-in account's wallet on an IO thread and delivers the result on the
        // main thread, where walletBean is assigned.
        Api.getInstance().walletInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletBean>>() {
                    @Override
                    public void onSuccess(Result<WalletBean> feedbackResp) {
                        walletBean = feedbackResp.data;
                        // Also publishes the wallet on the shared RxBus so other subscribers
                        // receive the same update.
                        RxBus.getInstance().post(walletBean);
                    }

                    // Errors are dropped, so walletBean keeps its previous value, which is null
                    // before the first success.
                    @Override
                    public void onError(int code, String msg) {


                    }
                });
    }

    protected void initView() {

        viewBinding.titleBar.getBackImageView().setOnClickListener(v -> onBack());
        // Builds the page address from the intent extra; with isV true, a base address gets "?v="
        // and the current millisecond timestamp added to it.
        url = getIntent().getStringExtra("url") + (isV ? ("?v=" + System.currentTimeMillis()) : "");


        LogUtils.d("请求地址JsBridgeActivity：" + url);
        WebSettings webSettings = viewBinding.jsbridgeBridgewebview.getSettings();
        // DOM storage and JavaScript are switched on because the bridged page relies on both.
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Third-party cookies must be enabled per WebView from Lollipop on. The same branch
            // blocks any http resource inside an https page.
            CookieManager.getInstance().setAcceptThirdPartyCookies(viewBinding.jsbridgeBridgewebview, true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存模式
        webSettings.setJavaScriptEnabled(true);// 开启JavaScript支持
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        // The WebView does not store passwords or form data.
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);// 设置 LoadWithOverviewMode, 解析html的布局
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 允许js打开新的窗口
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // The custom chrome client supplies file uploads for <input type=file> and copies page
        // titles to the screen.
        viewBinding.jsbridgeBridgewebview.setWebChromeClient(new myWebChromeClient());
        // isText selects the mode: false loads the remote URL, true renders newsBean's HTML body
        // directly with its title and reports the view via viewTime.
        if (!isText) {
            viewBinding.jsbridgeBridgewebview.loadUrl(url);
        } else {

            // Text mode magnifies text to 250 percent of normal size.
            webSettings.setTextZoom(250);
            viewBinding.jsbridgeBridgewebview.loadDataWithBaseURL(null, newsBean.getContent(), "text/html", "utf-8", null);
            setTitle(newsBean.getTitle());
            viewTime(newsBean.getAnnouncementId());
        }
        // ZeroCard treats the payload as a URI and opens it with ACTION_VIEW. The page is answered
        // with an empty string before the launch is attempted.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("ZeroCard", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                callBackFunction.onCallBack("");
                // A URI that no installed app can view throws ActivityNotFoundException, which is
                // caught and ignored here.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(data);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
        // getAuthorizeCode exchanges the user's access token for an authorization code for the app
        // id the page sends, and returns the code through the callback.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getAuthorizeCode", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("getAuthorizeCode:" + data);
                // Bridge payloads arrive JSON-quoted, so the quotes are stripped: a payload of
                // "\"app1\"" becomes app1.
                String s = data.replace("\"", "");
                LogUtils.d("getAuthorizeCode获取到的数据：" + s);
                Map<String, Object> map1 = new HashMap<>();
                // The request carries the local access token, the stripped appId, a fixed
                // redirectUri and allowAuthorize set to true.
                map1.put("token", DataUtils.getLocUserInfo().getAccessToken());
                map1.put("appId", s);
                map1.put("redirectUri", "https://www.baidu.com/");
                map1.put("allowAuthorize", true);
                // substationId is added only when the app config defines one.
                if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
                    map1.put("substationId", IMUIKitConfig.SUBSTATIONID);
                }
                Api.getInstance().authorizeLogin(map1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Result<AuthorizeBean>>() {
                            @Override
                            public void onSuccess(Result<AuthorizeBean> feedbackResp) {
                                // A success with null data sends no reply; a failure replies with
                                // an empty string.
                                if (feedbackResp.data != null) {
                                    LogUtils.d("getAuthorizeCode:回调：" + feedbackResp.data.getAuthorizeCode());
                                    callBackFunction.onCallBack(feedbackResp.data.getAuthorizeCode());
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                LogUtils.d("获取到的错误:" + code + msg);
                                callBackFunction.onCallBack("");
                            }
                        });
            }
        });

        // toChat only logs its payload and acknowledges with an empty string.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("toChat", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("执行了toChat:" + data);
                callBackFunction.onCallBack("");

            }
        });
        // Replies with the signed-in account id taken from the IM client.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getUserId", new BridgeHandler() {

            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("执行了getUserId");
                LogUtils.d("执行了getUserToken 111111111");
                callBackFunction.onCallBack(IMKitClient.account());
            }
        });
        // topup completes a pending recharge. The page passes the record id, and the user confirms
        // it with the pay password entered in PayDialog.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("topup", new BridgeHandler() {

            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LoginBean userBean = DataUtils.getLocUserInfo();
                // Without a locally stored user, the handler returns without calling back, so the
                // page gets no answer.
                if (userBean == null || userBean.getUser() == null) {
                    return;
                }
                // A forbidQCoin value of 1 blocks the recharge. The page gets
                // {"code":0,"error":...} and the user is offered a contact-support dialog through
                // toRengong.
                if (userBean.getUser().getForbidQCoin().intValue() == 1) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("code", 0);
                    map.put("error", "金币被封禁");
                    callBackFunction.onCallBack(GsonUtils.beanToJSONString(map));
                    toRengong();
                    return;
                }
                // Strips JSON quotes from the record id: "\"123\"" becomes 123, which onPayPass
                // later parses with Long.parseLong.
                final String finalS = data.replace("\"", "");
                // The dialog reports either the entered password through onPayPass or a dismissal
                // through dimess; each path answers the page once.
                PayDialog payDialog = new PayDialog(KeFuActivity.this, "", false);
                payDialog.setOntoAlbumListener(new PayDialog.OnListItemClickListener() {

                    @Override
                    public void onPayPass(String position) {
                        Map<String, Object> map1 = new HashMap<>();
                        // recordId is sent as a long, and the value the user entered in the dialog
                        // goes in as payPassword.
                        map1.put("recordId", Long.parseLong(finalS));
                        map1.put("payPassword", position);

                        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
                            map1.put("substationId", IMUIKitConfig.SUBSTATIONID);
                        }
                        // chargeComplete runs on an IO thread, and its outcome is returned on the
                        // main thread to the same bridge callback.
                        Api.getInstance().chargeComplete(map1)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<Result<TopUpBean>>() {
                                    @Override
                                    public void onSuccess(Result<TopUpBean> feedbackResp) {
                                        // On success the whole Result envelope is serialized, not
                                        // just its data field.
                                        callBackFunction.onCallBack(GsonUtils.beanToJSONString(feedbackResp));
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        // Errors are reported as {"code":<server
                                        // code>,"error":<message>}, so the page sees the real
                                        // failure code.
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("code", code);
                                        map.put("error", msg);
                                        callBackFunction.onCallBack(GsonUtils.beanToJSONString(map));
                                    }
                                });

                    }

                    @Override
                    public void dimess() {
                        // Closing the dialog answers code 0 with a cancellation message, so the
                        // page is not left waiting.
                        Map<String, Object> map = new HashMap<>();
                        map.put("code", 0);
                        map.put("error", "取消了充值");
                        callBackFunction.onCallBack(GsonUtils.beanToJSONString(map));
                    }

                });
                payDialog.show();
            }
        });

        // getBalance fetches a fresh wallet and replies with the gold coin count as a string, or
        // "0" on error, so the page cannot tell a failure from an empty balance.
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
                                callBackFunction.onCallBack("" + feedbackResp.data.getGoldCoin());
                            }

                            @Override
                            public void onError(int code, String msg) {
                                LogUtils.d("获取到的数据getBalance回调onError：0");
                                callBackFunction.onCallBack("0");
                            }
                        });
            }
        });
        // Same as getBalance, but it returns the silver coin count.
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
                                callBackFunction.onCallBack("" + feedbackResp.data.getSilverCoin());
                            }

                            @Override
                            public void onError(int code, String msg) {
                                LogUtils.d("获取到的数据getBalance回调onError：0");
                                callBackFunction.onCallBack("0");
                            }
                        });
            }
        });
        // getCoin returns both balances as JSON: {"code":1,"goldCoin":…,"silverCoin":…} on
        // success, {"code":0,"error":…} on failure.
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
                                Map<String, Object> map = new HashMap<>();
                                map.put("code", 1);
                                map.put("goldCoin", feedbackResp.data.getGoldCoin());
                                map.put("silverCoin", feedbackResp.data.getSilverCoin());
                                LogUtils.d("回调结果：" + GsonUtils.beanToJSONString(map));
                                callBackFunction.onCallBack(GsonUtils.beanToJSONString(map));
                            }

                            @Override
                            public void onError(int code, String msg) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("code", 0);
                                map.put("error", "获取余额失败");
                                callBackFunction.onCallBack(GsonUtils.beanToJSONString(map));
                            }
                        });
            }
        });
        // scanQrcode parks its callback in callBackFunctionLocation. The reply comes later from
        // onActivityResult or errCode, after the scanner closes.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("scanQrcode", new BridgeHandler() {

            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("获取到的数据scanQrcode：" + data);
                callBackFunctionLocation = callBackFunction;
                if (PermissionUtils.hasPermissions(KeFuActivity.this, Manifest.permission.CAMERA)) {
                    ScanUtilHtml.startScan(KeFuActivity.this, MainActivity.REQUEST_CODE_FOR_QRCODE_SCAN, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191)
                            .create());

                } else {
                    // Without camera permission it asks first; the launcher's result handler
                    // starts the scan once CAMERA is granted.
                    requestCameraPermission(Manifest.permission.CAMERA);
                }
            }
        });
        // topup_pass only collects the pay password. It hands the entered text straight back to
        // the page, or an empty string if the dialog is dismissed, and makes no server call
        // itself.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("topup_pass", new BridgeHandler() {

            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LoginBean userBean = DataUtils.getLocUserInfo();
                if (userBean == null || userBean.getUser() == null) {
                    return;
                }
                final String finalS = data.replace("\"", "");
                PayDialog payDialog = new PayDialog(KeFuActivity.this, "", false);
                payDialog.setOntoAlbumListener(new PayDialog.OnListItemClickListener() {

                    @Override
                    public void onPayPass(String position) {
                        callBackFunction.onCallBack(position);

                    }

                    @Override
                    public void dimess() {
                        callBackFunction.onCallBack("");
                    }

                });
                payDialog.show();


            }
        });
        // Acknowledges getOffLine with an empty string and nothing else.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getOffLine", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                callBackFunction.onCallBack("");

            }
        });
        // Answers getLocation with an empty string at once. It also stores this callback in the
        // field shared with scanning, replacing any pending scan callback.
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
        // Replies with the locally stored user object serialized as JSON; no network request is
        // made.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getUserInfo", new BridgeHandler() {

            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("getUserInfo");
                mUserInfoCallback = callBackFunction;
                LoginBean userBean = DataUtils.getLocUserInfo();

                LogUtils.d("回调结果：" + GsonUtils.beanToJSONString(userBean.getUser()));
                mUserInfoCallback.onCallBack(GsonUtils.beanToJSONString(userBean.getUser()));
            }
        });
        // Acknowledges first, then normalizes both colors: a bare six-digit value such as ff8800
        // becomes #ff8800. Values that already start with # are left alone, and so are values of
        // any other length, such as fff.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("changeTitleColor", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("执行了getWalletId");
                callBackFunction.onCallBack("");
                H5ChangeTitle h5ChangeTitle = GsonUtils.getObjFromJSON(data, H5ChangeTitle.class);
                if (!h5ChangeTitle.getColor().startsWith("#") && h5ChangeTitle.getColor().length() == 6) {
                    h5ChangeTitle.setColor("#" + h5ChangeTitle.getColor());
                }
                if (!h5ChangeTitle.getBg().startsWith("#") && h5ChangeTitle.getBg().length() == 6) {
                    h5ChangeTitle.setBg("#" + h5ChangeTitle.getBg());
                }

                changTitleColor(h5ChangeTitle);

            }
        });
        // The reply is sent before finish() so the page receives it while the WebView is still
        // alive.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("finish", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("finish");
                callBackFunction.onCallBack("");
                finish();
            }
        });
        // Loads the unquoted payload as a new URL in the same WebView, replacing the current page.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("toNewGame", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("toNewGame");
                callBackFunction.onCallBack("");
                String s = data.replace("\"", "");
                viewBinding.jsbridgeBridgewebview.loadUrl(s);
            }
        });
        // Goes through onBack, which finishes the activity; it does not step back in the WebView's
        // history.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("goBack", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("goBack");
                callBackFunction.onCallBack("");
                onBack();

            }
        });
        // Acknowledges googleNavigation with an empty string.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("googleNavigation", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("googleNavigation");
                callBackFunction.onCallBack("");
            }
        });
        // Turns the stored "locale" preference into a language tag: 1 or nothing stored gives
        // zh-CN, 2 gives en-US, 3 gives ja-JP, and any other number gives zh-TW.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getLanguage", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("getLanguage");
                int locale = DataUtils.get(IMApplication.getAppContext(), "locale", 1);
                String name = "zh-CN";
                switch (locale) {
                    case 1:
                        name = "zh-CN";
                        break;
                    case 2:
                        name = "en-US";
                        break;
                    case 3:

                        name = "ja-JP";
                        break;
                    default:
                        name = "zh-TW";
                        break;
                }
                callBackFunction.onCallBack(name);
            }
        });
        // Returns the session token from DataUtils.getToken as-is.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getUserToken", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("getUserToken");
                callBackFunction.onCallBack(DataUtils.getToken());
            }
        });
        // Reports "1" when the device has an NFC adapter and "0" when it does not; whether NFC is
        // switched on is not checked here.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("isSupportsNFC", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                // 获取设备是否支持nfc功能
                NfcManager nfcManager = (NfcManager)getSystemService(Context.NFC_SERVICE);
                NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();

                if (nfcAdapter == null) {
                    // 设备不支持 NFC 功能
                    callBackFunction.onCallBack("0");
                } else {
                    callBackFunction.onCallBack("1");
                }
            }
        });
        // nfcPay reads one NFC tag id for the page. When NFC is missing or off, it answers an
        // empty string at once and shows a dialog; otherwise the answer is deferred until a tag is
        // read or the user cancels.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("nfcPay", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                // Stored first because nfcReadData's reader callback and the sheet's cancel button
                // answer through this field.
                callbackNfcFunction = callBackFunction;
                // The adapter is looked up only once and cached; later calls go to the else branch
                // and only recheck whether NFC is enabled.
                if (nfcAdapter == null) {
                    NfcManager nfcManager = (NfcManager)getSystemService(Context.NFC_SERVICE);
                    nfcAdapter = nfcManager.getDefaultAdapter();

                    if (nfcAdapter == null) {
                        // 设备不支持 NFC 功能
                        callBackFunction.onCallBack("");
                        // No NFC hardware: an informational dialog is shown whose buttons take no
                        // action.
                        ActionConfirmDialog1 confirmDialog = new ActionConfirmDialog1(KeFuActivity.this, getString(com.eltadex.lewan.R.string.tcdl_tips_txt2), "", getString(com.eltadex.lewan.R.string.general_got_it), false);
                        confirmDialog.setOnToActionListener(new ActionConfirmDialog1.OnToActionListener() {
                            @Override
                            public void toSumbit() {

                            }

                            @Override
                            public void toCancel() {

                            }
                        });


                        confirmDialog.show();
                    } else {
                        // NFC exists but is off: setConfirDialog answers empty and offers the
                        // system NFC settings; the page has to call nfcPay again afterwards.
                        if (!nfcAdapter.isEnabled()) {
                            setConfirDialog(callBackFunction);
                        } else {
                            nfcReadData();
                        }
                    }
                } else {
                    if (nfcAdapter.isEnabled()) {
                        nfcReadData();
                    } else {
                        setConfirDialog(callBackFunction);
                    }
                }


            }
        });
        // The first call builds the contact data and shows the selector once contacts load; later
        // calls reuse the existing dialog. Either way, the picked item or an empty string goes
        // back to the page.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("payWithFriend", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                LogUtils.d("showCallback");
                if (contactSelectorDialog == null) {
                    fetchFriendsInfo(callBackFunction);
                } else {
                    showSelectorFriendDialog(callBackFunction);
                }
            }
        });
        // Parses the order JSON and sends it as a help-pay chat message. Any parse or send-setup
        // exception is caught and only logged, and no reply is sent to the page.
        viewBinding.jsbridgeBridgewebview.addHandlerLocal("getOrderInfo", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callBackFunction) {
                try {
                    JsBridgeOrderBean jsBridgeOrderBean = GsonUtils.getObjFromJSON(data, JsBridgeOrderBean.class);
                    // The empty recipient means toFrinedPayMessage sends only the attachment
                    // message and skips the text message.
                    toFrinedPayMessage(jsBridgeOrderBean, "");

                } catch (Exception e) {
                    LogUtils.d("参数为空");
                }
            }
        });
    }


    // 联系人弹窗
    FunContactSelectorDialog contactSelectorDialog;
    /**
     * Full contact list from ContactViewModel, filled when the contact load succeeds and handed to
     * the selector dialog.
     */
    public List<ContactFriendBean> accountList;
    // 联系人后接口
    public ContactViewModel viewModel;
    // 获取会话页面的viewModel
    public ConversationViewModel conversationViewModel;
    // 搜索的viewModel
    public SearchViewModel searchViewModel;

    /**
     * Followed users converted to contact beans; rebuilt synchronously on each fetchFriendsInfo
     * call.
     */
    public List<ContactFriendBean> lovelist;
    /**
     * Recent P2P conversation partners, filled asynchronously from ConversationViewModel when its
     * query succeeds.
     */
    public List<ContactFriendBean> lastlist;

    public PermissionExplainDialog permissionExplainDialog;

    /**
     * 请求联系人数据
     */
    public void fetchFriendsInfo(CallBackFunction callBackFunction) {
        // The view models are scoped to this activity, so repeated calls get the same instances.
        // Each call adds new observers, though.
        viewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        conversationViewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        // The selector opens only after contacts load successfully. That is why the first
        // payWithFriend reply depends on this observer.
        viewModel.getContactLiveData().observe(this, result -> {
            if (result.getLoadStatus() == LoadStatus.Success) {
                accountList = result.getData();
                // 加载联系人弹窗
                showSelectorFriendDialog(callBackFunction);
            }
        });

        // 最近联系人的数据
        conversationViewModel.getQueryLiveData().observe(this, result -> {
            // Recent contacts are stored only; they reach the dialog only if they arrive before
            // the dialog is first created.
            if (result.getLoadStatus() == LoadStatus.Success) {
                lastlist = convertConvacationList(result.getData());
            }
        });
        // 搜索数据
        searchViewModel.getQueryLiveData().observe(this, result -> {
            // Search results are forwarded only when non-empty and only once the dialog exists; an
            // empty result leaves the previous list showing.
            if (result.getLoadStatus() == LoadStatus.Success) {
                if (result.getData() == null || result.getData().size() <= 0) {
                    return;
                } else if (contactSelectorDialog != null) {
                    contactSelectorDialog.showSearchResult(result.getData());
                }
            }
        });
        // 请求最近联系人
        conversationViewModel.fetchConversation();
        // 请求联系人数据
        viewModel.fetchContactList();

        // The followed-user list is read from local storage right away, unlike the two lists
        // fetched over the network.
        lovelist = new ArrayList<ContactFriendBean>();

        List<UsersExistBean> listData = ShareDateUtils.getFollowUsers();
        if (listData != null) {
            lovelist = convertFollowList(listData, lovelist);
        }
    }


    /**
     * 加载联系人弹窗
     */
    public void showSelectorFriendDialog(CallBackFunction callBackFunction) {
        // The dialog and its lists are set only on first creation; the search action forwards
        // queries to searchViewModel, whose observer fills the dialog.
        if (contactSelectorDialog == null) {
            contactSelectorDialog = new FunContactSelectorDialog(this).setSelector(new ArrayList<>()).setTeamShow(false).setAccountList(accountList).setLastList(lastlist).setLoveList(lovelist).setActionListener(new FunContactSelectorDialog.onActionClickListener() {
                @Override
                public void invited(List<String> listaccount, List<String> listname, List<String> listavat) {

                }

                @Override
                public void search(String content) {
                    searchViewModel.queryFriend(content);

                }

            });
        }
        // The item listener is replaced on every show, so only the newest bridge callback is
        // answered; close and select both clear the selection, cancel the dialog and reply once.
        contactSelectorDialog.setOnSelectorItemClickListener(new FunContactSelectorDialog.onSelectorItemClickListener() {
            @Override
            public void close() {
                contactSelectorDialog.setSelector(null);
                contactSelectorDialog.cancel();
                callBackFunction.onCallBack("");
            }

            @Override
            public void selector(String itemSelectorbean) {
                contactSelectorDialog.setSelector(null);
                contactSelectorDialog.cancel();
                callBackFunction.onCallBack(itemSelectorbean);
            }
        });
        contactSelectorDialog.show();
    }

    /**
     * Appends one ContactFriendBean per followed user to beanList and returns that same list. The
     * numeric user id becomes the account string, with nickname and avatar copied into the
     * attached UserInfo.
     */
    public List<ContactFriendBean> convertFollowList(List<UsersExistBean> listData, List<ContactFriendBean> beanList) {
        for (UsersExistBean eventoperationBean : listData) {
            FriendInfo friendInfo = new FriendInfo(String.valueOf(eventoperationBean.getUserId()), eventoperationBean.getNickname(), "");
            friendInfo.setUserInfo(new UserInfo(String.valueOf(eventoperationBean.getUserId()), eventoperationBean.getNickname(), eventoperationBean.getAvatar()));
            beanList.add(new ContactFriendBean(friendInfo));
        }
        return beanList;
    }

    /**
     * 最近联系人，更新data
     *
     * @param data
     */
    public List<ContactFriendBean> convertConvacationList(List<ConversationBean> data) {
        // Builds a new list and keeps only conversations that carry FriendInfo, copying the
        // conversation's UserInfo onto it; other conversations are skipped.
        List<ContactFriendBean> beanList = new ArrayList<>();
        for (ConversationBean bean : data) {
            ConversationInfo conversationInfo = bean.infoData;
            if (conversationInfo.getFriendInfo() != null) {
                FriendInfo friendInfo = conversationInfo.getFriendInfo();
                friendInfo.setUserInfo(conversationInfo.getUserInfo());
                beanList.add(new ContactFriendBean(friendInfo));
            }
        }
        return beanList;
    }

    /**
     * 发送代付订单消息
     */
    private void toFrinedPayMessage(JsBridgeOrderBean jsBridgeOrderBean, String toUserId) {
        // The help-pay attachment carries the order id, the sender's account, the payer id, an
        // image and the amount.
        HelpPayAttachment libraryHelpPayAttachment = new HelpPayAttachment(jsBridgeOrderBean.getOrderid(), IMKitClient.account(), jsBridgeOrderBean.getPayUid(), jsBridgeOrderBean.getImg(), jsBridgeOrderBean.getMoney());
        // The custom message goes to the P2P session of the order's payUid, with toUserId passed
        // as the message text.
        IMMessage imMessage = MessageBuilder.createCustomMessage(jsBridgeOrderBean.getPayUid(), SessionTypeEnum.P2P, toUserId, libraryHelpPayAttachment);
        if (imMessage != null)
            ChatRepo.sendMessage(imMessage, false, new FetchCallbackImpl<Void>() {
                @Override
                public void onSuccess(@Nullable Void param) {
                    super.onSuccess(param);
                    ToastX.showShortToast(getString(com.eltadex.lewan.R.string.message_share_success));
                }

                @Override
                public void onFailed(int code) {
                    // 空白不弹吐士
                }
            });
        // A plain text message follows only when a recipient id is given; getOrderInfo passes an
        // empty one.
        if (!TextUtils.isEmpty(toUserId)) {
            // 发文本消息
            IMMessage textMsg = MessageBuilder.createTextMessage(jsBridgeOrderBean.getPayUid(), SessionTypeEnum.P2P, toUserId);
            ChatRepo.sendMessage(textMsg, false, new FetchCallback<Void>() {
                @Override
                public void onSuccess(@Nullable Void param) {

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
     * Shows the waiting sheet, then puts the adapter into reader mode for NFC-A, B, F, V and
     * barcode tags. The first tag discovered ends the read.
     */
    public void nfcReadData() {
        showNfcReadDialog(true);

        this.nfcAdapter.enableReaderMode(this, new NfcAdapter.ReaderCallback() {
            @Override
            public void onTagDiscovered(Tag tag) {
                // 处理读取数据
                byte[] id = tag.getId(); // 获取标签ID
                // Reverses the id bytes in place, swapping ends toward the middle:
                // {0x01,0x02,0x03,0x04} becomes {0x04,0x03,0x02,0x01}, giving "04030201". With an
                // odd length, the middle byte stays put.
                for (int i = 0; i < id.length / 2; i++) {
                    byte temp = id[i];
                    id[i] = id[id.length - 1 - i];
                    id[id.length - 1 - i] = temp;
                }
                String data = byteArrayToHexStr(id);
                // 读卡回调在 binder 线程，回到主线程应答页面和显示弹窗
                runOnUiThread(() -> {
                    // Answers the pending nfcPay call with the hex id and clears it. Reader mode
                    // is then turned off, so no second tag is reported.
                    callbackNfcFunction.onCallBack(data);
                    callbackNfcFunction = null;
                    // 在此处处理数据
                    showNfcReadDialog(false);
                    nfcAdapter.disableReaderMode(KeFuActivity.this);
                });
            }

            @Override
            public String toString() {
                return super.toString();
            }
        }, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V | NfcAdapter.FLAG_READER_NFC_BARCODE, null);
    }

    /**
     * Builds a fresh bottom sheet per call. isStart true shows the waiting state with a cancel
     * button; false shows success and closes itself after 1000 ms.
     */
    public void showNfcReadDialog(boolean isStart) {
        if (bottomSheetDialog != null) bottomSheetDialog.dismiss();
        bottomSheetDialog = new BottomSheetDialog(this, com.eltadex.lewan.R.style.BottomSheetDialog);
        View infoView = LayoutInflater.from(this).inflate(com.eltadex.lewan.R.layout.dialog_bottom_nfcread, null);
        TextView tv_nfcread_title = infoView.findViewById(com.eltadex.lewan.R.id.tv_nfcread_title);
        AppCompatImageView iv_nfcread_status = infoView.findViewById(com.eltadex.lewan.R.id.iv_nfcread_status);
        TextView tv_nfcread_status = infoView.findViewById(com.eltadex.lewan.R.id.tv_nfcread_status);
        TextView tv_nfcread_cancel = infoView.findViewById(com.eltadex.lewan.R.id.tv_nfcread_cancel);
        if (isStart) {
            tv_nfcread_title.setVisibility(View.VISIBLE);
            tv_nfcread_cancel.setVisibility(View.VISIBLE);
            tv_nfcread_status.setText(getString(com.eltadex.lewan.R.string.nfctitle_dialog_status));
            Glide.with(this).load(com.eltadex.lewan.R.mipmap.nfc_read).into(iv_nfcread_status);
            // Cancel stops reader mode, closes the sheet and answers the page with an empty
            // string.
            tv_nfcread_cancel.setOnClickListener(v -> {
                nfcAdapter.disableReaderMode(KeFuActivity.this);
                bottomSheetDialog.dismiss();
                callbackNfcFunction.onCallBack("");

            });
        } else {
            // The success state hides the cancel button, so the cleared callbackNfcFunction is not
            // called from it.
            tv_nfcread_title.setVisibility(View.INVISIBLE);
            tv_nfcread_cancel.setVisibility(View.INVISIBLE);
            tv_nfcread_status.setText(getString(com.eltadex.lewan.R.string.nfctitle_dialog_succes));
            iv_nfcread_status.setImageResource(com.eltadex.lewan.R.mipmap.nfc_success);
            // Handler() binds to the calling thread's looper; this branch runs on the UI thread
            // via runOnUiThread, so the dismiss is posted there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomSheetDialog.dismiss();
                }
            }, 1000);
        }

        bottomSheetDialog.setContentView(infoView);
        // Tapping outside does not close the sheet, so a waiting read can only end through cancel
        // or a tag.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
    }

    public void setConfirDialog(CallBackFunction callBack) {
        // The page is answered empty before the dialog appears, so the bridge call finishes even
        // if the user never enables NFC.
        callBack.onCallBack("");
        ActionConfirmDialog confirmDialog = new ActionConfirmDialog(this, getString(com.eltadex.lewan.R.string.nfctitle_txt), true);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                // Opens the system NFC settings screen; nothing here resumes the read when the
                // user returns.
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
     * Lowercase hex encoding, two characters per byte: {0x0A, 0xFF} gives "0aff". Null input
     * returns null, and an empty array returns "".
     */
    public static String byteArrayToHexStr(byte[] bytes) {
        if (bytes == null) return null;
        char[] hexDigits = "0123456789abcdef".toCharArray();
        char[] chars = new char[2 * bytes.length];

        for (int i = 0; i < bytes.length; ++i) {
            // Masking with 0xFF turns the signed byte into 0–255 first; without it, -1 would give
            // a negative high-nibble index.
            int v = bytes[i] & 0xFF;
            chars[2 * i] = hexDigits[v >>> 4];
            chars[2 * i + 1] = hexDigits[v & 0x0F];
        }

        return new String(chars);
    }

    /**
     * Selects text mode in initView and keeps page titles from overwriting the news title in
     * onReceivedTitle.
     */
    boolean isText = false;
    NewsBean newsBean = null;

    private void getUser_2() {
        Api.getInstance().userInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        LogUtils.d("回调结果：");
                        mUserInfoCallback.onCallBack(GsonUtils.beanToJSONString(feedbackResp.data));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LoginBean userBean = DataUtils.getLocUserInfo();
                        LogUtils.d("回调结果ERROR：" + GsonUtils.beanToJSONString(userBean.getUser()));
                        mUserInfoCallback.onCallBack(GsonUtils.beanToJSONString(userBean.getUser()));

                    }
                });
    }

    /**
     * Registered in onCreate; requestCameraPermission launches it with a one-element permission
     * array.
     */
    protected ActivityResultLauncher<String[]> permissionLauncher;

    private void requestCameraPermission(String permission) {
        permissionLauncher.launch(new String[]{permission});
    }

    /**
     * Shown when coins are frozen. Confirming calls toKefu, which looks up a support staff id; the
     * other button only closes the dialog.
     */
    private void toRengong() {
        ActionConfirmDialog confirmDialog = new ActionConfirmDialog(KeFuActivity.this, getString(com.eltadex.lewan.R.string.ndqbbdj_txt), getString(com.eltadex.lewan.R.string.general_got_it), getString(com.eltadex.lewan.R.string.lxkh_txt));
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

    public void toRengongCallTop(Integer staffServiceId, String callTo) {

    }

    public void toKefu() {
        // Asks the server for the staff service id of the configured substation, passing 1 as the
        // second argument.
        Api.getInstance().helpCenterStaffServiceId(IMUIKitConfig.SUBSTATIONID, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<StaffServiceIdBean>>() {
                    @Override
                    public void onSuccess(Result<StaffServiceIdBean> feedbackResp) {

                        // Passes the returned staff id and nickname to toRengongCallTop; errors
                        // are only shown as a toast.
                        toRengongCallTop(feedbackResp.data.getStaffServiceId(), feedbackResp.data.getStaffServiceNickname());
                    }

                    @Override
                    public void onError(int code, String msg) {

                        ToastX.showShortToast(msg);
                    }
                });
    }

    private void toLocation() {

    }

    /**
     * Reports a view of the given announcement id; the server's answer is ignored either way.
     */
    private void viewTime(Integer questionId) {
        Api.getInstance().announcementIdViewTime(questionId + "")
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
     * Routes the title-bar back button and the goBack bridge call through the default back
     * handling, which closes the activity.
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
        LoginBean userBean = DataUtils.getLocUserInfo();
        if (userBean == null) return;
        viewBinding.jsbridgeBridgewebview.callHandler("setToken", userBean.getToken(), new OnBridgeCallback() {
            @Override
            public void onCallBack(String data) {
                Log.d("wvjsblog", "Java received response: " + data.toString());
            }
        });
    }

    /**
     * Delivers a file-chooser result to whichever pending callback matches the platform level,
     * then clears it so the next request starts clean.
     */
    private void afterFileChooseGoing(int resultCode, Intent data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//Android5.0之后（高版本）
            if (mUploadCallbackForHighApi == null) {
                return;
            }
            LogUtils.i("11111111111111111111111111");
            LogUtils.i("11111111111111111111111111:" + WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            LogUtils.i("11111111111111111111111111:" + (data == null ? null : data.getData()));
            // parseResult returns the chosen Uris for RESULT_OK and null otherwise, so a cancelled
            // chooser reaches the page as null.
            mUploadCallbackForHighApi.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            mUploadCallbackForHighApi = null;
        } else {//Android5.0之前（低版本）
            if (mUploadCallbackForLowApi == null) {
                return;
            }
            // The pre-Lollipop path passes a single Uri, or null when nothing came back.
            Uri result = data == null ? null : data.getData();
            mUploadCallbackForLowApi.onReceiveValue(result);
            mUploadCallbackForLowApi = null;
        }
    }

    /**
     * Handles file uploads for the page and mirrors the page title to the screen title.
     */
    public class myWebChromeClient extends WebChromeClient {

        //For Android 5.0+
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Keeps the WebView's callback until the picker or chooser returns. Returning true
            // promises it will be answered.
            LogUtils.i("数据接口：onShowFileChooser");
            mUploadCallbackForHighApi = filePathCallback;
            // Android 13 and later use the system photo picker, limited to images; earlier
            // versions use the chooser intent the WebView supplies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                LogUtils.i("数据接口：onShowFileChooser11111");
                pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());

            } else {
                Intent intent = fileChooserParams.createIntent();
                // CATEGORY_OPENABLE restricts the chooser to content that can be opened as a
                // stream.
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                } catch (ActivityNotFoundException e) {
                    // When no app can handle the intent, the callback is dropped and false is
                    // returned, handing the request back to the WebView.
                    mUploadCallbackForHighApi = null;
                    ToastX.showShortToast("未知错误");
                    return false;
                }
            }

            return true;
        }

        /**
         * 文件选择事件（5.0之前）
         *
         * @param uploadMsg
         * @param acceptType
         */
        protected void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            // Receives the single-Uri callback used below Android 5.0; acceptType is ignored and
            // any type may be picked.
            LogUtils.i("数据接口：openFileChooseracceptType");
            openFilerChooser(uploadMsg);
        }

        private void openFilerChooser(ValueCallback<Uri> uploadMsg) {
            LogUtils.i("数据接口：openFileChooser");
            // Stored for afterFileChooseGoing, which answers it when the chooser returns.
            mUploadCallbackForLowApi = uploadMsg;
            Intent filerChooserIntent = Intent.createChooser(getFilerChooserIntent(), "File Chooser");
            startActivityForResult(filerChooserIntent, REQUEST_CODE_FILE_CHOOSER);
        }

        private Intent getFilerChooserIntent() {
            Intent filterIntent = new Intent(Intent.ACTION_GET_CONTENT);
            filterIntent.addCategory(Intent.CATEGORY_OPENABLE);
            return filterIntent;
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            try {
                // In text mode, the news title set in initView is kept instead of the page's
                // title.
                if (!isText) setTitle(title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Dispatches returning activity results: file-chooser results are passed on, scan results are
     * parsed and reported to the page, and any other code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {
            case REQUEST_CODE_FILE_CHOOSER:
                // Only OK and CANCELED results are forwarded; both paths below end in
                // afterFileChooseGoing, and the second only adds logging.
                if (resultCode != RESULT_OK && resultCode != RESULT_CANCELED) return;
                if (data == null || data.getData() == null) {
                    afterFileChooseGoing(resultCode, data);
                    return;
                }
                LogUtils.i("000000000000000000000:" + data.getData() + ";;;" + resultCode);
                afterFileChooseGoing(resultCode, data);

                break;

            // Scan branch. Every step sits in one try, so a null intent, a parse failure or a
            // NumberFormatException from the payment dialogs replies to the page with the
            // cancellation error.
            case 1016:
                try {

                    // 获取扫描结果
                    Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
                    // 处理扫描结果
                    String result = "";
                    // Only HmsScan results with a non-empty original value are handled; anything
                    // else answers code 0 with the unsupported-content message.
                    if (obj instanceof HmsScan) {
                        if (!TextUtils.isEmpty(((HmsScan) obj).getOriginalValue())) {
                            result = ((HmsScan) obj).getOriginalValue();
                            // QRCodeScheme splits the raw text into scheme, value and user id. The
                            // scheme decides between device authorization and payment.
                            QRCodeScheme.QRCodeData qrCodeData = QRCodeScheme.parseCodeData(result);
                            LogUtils.i("二维码是啥111：" + GsonUtils.beanToJSONString(qrCodeData));
                            String spe = qrCodeData.getScheme();
                            // An http address under the admin host that carries deviceId opens the
                            // authorization screen through sendMachine.
                            if (spe.startsWith("http")) {
                                if (spe.startsWith("http://admin.app-one.example/")) {
                                    if (spe.contains("deviceId")) {
                                        sendMachine(spe);
                                    }

                                }
                            }
                            // The payment scheme walks the setup checks in order. An unbound phone
                            // opens the binding prompt; a missing pay password opens the password
                            // setup prompt; otherwise the fingerprint dialog is used if the
                            // hasFinger flag is set, and the password dialog if not.
                            if (spe.equals("time_go_mm://payment_bead/")) {
                                if (bindBean != null) {
                                    if (!bindBean.getPhoneBind()) {
                                        showDialog();
                                    } else {
                                        if (!bindBean.getPayPasswordSet()) {
                                            showDialogPay();
                                        } else {
                                            if (DataUtils.get(this, "hasFinger", false)) {
                                                showPayCashFingerDialog(qrCodeData.getValue(), qrCodeData.getUserId(), MainActivity.TYPE_PAYMENT_BEAD);
                                            } else {
                                                showPayCashDialog(qrCodeData.getValue(), qrCodeData.getUserId(), MainActivity.TYPE_PAYMENT_BEAD);
                                            }
                                        }
                                    }
                                }
                            }
                            // After any special handling, the raw scanned text is still returned
                            // to a waiting page as {"code":1,"data":<text>}.
                            if (callBackFunctionLocation != null) {
                                Map<String, Object> map = new HashMap<>();


                                map.put("code", 1);
                                map.put("data", result);
                                LogUtils.i("回调default：" + GsonUtils.beanToJSONString(map));
                                callBackFunctionLocation.onCallBack(GsonUtils.beanToJSONString(map));
                            }

                        } else {
                            errCode(getString(com.eltadex.lewan.R.string.qrcode_scan_activity_not_surpport_qrcontent));
                        }
                    } else {
                        errCode(getString(com.eltadex.lewan.R.string.qrcode_scan_activity_not_surpport_qrcontent));
                    }

                } catch (Exception e) {
                    errCode("取消了扫码");
                }


                break;

            default:
                break;
        }


    }

    /**
     * Shows the fingerprint payment dialog for amount shu. Its buttons switch to the password
     * dialog, start a fingerprint check (Android 6.0 and later only), or close the dialog.
     */
    private void showPayCashFingerDialog(String did, String shu, int type) {
        // Integer.parseInt normalizes the amount text, so "007" displays as 7; a non-numeric value
        // throws before the dialog is built.
        payCashFingerDialog = new PayCashFingerDialog(this, "" + Integer.parseInt(shu), true, 0, walletBean, null, 2, String.format(getString(com.eltadex.lewan.R.string.fukuangei_txt), getString(com.eltadex.lewan.R.string.shuzhuji_txt)));
        payCashFingerDialog.setOntoAlbumListener(new PayCashFingerDialog.OnListItemClickListener() {
            @Override
            public void onChangePassword() {
                showPayCashDialog(did, shu, type);
            }

            @Override
            public void toFinger() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPayFinger(did, shu, type);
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
     * Runs the fingerprint check. On success it closes the payment dialog and pays with verify
     * code 2 and no password; error and cancel only show a toast.
     */
    private void checkPayFinger(String deviceId, String shu, int type) {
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
                        if (type == MainActivity.TYPE_PAYMENT_BEAD) {

                            toChange2(null, deviceId, shu, 2);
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
                        ToastX.showShortToast("指纹数据发生了变化");
                        // When the enrolled fingerprints change, the stored fingerprint data is
                        // updated and the check restarts after 1000 ms.
                        FingerManager.updateFingerData(KeFuActivity.this);
                        new Handler().postDelayed(() -> checkPayFinger(deviceId, shu, type), 1000);
                    }
                })
                .create()
                .startListener(this);
    }

    /**
     * Sends the payment request: amount is the scanned whole-unit value times 100, so "12" becomes
     * 1200.
     */
    private void toChange2(String position, String deviceId, String shu, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("amount", Integer.parseInt(shu) * 100);
        // type is the verify method: 1 when called from the password dialog, 2 from the
        // fingerprint path, which also leaves payPassword out because position is null.
        map.put("payVerifyCode", type);
        if (!TextUtils.isEmpty(position)) {
            map.put("payPassword", position);
        }
        map.put("deviceId", deviceId);
        Api.getInstance().danzhuPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        ToastX.showShortToast(getString(com.eltadex.lewan.R.string.zhiufuchengg_txt));
                        // A successful payment refreshes the wallet, which also updates other
                        // RxBus subscribers.
                        getWallet();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });


    }

    /**
     * Shows the password payment dialog; the entered password pays with verify code 1, and
     * onChangeFinger switches to the fingerprint dialog.
     */
    private void showPayCashDialog(String did, String shu, int type) {
        payDialog = new PayCashDialog(this, "" + Integer.parseInt(shu), true, 0, walletBean, null, 2, String.format(getString(com.eltadex.lewan.R.string.fukuangei_txt), getString(com.eltadex.lewan.R.string.shuzhuji_txt)));

        payDialog.setOntoAlbumListener(new PayCashDialog.OnListItemClickListener() {

            @Override
            public void onPayPass(String position) {
                if (type == MainActivity.TYPE_PAYMENT_BEAD) {
                    toChange2(position, did, shu, 1);
                }


            }

            @Override
            public void onChangeFinger() {
                showPayCashFingerDialog(did, shu, type);
            }

            @Override
            public void dimess() {
                payDialog.dismiss();
            }
        });
        payDialog.show();
    }

    /**
     * Prompts the user to set a pay password; confirming opens SetPayPasswordActivity. The visit
     * is picked up when onResume refreshes bindBean.
     */
    private void showDialogPay() {
        com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog confirmDialog = new com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog(this, getString(com.eltadex.lewan.R.string.bind_phone_des_txt1), getString(com.eltadex.lewan.R.string.cancel_txt), getString(R.string.to_sett_txt));
        confirmDialog.setOnToActionListener(new com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {

                Intent intent2 = new Intent(KeFuActivity.this, SetPayPasswordActivity.class);
                startActivity(intent2);
            }

            @Override
            public void toCancel() {

            }
        });


        confirmDialog.show();
    }

    /**
     * Prompts the user to bind a phone; confirming opens the account-change screen in mode 1.
     */
    private void showDialog() {
        ActionConfirmDialog confirmDialog = new ActionConfirmDialog(KeFuActivity.this, getString(com.eltadex.lewan.R.string.bind_phone_des_txt), getString(com.eltadex.lewan.R.string.nobind_txt), getString(com.eltadex.lewan.R.string.tobind_txt));
        confirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent2 = new Intent(KeFuActivity.this, ChangeAccoutActionActivity.class);
                intent2.putExtra("type", 1);
                startActivity(intent2);
            }

            @Override
            public void toCancel() {

            }
        });


        confirmDialog.show();
    }

    /**
     * Rewrites a fixed prefix of the scanned address, parses it, and passes its deviceId query
     * parameter to AuthorizeActivity. When the parameter is absent, the extra is null.
     */
    private void sendMachine(String input) {
        String outPut = input.replace("https://admin.app-two.example/#/downLoad", "https://www.baidu.com");
        Uri outpuUri = Uri.parse(outPut);
        LogUtils.i("数据是啥：" + outPut);
        final String userId = outpuUri.getQueryParameter("deviceId");
        Intent toAuthoriz = new Intent(this, AuthorizeActivity.class);
        toAuthoriz.putExtra("deviceId", userId);
        startActivity(toAuthoriz);
    }

    private void changTitleColor(H5ChangeTitle h5ChangeTitle) {

    }

    /**
     * Replies {"code":0,"error":errStr} to a waiting scan caller; with no callback stored, nothing
     * is sent.
     */
    private void errCode(String errStr) {
        if (callBackFunctionLocation != null) {
            Map<String, Object> map = new HashMap<>();


            map.put("code", 0);
            map.put("error", errStr);
            LogUtils.i("回调0：" + GsonUtils.beanToJSONString(map));
            callBackFunctionLocation.onCallBack(GsonUtils.beanToJSONString(map));
        }
    }

    /**
     * Refetches bind state until both the phone binding and the pay password are confirmed; after
     * that, no refetch happens on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the binding or password screens passes through here, so the next scanned
        // payment sees the updated state.
        if (bindBean == null || !bindBean.getPhoneBind() || !bindBean.getPayPasswordSet()) {
            bindInfo();
        }
    }

    /**
     * Loads the phone-binding and pay-password flags; on error bindBean keeps its previous value.
     */
    private void bindInfo() {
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

    @Override
    protected void onDestroy() {

        // The WebView is destroyed before the activity's own teardown runs.
        viewBinding.jsbridgeBridgewebview.destroy();
        super.onDestroy();
    }

    /**
     * A touch that reaches the activity while a view has focus hides the soft keyboard, and the
     * event is not passed on to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {

            return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        return super.onTouchEvent(event);
    }

    private boolean showTop = true;
    /**
     * Launcher for the Android 13+ image picker; registered in onCreate and launched from
     * onShowFileChooser.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia;

}
