/*
 * Shows and edits the signed-in user's profile, and also serves as an entry point for scanning QR
 * codes, sharing the user's own QR code and starting QR-driven payments or group joins. Profile
 * data comes from two sources that onResume refreshes every time: the IM kit's UserInfo (loadData
 * then refreshUserInfo) and the app server (getUserInfo, bindInfo, getWallet), whose results are
 * cached in fields such as locUser, bean and walletBean. Every edit goes through updateUserInfo or
 * EditUserInfoActivity and ends in a reload. resultCode records whether anything changed so
 * finish() can report it to the caller. Scanned text is routed by processQRCodeScanResult to
 * profile pages, group-join sheets, authorization screens or payment dialogs, which post to the
 * server and then refresh the wallet.
 */
package com.eltadex.lewan.main.mine;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltadex.lewan.AppSkinConfig;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.custom.CustomDatePickerNew;
import com.eltadex.lewan.databinding.ActivityLocUserInfoBinding;
import com.eltadex.lewan.dialog.PayCashDialog;
import com.eltadex.lewan.dialog.PayCashFingerDialog;
import com.eltadex.lewan.dialog.SelectSexDialog;
import com.eltadex.lewan.game.JsBridgeActivity;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.authorize.AuthorizeActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.UserShareBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.pay.PaymentActivity;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.CommonUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.utils.QRCodeScheme;
import com.eltadex.lewan.utils.ShareDateUtils;
import com.eltadex.lewan.utils.ToolKits;
import com.eltadex.lewan.wallet.SetPayPasswordActivity;
import com.huawei.hms.hmsscankit.ScanUtilNew;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.king.zxing.util.CodeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.photo.PhotoChoiceDialog;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.CommonCallback;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.datepicker.CustomDatePicker;
import com.netease.yunxin.kit.common.ui.widgets.datepicker.DateFormatUtils;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.common.utils.UriUtils;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserField;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallbackImpl;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.teamkit.ui.fun.dialog.FunPhotoChoiceDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity keeps the views of three different bottom sheets (own QR code, share list, join
 * group) as fields; each sheet rebinds its fields when it is opened, so later callbacks always
 * touch the most recently built sheet.
 */
public class UserInfoActivity extends BaseActivity {
    private ActivityLocUserInfoBinding binding;
    /**
     * Registered in onCreate and handed to EditUserInfoActivity for the name, email and sign rows,
     * so those screens report back through the callback that reloads the profile.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Starts at 0, which equals Activity.RESULT_CANCELED, and is returned to the caller from
     * finish(); once it becomes RESULT_OK it is never set back.
     */
    private int resultCode = 0;
    /**
     * Login data cached by DataUtils; it is read again in onResume so the background image and
     * avatar preview follow changes made in other screens.
     */
    private LoginBean loginBean;
    private ImageView coloseIv;
    /**
     * Views of the own-QR sheet, reassigned on each showQrcodeView(); qrcodeLy is later rendered
     * to a bitmap by doSaveQrcode and doSaveQrcodeShare, so those need the sheet to have been
     * built at least once.
     */
    private LinearLayout qrcodeLy;
    private ImageView qrcodeIv;
    private TextView qrcodeTipsTv;
    private LinearLayout qrcodeActionLy;
    private TextView copyTv;
    private TextView shareTv;
    private TextView saveTv;
    private TextView shuaxinTv;
    private AppCompatButton saomiaoBt;

    /**
     * Views of the join-group sheet; groupHeadIv and groupNameTv are also filled asynchronously by
     * getJoinInfo once a remote team lookup returns.
     */
    private ImageView coloseIv1;
    private ImageView coloseIvShare;
    private TextView joinTitleTv;
    private ContactAvatarView groupHeadIv;
    private TextView groupNameTv;
    private TextView joinTv, shareBt;
    /**
     * Storage/media permission request; its callback opens the share sheet as soon as it finds one
     * granted entry.
     */
    protected ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Camera permission request made by toScan; its callback starts the scanner for each granted
     * entry.
     */
    protected ActivityResultLauncher<String[]> permissionLauncher1;
    /**
     * Built in onCreate and asked right away for the session list, so that showBottomShare can
     * read the shareable conversations later without waiting.
     */
    ShareDateUtils shareDateUtils;

    /**
     * Last UserInfo applied by refreshUserInfo; it stays null until the first loadData callback,
     * and the birthday and gender rows read it directly.
     */
    private UserInfo userInfo;
    /**
     * Server-side profile from getUserInfo; it is the source of the account id shown in
     * tvAccountTip and copied by copyAccount.
     */
    LoginBean locUser;
    /**
     * Created on the thread that builds the activity, so the delayed work posted by sendMessage
     * runs on the main thread.
     */
    Handler mHandler = new Handler();
    private EditText commentEtShare;

    /**
     * Share sheet state: titleUsers and titleUsersIsCheck are parallel lists, so index i of one
     * always describes index i of the other.
     */
    private RecyclerView recyclerShare;
    private CommonAdapter commonAdapter;
    private ArrayList<UserShareBean> titleUsers;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<Boolean> titleUsersIsCheck;

    /**
     * Sets up the window colours, restores the cached login, registers the three result launchers
     * (they have to be registered here, before the activity starts), then binds the views and
     * preloads the session list used for sharing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // 取消透明状态栏，设置状态栏颜色
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for setStatusBarColor and
        // setNavigationBarColor to take effect; clearing the translucent flag first keeps the
        // colour from being drawn over.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_white));
        window.setNavigationBarColor(getResources().getColor(R.color.color_white));

        // The light-bar flags ask for dark system icons, which keeps them visible on the white
        // status and navigation bars set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        loginBean = DataUtils.getLocUserInfo();

        // Two kinds of result arrive here. A gender result carries selected_index and is saved
        // right away as index plus one; for example, index 1 becomes gender value 2. Any other
        // result with RESULT_OK only reloads the IM profile, because the child screen already
        // saved the change.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null && TextUtils.equals(result.getData().getStringExtra("setting_type"), "setting_sexual")) {
                int selectPosition = result.getData().getIntExtra("selected_index", -1);
                if (selectPosition >= 0) {
                    // 性别值按 男1女2 传递
                    updateUserInfo(UserField.Gender, selectPosition + 1);
                }
            } else {
                if (result.getResultCode() == RESULT_OK) {
                    loadData(IMKitClient.account());
                }
            }

            // This keeps the result sticky. If the name is saved with RESULT_OK and the email edit
            // is later cancelled, resultCode stays RESULT_OK and the caller still learns that
            // something changed.
            if (resultCode == RESULT_OK) {
                return;
            }
            resultCode = result.getResultCode();
        });

        // Stops at the first granted permission, so the share sheet opens at most once per
        // request; on API levels below M nothing happens even when a permission is granted.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> {
            if (isGranted != null) {
                for (Map.Entry<String, Boolean> entry : isGranted.entrySet()) {
                    String name = entry.getKey().toString();
                    boolean Ff = entry.getValue();
                    if (Ff) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showBottomShare();
                            break;
                        }
                    }
                }
            }
        });

        // Only toScan launches this, with CAMERA alone, so in practice the map has one entry and
        // the scan starts at most once.
        permissionLauncher1 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> {
            if (isGranted != null) {
                for (Map.Entry<String, Boolean> entry : isGranted.entrySet()) {
                    String name = entry.getKey().toString();
                    boolean Ff = entry.getValue();
                    // The scanner result comes back through onActivityResult, not through this
                    // launcher.
                    if (Ff) {
                        //申请了相机相关权限
                        ScanUtilNew.startScan(this, MainActivity.REQUEST_CODE_FOR_QRCODE_SCAN, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create());
                    }
                }
            }
        });

        // initView wires the click handlers and also starts the first server fetch through
        // getUserInfo.
        initView();
        // The session list is requested early so the share sheet has conversations to offer the
        // first time it opens.
        shareDateUtils = new ShareDateUtils();
        shareDateUtils.getAllSessionList();
    }

    /**
     * Handles results of activities started with startActivityForResult: request 1016 carries a
     * scan result under SCAN_RESULT, and 888 returns from the account-id screen. Any other request
     * code, or any result that is not RESULT_OK or has no data, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 1016:
                    //扫码返回
                    Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
                    // A scan result is handled and the method returns, so the profile is not
                    // reloaded; a non-HmsScan parcelable breaks out and falls through to the
                    // reload below.
                    if (obj instanceof HmsScan) {
                        HmsScan obj1 = (HmsScan) obj;
                        if (!TextUtils.isEmpty(obj1.getOriginalValue())) {
                            String datas = obj1.getOriginalValue();
                            Log.v("LAILIAOLIAO", "二维码是啥：" + datas);
                            processQRCodeScanResult(UserInfoActivity.this, datas);
                        }
                        return;
                    }
                    break;
                case 888:
                    //设置账号 ID 返回
                    break;
                default:
                    return;
            }
            // Reached after 888 (and after an unusable scan payload); reloading the server profile
            // lets changeIndex show the new account id.
            getUserInfo(IMKitClient.account());
        }
    }

    /**
     * Dispatches scanned text. The first four branches handle text that starts with
     * SHARE_INVCODE_START: the prefix is swapped for an absolute https origin so Uri.parse can
     * read its query parameters. Everything else goes to QRCodeScheme, which splits it into
     * scheme, value and userId. Any exception thrown along the way is caught and dropped, so a
     * malformed code simply does nothing.
     */
    public void processQRCodeScanResult(Activity activity, String originalQrcodeStr) {
        if (originalQrcodeStr == null) {
            showErrCode(getString(R.string.qrcode_scan_activity_not_invalid_qrcode));
            return;
        }
        try {
            // Branch order matters: text that contains both userId and teamId opens the user
            // profile, because this check comes first.
            if (originalQrcodeStr.startsWith(IMUIKitConfig.SHARE_INVCODE_START) && originalQrcodeStr.contains("userId")) {
                // After the swap, text such as the prefix followed by ?userId=42 parses as a
                // normal URL, and getQueryParameter("userId") returns 42.
                String data1 = originalQrcodeStr.replace(IMUIKitConfig.SHARE_INVCODE_START, "https://www.baidu.com");
                Uri uri = Uri.parse(data1);
                LogUtils.i("数据是啥：" + data1);
                String otherAccid = uri.getQueryParameter("userId");
                XKitRouter.withKey("imkit://contact/userInfo.page").withContext(activity).withParam("contact_accountId", otherAccid).withParam("userId", otherAccid).navigate();
            } else if (originalQrcodeStr.startsWith(IMUIKitConfig.SHARE_INVCODE_START) && originalQrcodeStr.contains("teamId")) {
                // The code parameter is optional; without it toShareQrcode shows the join sheet
                // with no inviter attached.
                String data1 = originalQrcodeStr.replace(IMUIKitConfig.SHARE_INVCODE_START, "https://www.baidu.com");
                Uri uri = Uri.parse(data1);
                LogUtils.i("数据是啥：" + data1);
                String teamId = uri.getQueryParameter("teamId");
                String code = uri.getQueryParameter("code");
                toShareQrcode(teamId, code);
            } else if (originalQrcodeStr.startsWith(IMUIKitConfig.SHARE_INVCODE_START) && originalQrcodeStr.contains("machineId") && originalQrcodeStr.contains("orderNo")) {
                // Both machineId and orderNo must be present; money is passed on as text and is
                // later parsed as a whole number by the pay dialogs.
                String data1 = originalQrcodeStr.replace(IMUIKitConfig.SHARE_INVCODE_START, "https://www.baidu.com");
                Uri uri = Uri.parse(data1);
                LogUtils.i("数据是啥：" + data1);
                String machineId = uri.getQueryParameter("machineId");
                String orderNo = uri.getQueryParameter("orderNo");
                String money = uri.getQueryParameter("money");
                showGiftView(machineId, orderNo, money);
            } else if (originalQrcodeStr.startsWith(IMUIKitConfig.SHARE_INVCODE_START) && originalQrcodeStr.contains("silver_qr_code")) {
                String data1 = originalQrcodeStr.replace(IMUIKitConfig.SHARE_INVCODE_START, "https://www.baidu.com");
                Uri uri = Uri.parse(data1);
                String tempid = uri.getQueryParameter("silver_qr_code");
                Intent intent = new Intent(this, JsBridgeActivity.class);
                intent.putExtra("url", IMUIKitConfig.SILVER_URL + tempid);
                intent.putExtra("isV", false);
                intent.putExtra("isGame", false);
                startActivity(intent);
            } else {
                // Fallback for codes without the share prefix: the parsed scheme selects the
                // action and value carries its argument.
                QRCodeScheme.QRCodeData qrCodeData = QRCodeScheme.parseCodeData(originalQrcodeStr);
                LogUtils.i("二维码是啥111：" + GsonUtils.beanToJSONString(qrCodeData));
                String scheme = qrCodeData.getScheme();
                String value = qrCodeData.getValue();
                String userId = qrCodeData.getUserId();
                // When the scheme or value is reported empty, the only accepted case is a device
                // http link that contains deviceId, which goes to sendMachine; every other case
                // shows the unsupported-content dialog.
                if (CommonUtils.isStringEmpty(scheme, true) || CommonUtils.isStringEmpty(value, true)) {
                    if (scheme.startsWith("http")) {
                        if (scheme.startsWith("http://admin.device.example/") && scheme.contains("deviceId")) {
                            sendMachine(scheme);
                            return;
                        }
                        showErrCode(getString(R.string.qrcode_scan_activity_not_surpport_qrcontent));
                    } else {
                        showErrCode(getString(R.string.qrcode_scan_activity_not_surpport_qrcontent));
                    }
                    return;
                } else {
                    LogUtils.i("二维码是啥222：" + scheme);
                    // The case labels match the whole scheme, including its trailing slash, so a
                    // scheme without the slash falls to the default branch.
                    switch (scheme) {
                        // Opens the scanned user's profile page; the same value is passed under
                        // both contact_accountId and userId.
                        case "time_go_mm://add_user/":
                            //扫码加好友
                            XKitRouter.withKey("imkit://contact/userInfo.page").withContext(activity).withParam("contact_accountId", value).withParam("userId", value).navigate();
                            break;
                        case "time_go_mm://join_group/":
                            // This scheme carries only the team id, so the signed-in user's own
                            // invite code is used as the inviter lookup key.
                            toShareQrcode(value, DataUtils.getLocUserInfo().getInviteCode());
                            break;
                        // Starts the login authorization screen for the scanned value.
                        case "time_go_mm://qr_code_login/":
                            //扫码了pc
                            showShouQuan(value);
                            break;
                        // Opens PaymentActivity for the user id in value; the business receive
                        // scheme below adds userType 1.
                        case "time_go_mm://payment_code/":
                            //我的兑币吗
                            Intent intent = new Intent(this, PaymentActivity.class);
                            intent.putExtra("userId", value);
                            startActivity(intent);
                            break;
                        // Payment is gated on bean from bindInfo: no bound phone leads to the bind
                        // dialog, no payment password leads to the set-password dialog, and
                        // otherwise the saved hasFinger preference picks the fingerprint or
                        // password dialog. Nothing happens while bean is still null.
                        case "time_go_mm://payment_atm/":
                            //兑币机
                            if (bean != null) {
                                if (!bean.getPhoneBind()) {
                                    showDialog();
                                } else {
                                    if (!bean.getPayPasswordSet()) {
                                        showDialogPay();
                                    } else {
                                        if (DataUtils.get(this, "hasFinger", false)) {
                                            // userId is passed as the money argument, so it must
                                            // be whole-number text, because the dialogs run
                                            // Integer.parseInt on it.
                                            showPayCashFingerDialog(value, userId, MainActivity.TYPE_PAYMENT_DUIBI);
                                        } else {
                                            showPayCashDialog(value, userId, MainActivity.TYPE_PAYMENT_DUIBI);
                                        }
                                    }
                                }
                            }
                            break;
                        // Unlike the atm scheme, this path goes straight to the pay dialogs
                        // without checking the phone binding or the payment password.
                        case "time_go_mm://payment_bead/":
                            //数珠机
                            if (DataUtils.get(this, "hasFinger", false)) {
                                showPayCashFingerDialog(value, userId, MainActivity.TYPE_PAYMENT_BEAD);
                            } else {
                                showPayCashDialog(value, userId, MainActivity.TYPE_PAYMENT_BEAD);
                            }
                            break;
                        case "time_go_mm://silver_qr_code/":
                            //银币
                            Intent intent3 = new Intent(this, JsBridgeActivity.class);
                            intent3.putExtra("url", IMUIKitConfig.SILVER_URL + value);
                            intent3.putExtra("isV", false);
                            intent3.putExtra("isGame", true);
                            startActivity(intent3);
                            break;
                        // Opens PaymentActivity in business mode; userType 1 is the only
                        // difference from the payment_code case.
                        case "time_go_mm://biz_receive_qr_code/":
                            //收款
                            Intent intent1 = new Intent(this, PaymentActivity.class);
                            intent1.putExtra("userId", value);
                            intent1.putExtra("userType", 1);
                            startActivity(intent1);
                            break;
                        // Any other http scheme either goes to sendMachine (device links with
                        // deviceId) or is handed to the system through ACTION_VIEW; schemes that
                        // are not http show the unsupported-content dialog.
                        default:
                            if (scheme.startsWith("http")) {
                                if (scheme.startsWith("http://admin.device.example/") && scheme.contains("deviceId")) {
                                    sendMachine(scheme);
                                    break;
                                }
                                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(scheme);
                                intent2.setData(content_url);
                                startActivity(intent2);
                                break;
                            }
                            showErrCode(getString(R.string.qrcode_scan_activity_not_surpport_qrcontent));
                            break;
                    }

                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * With no invite code, the join sheet opens at once without inviter data. Otherwise the server
     * resolves the code to an account first and the sheet opens with that account as inviter; if
     * the lookup fails or returns no data, no sheet appears.
     */
    private void toShareQrcode(String teamId, String code) {
        if (TextUtils.isEmpty(code)) {
            showQrcodeView(teamId, null);
            return;
        }
        Api.getInstance().getAccountByInviteCode(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<LoginBean>>() {
            @Override
            public void onSuccess(Result<LoginBean> loginBeanResult) {
                if (loginBeanResult != null && loginBeanResult.data != null) {
                    showQrcodeView(teamId, loginBeanResult.data);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Builds the password pay dialog whose title depends on type (the default title is the duibi
     * one, gift adds a trailing 1, bead has its own title), then routes the entered password to
     * the matching endpoint. The money is round-tripped through Integer.parseInt, so "007" is
     * shown as 7, and text that is not a number throws before any dialog appears.
     */
    private void showPayCashDialog(String machineId, String money, int type) {
        String priceCoin = "" + Integer.parseInt(money);
        payDialog = new PayCashDialog(this, priceCoin, true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.duibiji_txt)));
        if (type == MainActivity.TYPE_PAYMENT_GIFT) {
            payDialog = new PayCashDialog(this, priceCoin, true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.duibiji_txt2)), 1);
        } else if (type == MainActivity.TYPE_PAYMENT_BEAD) {
            payDialog = new PayCashDialog(this, priceCoin, true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.shuzhuji_txt)));
        }
        payDialog.setOntoAlbumListener(new PayCashDialog.OnListItemClickListener() {
            @Override
            public void onPayPass(String paypass) {
                // payVerifyCode 1 marks payment by password; checkPayFinger sends 2 with a null
                // password for fingerprint payment.
                if (type == MainActivity.TYPE_PAYMENT_DUIBI) {
                    toChange(paypass, machineId, money, 1);
                } else if (type == MainActivity.TYPE_PAYMENT_BEAD) {
                    toChange2(paypass, machineId, money, 1);
                } else {
                    toChange1(paypass, machineId, money, 1);
                }
            }

            @Override
            public void onChangeFinger() {
                // Switches the same payment to the fingerprint dialog while keeping machineId,
                // money and type.
                showPayCashFingerDialog(machineId, money, type);
            }

            @Override
            public void dimess() {
                UserInfoActivity.this.payDialog.dismiss();
            }
        });
        payDialog.show();
    }

    /**
     * 兑币机
     */
    private void toChange(String paypass, String machineId, String money, int payType) {
        // Sends a duibi machine payment. The amount is converted to cents ("12" becomes 1200), the
        // password is included only when present, and deviceId identifies the machine. On success
        // the wallet is refreshed; on failure the server message is shown.
        Map<String, Object> maps = new HashMap<>();
        //单位是分
        int moneyLong = Integer.parseInt(money) * 100;
        maps.put("amount", moneyLong);
        maps.put("payVerifyCode", payType);
        if (!TextUtils.isEmpty(paypass)) {
            maps.put("payPassword", paypass);
        }
        maps.put("deviceId", machineId);
        Api.getInstance().selfHelpATM(maps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
            @Override
            public void onSuccess(Result bindBeanResult) {
                ToastX.showShortToast(getString(R.string.zhiufuchengg_txt));
                getWallet();
            }

            @Override
            public void onError(int code, String msg) {
                ToastX.showShortToast(msg);
            }
        });
    }

    /**
     * 数珠机
     */
    private void toChange2(String paypass, String machineId, String money, int payType) {
        // Same request shape as toChange (cents amount, verify code, optional password, deviceId),
        // but posted to the bead machine endpoint.
        Map<String, Object> maps = new HashMap<>();
        //单位是分
        int moneyLong = Integer.parseInt(money) * 100;
        maps.put("amount", moneyLong);
        maps.put("payVerifyCode", payType);
        if (!TextUtils.isEmpty(paypass)) {
            maps.put("payPassword", paypass);
        }
        maps.put("deviceId", machineId);
        Api.getInstance().danzhuPay(maps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
            @Override
            public void onSuccess(Result bindBeanResult) {
                ToastX.showShortToast(getString(R.string.zhiufuchengg_txt));
                getWallet();
            }

            @Override
            public void onError(int code, String msg) {
                ToastX.showShortToast(msg);
            }
        });
    }

    /**
     * Refreshes walletBean, which the pay dialogs receive, and posts it on RxBus so other
     * subscribers update too; on error the previous wallet value is kept.
     */
    private void getWallet() {
        Api.getInstance().walletInfo(IMKitClient.account()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<WalletBean>>() {
            @Override
            public void onSuccess(Result<WalletBean> loginResp) {
                walletBean = loginResp.data;
                RxBus.getInstance().post(walletBean);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Fingerprint counterpart of showPayCashDialog, with the same title choice by type; the user
     * can switch back to the password dialog, and fingerprint checking only starts on API M and
     * above.
     */
    private void showPayCashFingerDialog(String machineId, String money, int type) {
        String priceCoin = "" + Integer.parseInt(money);
        payCashFingerDialog = new PayCashFingerDialog(this, priceCoin, true, 0, walletBean, null,
                2, String.format(getString(R.string.fukuangei_txt), getString(R.string.duibiji_txt)));
        if (type == MainActivity.TYPE_PAYMENT_GIFT) {
            payCashFingerDialog = new PayCashFingerDialog(this, priceCoin, true, 0, walletBean, null,
                    2, String.format(getString(R.string.fukuangei_txt), getString(R.string.duibiji_txt2)), true);
        } else if (type == MainActivity.TYPE_PAYMENT_BEAD) {
            payCashFingerDialog = new PayCashFingerDialog(this, priceCoin, true, 0, walletBean, null,
                    2, String.format(getString(R.string.fukuangei_txt), getString(R.string.shuzhuji_txt)));
        }
        payCashFingerDialog.setOntoAlbumListener(new PayCashFingerDialog.OnListItemClickListener() {
            @Override
            public void onChangePassword() {
                showPayCashDialog(machineId, money, type);
            }

            @Override
            public void toFinger() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPayFinger(machineId, money, type);
                }
            }

            @Override
            public void dimess() {
                UserInfoActivity.this.payCashFingerDialog.dismiss();
            }
        });
        payCashFingerDialog.show();
    }

    /**
     * Starts a fingerprint check. On success the dialog is dismissed and the endpoint for the type
     * is called with a null password and verify code 2. If the enrolled finger data has changed,
     * the stored data is updated and the whole check restarts one second later.
     */
    private void checkPayFinger(String machineId, String money, int type) {
        FingerManager.build().setApplication(IMApplication.getInstance())
                .setTitle("  ")
                .setDes("  ")
                .setNegativeText("  ")
                .setFingerCheckCallback(new SimpleFingerCheckCallback() {
                    @Override
                    public void onSucceed() {
                        ToastX.showShortToast("验证成功");
                        payCashFingerDialog.dismiss();
                        if (type == MainActivity.TYPE_PAYMENT_DUIBI) {
                            toChange(null, machineId, money, 2);
                        } else if (type == MainActivity.TYPE_PAYMENT_BEAD) {
                            toChange2(null, machineId, money, 2);
                        } else {
                            toChange1(null, machineId, money, 2);
                        }
                    }

                    @Override
                    public void onError(String error) {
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
                        FingerManager.updateFingerData(UserInfoActivity.this);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkPayFinger(machineId, money, type);
                            }
                        }, 1000);
                    }
                })
                .create()
                .startListener(this);
    }

    /**
     * Set by showGiftView before any gift dialog opens, and read by toChange1 when the payment is
     * sent.
     */
    private String orderNo;

    /**
     * Gift/cabinet payment: the order is identified by orderNo rather than deviceId, and long
     * arithmetic lets larger amounts convert to cents without wrapping ("50" becomes 5000).
     */
    private void toChange1(String paypass, String machineId, String money, int payType) {
        Map<String, Object> maps = new HashMap<>();
        //单位是分
        long moneyLong = Long.parseLong(money) * 100;
        maps.put("amount", moneyLong);
        maps.put("orderNo", orderNo);
        maps.put("payVerifyCode", payType);
        if (!TextUtils.isEmpty(paypass)) {
            maps.put("payPassword", paypass);
        }
        Api.getInstance().cabinet(maps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
            @Override
            public void onSuccess(Result bindBeanResult) {
                ToastX.showShortToast(getString(R.string.zhiufuchengg_txt));
                getWallet();
            }

            @Override
            public void onError(int code, String msg) {
                ToastX.showShortToast(msg);
            }
        });
    }

    /**
     * Tells the user a payment password is needed; confirming opens SetPayPasswordActivity, and
     * cancelling just closes the dialog.
     */
    private void showDialogPay() {
        ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(this, getString(R.string.bind_phone_des_txt1), getString(R.string.cancel_txt), getString(com.hblx.letu2.R.string.to_sett_txt));
        actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(UserInfoActivity.this, SetPayPasswordActivity.class);
                startActivity(intent);
            }

            @Override
            public void toCancel() {


            }
        });
        actionConfirmDialog.show();
    }

    /**
     * Uses the app's own ActionConfirmDialog (fully qualified to tell it apart from the imported
     * kit dialog); confirming opens the phone-binding flow as type 1.
     */
    private void showDialog() {
        com.eltadex.lewan.dialog.ActionConfirmDialog actionConfirmDialog = new com.eltadex.lewan.dialog.ActionConfirmDialog(this, getString(R.string.bind_phone_des_txt), getString(R.string.nobind_txt), getString(R.string.tobind_txt));
        actionConfirmDialog.setOnToActionListener(new com.eltadex.lewan.dialog.ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                //绑定手机号
                Intent intent = new Intent(UserInfoActivity.this, ChangeAccoutActionActivity.class);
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
     * Stores the order number first so toChange1 can read it later, then applies the same
     * phone/password/fingerprint gating as the atm scheme; nothing opens while bean is null.
     */
    private void showGiftView(String machineId, String orderNo, String money) {
        this.orderNo = orderNo;
        if (bean != null) {
            if (!bean.getPhoneBind()) {
                showDialog();
            } else {
                if (!bean.getPayPasswordSet()) {
                    showDialogPay();
                } else {
                    if (DataUtils.get(this, "hasFinger", false)) {
                        showPayCashFingerDialog(machineId, money, MainActivity.TYPE_PAYMENT_GIFT);
                    } else {
                        showPayCashDialog(machineId, money, MainActivity.TYPE_PAYMENT_GIFT);
                    }
                }
            }
        }
    }

    /**
     * isWebLogin true tells AuthorizeActivity this is a scanned login, unlike sendMachine, which
     * opens the same screen without that flag.
     */
    private void showShouQuan(String value) {
        Intent intent = new Intent(this, AuthorizeActivity.class);
        intent.putExtra("deviceId", value);
        intent.putExtra("isWebLogin", true);
        startActivity(intent);
    }

    /**
     * 发送售货机的扫码
     *
     * @param datas 扫码得到的链接
     */
    private void sendMachine(String datas) {
        // The portal prefix is swapped for an absolute https origin so the deviceId query
        // parameter can be read, and the id is then passed to AuthorizeActivity.
        String data1 = datas.replace("https://admin.portal.example/#/downLoad", "https://www.baidu.com");
        Uri uri = Uri.parse(data1);
        LogUtils.i("数据是啥：" + data1);
        String deviceId = uri.getQueryParameter("deviceId");
        Intent intent = new Intent(this, AuthorizeActivity.class);
        intent.putExtra("deviceId", deviceId);
        startActivity(intent);
    }

    /**
     * Information-only dialog: an empty cancel label, a single got-it button, and both callbacks
     * do nothing.
     */
    private void showErrCode(String err) {
        com.eltadex.lewan.dialog.ActionConfirmDialog actionConfirmDialog = new com.eltadex.lewan.dialog.ActionConfirmDialog(this, err, "", getString(R.string.general_got_it), false);
        actionConfirmDialog.setOnToActionListener(new com.eltadex.lewan.dialog.ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toCancel() {


            }

            @Override
            public void toSumbit() {

            }
        });
        actionConfirmDialog.show();
    }

    /**
     * Binding state from bindInfo; the payment paths and the phone row read it to decide which
     * dialog or screen to show.
     */
    BindBean bean;
    /**
     * Kept in sync by getWallet and passed to both pay dialogs.
     */
    WalletBean walletBean;
    /**
     * Kept as fields so the listeners and the fingerprint callback can dismiss the dialog
     * currently showing.
     */
    PayCashFingerDialog payCashFingerDialog;
    PayCashDialog payDialog;

    /**
     * Wires every row to its editor or action, applies the common skin if selected, and starts the
     * first server fetch; name, email and sign go through the shared launcher so their results
     * reach the callback set up in onCreate.
     */
    private void initView() {
        binding.settingTitleBar.setOnBackIconClickListener((view) -> {
                    onBackPressed();
                }
        );

        binding.flName.setOnClickListener((view) -> {
                    EditUserInfoActivity.launch(getApplicationContext(), "setting_name", launcher);
                }
        );

        binding.flEmail.setOnClickListener((view) -> {
                    EditUserInfoActivity.launch(getApplicationContext(), "setting_email", launcher);
                }
        );

        // Accounts whose userType is "2" only get a toast. Otherwise an unbound phone (bean loaded
        // and not bound) opens the binding flow, and everything else, including bean still being
        // null, opens the change-phone screen.
        binding.flPhone.setOnClickListener((view) -> {
            if (locUser != null && ("" + locUser.getUserType()).equals("2")) {
                ToastX.showShortToast("副号不支持修改手机号");
            } else {
                if (bean != null && !bean.getPhoneBind()) {
                    Intent intent = new Intent(this, ChangeAccoutActionActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ChangePhoneActivity.class);
                    startActivity(intent);
                }
            }
        });

        binding.flSign.setOnClickListener((view) -> {
                    EditUserInfoActivity.launch(getApplicationContext(), "setting_sign", launcher);
                }
        );

        // Reads userInfo directly, so this relies on loadData having delivered a profile first.
        binding.flBirthday.setOnClickListener((view) -> {
                    showTimerPicker(userInfo.getBirthday());
                }
        );

        binding.ivAccountCopy.setOnClickListener((view) -> {
                    copyAccount();
                }
        );

        // The background image is previewed only when one is set, using the same OSS_URL prefix
        // that onResume uses to load it.
        binding.cardView.setOnClickListener((view) -> {

            if (loginBean != null && loginBean.getUser() != null && !TextUtils.isEmpty(loginBean.getUser().getPostHomepageBackground())) {
                List<String> pictureList = new ArrayList<>();
                pictureList.add(IMUIKitConfig.OSS_URL + loginBean.getUser().getPostHomepageBackground());
                ImagePreview.getInstance().setContext(this).setIndex(0).setIndicatorShapeResId(0).setImageList(pictureList).start();

            }

        });

        // The check uses the cached avatar file name, but the preview shows the avatar from
        // userInfo; if userInfo is still null the preview opens with an empty list.
        binding.cavAvatar.setOnClickListener((view) -> {
                    if (loginBean != null && loginBean.getUser() != null && !TextUtils.isEmpty(loginBean.getUser().getUserAvatarFileName())) {
                        List<String> pictureList = new ArrayList<>();
                        if (userInfo != null) {
                            pictureList.add(userInfo.getAvatar());
                        }
                        ImagePreview.getInstance().setContext(this).setIndex(0).setIndicatorShapeResId(0).setImageList(pictureList).start();
                    }

                }
        );

        // Maps the current gender to the dialog index (male 0, female 1, anything else -1); the
        // chosen index is saved plus one, so picking 0 stores 1 and picking 1 stores 2.
        binding.flSexual.setOnClickListener((view) -> {
                    int choice = 0;
                    if (userInfo.getGenderEnum() == GenderEnum.MALE) {
                        choice = 0;
                    } else if (userInfo.getGenderEnum() == GenderEnum.FEMALE) {
                        choice = 1;
                    } else {
                        choice = -1;
                    }
                    SelectSexDialog selectSexDialog = new SelectSexDialog(this, choice);
                    selectSexDialog.setOnToVipListener(new SelectSexDialog.OnToTypeListener() {
                        @Override
                        public void toType(int type) {
                            updateUserInfo(UserField.Gender, type + 1);
                        }
                    });
                    selectSexDialog.show();

                }
        );

        // The own-QR sheet opens only on API M and above; on older versions the tap does nothing.
        binding.qrcodeFy.setOnClickListener((view) -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        showQrcodeView();
                    }
                }
        );

        binding.editheadFy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toEditHead();
            }
        });

        // The common skin changes corners, backgrounds and margins only; behaviour stays the same.
        if (AppSkinConfig.getInstance().getAppSkinStyle() == AppSkinConfig.AppSkin.commonSkin) {
            // 简约皮肤UI修改
            setCommonSkin();
        }
        // First server fetch; its result sets the search switch and the account id through
        // changeIndex.
        getUserInfo(IMKitClient.account());
        // A click listener rather than a checked-change listener, so the setChecked calls in
        // changeIndex update the switch without sending another request.
        binding.flidAddSc.setOnClickListener((view) -> {
                    changeButton(binding.flidAddSc);
                }
        );

        // Started with request code 888 so that onActivityResult reloads the profile when the
        // screen returns RESULT_OK.
        binding.flAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, SettingAccoutIdActivity.class);
                startActivityForResult(intent, 888);
            }
        });
    }

    /**
     * Saves the search-by-id setting. A click on a CompoundButton toggles it before the listener
     * runs, so isChecked already holds the new state.
     */
    private void changeButton(SwitchCompat flidAddSc) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("allowSearchById", flidAddSc.isChecked() ? 1 : 0);
        // substationId is sent only when it is configured.
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            maps.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        // On success the profile is fetched again so the switch reflects what the server stored;
        // on error only a log line is written and the switch keeps its local state.
        Api.getInstance().authUser(IMKitClient.account(), maps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
            @Override
            public void onSuccess(Result bindBeanResult) {
                getUserInfo(IMKitClient.account());
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i("获取到的错误:" + code + msg);
            }
        });
    }

    /**
     * Stores binding state in bean for the payment and phone paths, and shows area code and phone
     * joined with no separator (for example "86" and "5550100" become "865550100").
     */
    private void bindInfo(String account) {
        Api.getInstance().bindInfo(account).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<BindBean>>() {
            @Override
            public void onSuccess(Result<BindBean> bindBeanResult) {
                bean = bindBeanResult.data;
                // For userType "2" the phone field is left to getUserInfo, which puts the mail
                // there; the three async loaders all write tvPhone, so the last one to return
                // wins.
                if (!loginBean.getUserType().equals("2")) {
                    binding.tvPhone.setText(bean.getAreaCode() + bean.getPhone());
                }

            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i("获取到的错误:" + code + msg);
            }
        });
    }

    private void toEditHead() {
        UserHeadEditActivity.launch(this, new ActivityResultLauncher<Intent>() {
            @Override
            public void launch(Intent input, ActivityOptionsCompat options) {
                startActivity(input);
            }

            @Override
            public ActivityResultContract<Intent, ?> getContract() {
                return null;
            }

            @Override
            public void unregister() {

            }
        });

    }

    /**
     * Runs on every return to this screen; it rereads the cached login, reloads the background,
     * the IM profile, the binding state and the wallet, which is how edits made in other screens
     * show up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loginBean = DataUtils.getLocUserInfo();
        if (loginBean != null && !TextUtils.isEmpty(loginBean.getUser().getPostHomepageBackground())) {
            String postHomepageBackground = loginBean.getUser().getPostHomepageBackground();
            String url = IMUIKitConfig.OSS_URL + postHomepageBackground;
            Glide.with(this).load(url).into(binding.forbgIv);
        }

        // Keep this reload here, because the avatar editor and the phone/binding screens return no
        // result to this activity.
        loadData(IMKitClient.account());
        bindInfo(IMKitClient.account());
        getWallet();
    }

    /**
     * Caches the server profile in locUser and then updates the search switch and the account id;
     * for userType "2" the phone row shows the mail address instead.
     */
    private void getUserInfo(String id) {
        Api.getInstance().userInfo(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<LoginBean>>() {
            @Override
            public void onSuccess(Result<LoginBean> loginResp) {
                locUser = loginResp.data;
                if (loginResp.data.getUserType().equals("2")) {
                    binding.tvPhone.setText(locUser.getUser_mail());
                }
                changeIndex(loginResp.data);

            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i("获取到的错误:" + code + msg);
            }
        });
    }

    private void changeIndex(LoginBean data) {
        // The switch is on only when allowSearchById is exactly 1.
        binding.flidAddSc.setChecked(data.getAllowSearchById() == 1 ? true : false);
        if (data != null && !TextUtils.isEmpty(data.getNwId())) {
            binding.tvAccountTip.setText(data.getNwId());
        } else {
            binding.tvAccountTip.setText("");
        }

    }

    /**
     * 获取用户信息并刷新界面，失败时以账号作为名称显示
     *
     * @param account 用户账号
     */
    private void loadData(String account) {
        // On failure or exception a placeholder UserInfo built from the account (used as both id
        // and name) is shown, so the name row shows the account instead of staying blank.
        CommonRepo.getUserInfo(account, new FetchCallback<UserInfo>() {
            @Override
            public void onSuccess(@Nullable UserInfo param) {
                refreshUserInfo(param);
            }

            @Override
            public void onFailed(int errorCode) {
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
     * Copies the account id from the server profile; if getUserInfo has not returned yet, nothing
     * is copied and no toast is shown.
     */
    private void copyAccount() {
        ClipboardManager mClipboardManager =
                (ClipboardManager) IMKitClient.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (locUser != null) {
            mClipboardManager.setPrimaryClip(ClipData.newPlainText(null, locUser.getNwId()));
            ToastX.showShortToast(R.string.action_copy_success);
        }
    }

    /**
     * 拍照或从相册获取图片，上传后更新为头像
     */
    private void choicePhoto() {
        // The fun-skin photo dialog is used with the common skin and the standard dialog
        // otherwise; both hand back the chosen file.
        PhotoChoiceDialog choiceDialog;
        if (AppSkinConfig.getInstance().getAppSkinStyle() == AppSkinConfig.AppSkin.commonSkin) {
            choiceDialog = new FunPhotoChoiceDialog(this);
        } else {
            choiceDialog = new PhotoChoiceDialog(this);
        }
        choiceDialog.show(new CommonCallback<File>() {
            @Override
            public void onSuccess(File param) {
                // The connection is checked before uploading; without a network only a toast is
                // shown.
                if (NetworkUtils.isConnected()) {
                    // 图片上传
                    CommonRepo.uploadImage(param, new FetchCallback<String>() {
                        @Override
                        public void onSuccess(@Nullable String url) {
                            // 上传成功更新用户信息
                            Map<UserField, Object> map = new HashMap<>(1);
                            // The uploaded image URL becomes the avatar field; on success
                            // resultCode is marked RESULT_OK and the profile is reloaded, and
                            // every failure shows the request-fail toast.
                            map.put(UserField.Avatar, url);
                            CommonRepo.updateUserInfo(map, new FetchCallback<Void>() {
                                @Override
                                public void onSuccess(@Nullable Void param) {
                                    resultCode = RESULT_OK;
                                    loadData(IMKitClient.account());
                                }

                                @Override
                                public void onFailed(int code) {
                                    Toast.makeText(
                                            getApplicationContext(),
                                            getString(R.string.request_fail),
                                            Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onException(@Nullable Throwable exception) {
                                    Toast.makeText(
                                            getApplicationContext(),
                                            getString(R.string.request_fail),
                                            Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onFailed(int code) {
                            Toast.makeText(
                                    getApplicationContext(),
                                    getString(R.string.request_fail),
                                    Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onException(@Nullable Throwable exception) {
                            Toast.makeText(
                                    getApplicationContext(),
                                    getString(R.string.request_fail),
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(
                            getApplicationContext(),
                            getString(R.string.network_error),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(int code) {
                Toast.makeText(
                        getApplicationContext(),
                        getString(R.string.request_fail),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                Toast.makeText(
                        getApplicationContext(),
                        getString(R.string.request_fail),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Applies an IM profile to the views and keeps it in userInfo; a null profile is ignored and
     * leaves the previous state in place.
     */
    private void refreshUserInfo(@Nullable UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        this.userInfo = userInfo;

        // An empty avatar shows the default image; otherwise the URL is shown with a colour
        // derived from the signed-in account.
        if (TextUtils.isEmpty(userInfo.getAvatar())) {
            binding.cavAvatar.setData(R.mipmap.default_head_img, "", 0);
        } else {
            binding.cavAvatar.setData(userInfo.getAvatar(), "", AvatarColor.avatarColor(IMKitClient.account()));
        }

        binding.tvName.setText(userInfo.getName());


        // Only MALE shows the male label; any other value, including unset, shows the female
        // label.
        int sex = R.string.sexual_male;
        if (userInfo.getGenderEnum() == GenderEnum.MALE) {
            sex = R.string.sexual_male;

        } else {
            sex = R.string.sexual_female;
        }

        // The account id still comes from locUser, so it stays empty until the server profile has
        // arrived.
        if (locUser != null && !TextUtils.isEmpty(locUser.getNwId())) {
            binding.tvAccountTip.setText(locUser.getNwId());
        } else {
            binding.tvAccountTip.setText("");
        }
        binding.tvSexual.setText(sex);
        binding.tvBirthday.setText(userInfo.getBirthday());
        // shengri remembers the birthday as shown, for use as the initial value of the date
        // picker.
        shengri = userInfo.getBirthday();
        // Dashes are removed from the mobile number, so "86-5550100" is displayed as "865550100".
        binding.tvPhone.setText(userInfo.getMobile().replace("-", ""));

        binding.tvEmail.setText(userInfo.getEmail());
        binding.tvSign.setText(userInfo.getSignature());
    }

    /**
     * Last birthday text shown or passed to the picker.
     */
    String shengri;

    /**
     * Opens a date picker limited to the range from 1900-01-01 to now, and saves the picked date
     * as a date-only string through updateUserInfo.
     */
    private void showTimerPicker(String birthday) {
        String beginTime = "1900-01-01 00:00";
        String endTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        shengri = birthday;
        // With no birthday set, the picker starts at the current date.
        String showTime = TextUtils.isEmpty(birthday) ? endTime : birthday;

        CustomDatePickerNew datePicker =
                new CustomDatePickerNew(this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        // The false flag gives long2Str a date without a time, which matches the
                        // picker having time selection turned off below.
                        updateUserInfo(UserField.Birthday, DateFormatUtils.long2Str(timestamp, false));
                    }
                }, beginTime, endTime, shengri);
        // 允许点击屏幕或物理返回键关闭
        datePicker.setCancelable(true);
        // 不显示时和分
        datePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        datePicker.setScrollLoop(false);
        // 不允许滚动动画
        datePicker.setCanShowAnim(false);
        datePicker.show(showTime);
    }

    /**
     * Saves one profile field. On success resultCode is marked RESULT_OK and the profile is
     * reloaded; failure code 415 shows the network-error toast and every other failure shows the
     * request-fail toast.
     */
    private void updateUserInfo(UserField key, Object value) {
        Map<UserField, Object> map = new HashMap<>(1);
        map.put(key, value);
        CommonRepo.updateUserInfo(map, new FetchCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void param) {
                resultCode = RESULT_OK;
                loadData(IMKitClient.account());
            }

            @Override
            public void onFailed(int code) {
                if (code == 415) {
                    Toast.makeText(
                            getApplicationContext(),
                            getString(R.string.network_error),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(
                            getApplicationContext(),
                            getString(R.string.request_fail),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                Toast.makeText(
                        getApplicationContext(),
                        getString(R.string.request_fail),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The stored resultCode has to be set before super.finish() for the launching activity to
     * receive it.
     */
    @Override
    public void finish() {
        setResult(resultCode);
        super.finish();
    }

    /**
     * The caller must pass a launcher it registered, because the change flag set in finish() only
     * reaches it through that launcher.
     */
    public static void launch(Context context, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        launcher.launch(intent);
    }

    /**
     * Gives the avatar 4dp corners, recolours the page and the status bar, and adds top margins of
     * 4dp and 6dp to the info block and the sign row.
     */
    private void setCommonSkin() {
        int cavRoundSize = SizeUtils.dp2px(4f);
        binding.cavAvatar.setCornerRadius(cavRoundSize);
        changeStatusBarColor(R.color.fun_page_bg_color);
        binding.clRoot.setBackgroundResource(R.color.fun_page_bg_color);
        binding.llUserInfo.setBackgroundResource(R.color.color_white);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.llUserInfo.getLayoutParams();
        params.setMargins(0, SizeUtils.dp2px(4), 0, 0);
        binding.llUserInfo.setLayoutParams(params);

        binding.flSign.setBackgroundResource(R.color.color_white);
        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) binding.flSign.getLayoutParams();
        params1.setMargins(0, SizeUtils.dp2px(6), 0, 0);
        binding.flSign.setLayoutParams(params1);
    }

    /**
     * Builds the own-QR bottom sheet and draws a 175dp QR bitmap; its actions are refresh (toast
     * only), close, save, share, copy the invite text, and scan.
     */
    private void showQrcodeView() {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_qrcode_layout1, null);
        coloseIv = (ImageView) contentView.findViewById(R.id.colose_iv);
        qrcodeLy = (LinearLayout) contentView.findViewById(R.id.qrcode_ly);
        qrcodeIv = (ImageView) contentView.findViewById(R.id.qrcode_iv);
        qrcodeTipsTv = (TextView) contentView.findViewById(R.id.qrcode_tips_tv);
        qrcodeActionLy = (LinearLayout) contentView.findViewById(R.id.qrcode_action_ly);
        copyTv = (TextView) contentView.findViewById(R.id.copy_tv);
        shareTv = (TextView) contentView.findViewById(R.id.share_tv);
        saveTv = (TextView) contentView.findViewById(R.id.save_tv);
        shuaxinTv = (TextView) contentView.findViewById(R.id.shuaxin_tv);
        saomiaoBt = (AppCompatButton) contentView.findViewById(R.id.saomiao_bt);
        // A fresh read that shadows the loginBean field, so the QR code and the copy text use the
        // latest cached invite code.
        LoginBean loginBean = DataUtils.getLocUserInfo();
        // By default the QR code encodes SHARE_INVCODE1 with the account only; when login data is
        // cached it is replaced by SHARE_ADD_USER with the invite code and the account.
        Bitmap qrbm = CodeUtils.createQRCode(String.format(IMUIKitConfig.SHARE_INVCODE1, IMKitClient.account()), DataUtils.dip2px(this, 175), null);
        if (loginBean != null) {
            qrbm = CodeUtils.createQRCode(String.format(IMUIKitConfig.SHARE_ADD_USER, loginBean.getUser().getInviteCode(), IMKitClient.account()), DataUtils.dip2px(this, 175), null);
        }

        if (qrbm != null) {
            qrcodeIv.setImageBitmap(qrbm);
        }

        shuaxinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastX.showShortToast(R.string.shuaxinchenggong_txt);
            }
        });

        coloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        // From API 33 on, saving needs no storage permission; older versions need
        // READ_EXTERNAL_STORAGE and otherwise request it through permissionLauncher instead of
        // saving right away.
        saveTv.setOnClickListener((v) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                doSaveQrcode();
            } else {
                if (PermissionUtils.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    doSaveQrcode();
                } else {
                    requestCameraPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        });
        // Same permission gate as saving; if the permission was missing, the grant callback of
        // permissionLauncher opens the share sheet.
        shareTv.setOnClickListener((v) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                showBottomShare();
            } else {
                if (PermissionUtils.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showBottomShare();
                } else {
                    requestCameraPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }


        });

        // The copied text is SHARE_INVCODE filled with the invite code and the account; nothing is
        // copied when no login data is cached.
        copyTv.setOnClickListener((v) -> {
            if (loginBean != null) {
                LogUtils.i("数据是啥：" + loginBean.getUser().getInviteCode());
                DataUtils.copy(String.format(IMUIKitConfig.SHARE_INVCODE, loginBean.getUser().getInviteCode(), IMKitClient.account()), this);
                ToastX.showShortToast(R.string.fuzhichenggong_txt);
            }

        });

        // The sheet is dismissed before scanning so it is not still shown when the scanner
        // returns.
        saomiaoBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                toScan();
            }
        });

        mBottomSheetDialog.setContentView(contentView);
        mBottomSheetDialog.show();
        // Bottom sheets change the navigation bar colour; this puts it back to white when the
        // sheet closes.
        mBottomSheetDialog.setOnDismissListener((dialog) ->
                getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white))
        );
        AdaptScreenUtils.setWhiteNavigationBar(mBottomSheetDialog);
    }

    /**
     * Starts the scanner right away when the camera is allowed; otherwise permissionLauncher1 asks
     * for it and starts the scanner once it is granted.
     */
    public void toScan() {
        //增加相机权限判断，动态申请
        if (PermissionUtils.hasPermissions(this, Manifest.permission.CAMERA)) {
            ScanUtilNew.startScan(this, MainActivity.REQUEST_CODE_FOR_QRCODE_SCAN, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create());
        } else {
            permissionLauncher1.launch(new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * Loads the shareable conversations and opens a list to pick targets from; the QR layout is
     * then rendered and sent as an image to every checked target.
     */
    public void showBottomShare() {
        titleUsers = shareDateUtils.getConverstionShareInfo();
        // Every entry starts unchecked, and the flag list is rebuilt each time the sheet opens, so
        // earlier choices are not carried over.
        titleUsersIsCheck = new ArrayList<>();
        for (UserShareBean bean : titleUsers) {
            titleUsersIsCheck.add(false);
        }
        LogUtils.i("获取数据：" + GsonUtils.beanToJSONString(titleUsers));
        // With no conversations, only a toast is shown and no sheet opens.
        if (titleUsers == null || titleUsers.size() == 0) {
            ToastX.showShortToast(R.string.mykfxfddx_txt);
            return;
        }
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_layout, null);
        coloseIvShare = (ImageView) contentView.findViewById(R.id.colose_iv);
        recyclerShare = (RecyclerView) contentView.findViewById(R.id.recycler);
        commentEtShare = (EditText) contentView.findViewById(R.id.comment_et);
        shareBt = (TextView) contentView.findViewById(R.id.share_bt);
        initList();
        mBottomSheetDialog.setContentView(contentView);
        mBottomSheetDialog.show();

        coloseIvShare.setOnClickListener((v) -> {
            mBottomSheetDialog.dismiss();
        });
        // The share button is enabled only while something is checked, and this loop checks again
        // before sharing.
        shareBt.setOnClickListener((v) -> {
            boolean isCheck = false;
            for (boolean bean : titleUsersIsCheck) {
                if (bean) {
                    isCheck = true;
                }
            }

            if (!isCheck) {
                ToastX.showShortToast(getString(R.string.qxxzyfxddx_txt));
                return;
            }

            doSaveQrcodeShare(mBottomSheetDialog);
        });

        mBottomSheetDialog.setOnDismissListener((dialog) ->
                getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white))
        );
        AdaptScreenUtils.setWhiteNavigationBar(mBottomSheetDialog);
    }

    /**
     * A horizontal list whose rows take their checked state from titleUsersIsCheck at the same
     * position.
     */
    private void initList() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerShare.setLayoutManager(linearLayoutManager);
        commonAdapter = new CommonAdapter<UserShareBean>(this,
                R.layout.item_share_list, titleUsers) {
            @Override
            public void convert(ViewHolder holder, UserShareBean recentViewBean, int position) {
                ImageView selectIv = (ImageView) holder.getView(R.id.select_iv);
                // The tick or circle icon is chosen from the flag for this position.
                boolean Ff = titleUsersIsCheck.get(position);
                if (Ff) {
                    selectIv.setImageResource(R.mipmap.dialog_item_gou);
                } else {
                    selectIv.setImageResource(R.mipmap.dialog_item_quan);
                }

                ContactAvatarView logoIv = (ContactAvatarView) holder.getView(R.id.logo_iv);
                // Team rows use the team icon (or the default group image) and the team name;
                // friend rows use the cached NIM user info.
                if (recentViewBean.getTeamInfo() != null) {
                    //group
                    if (TextUtils.isEmpty(recentViewBean.getTeamInfo().getIcon())) {
                        logoIv.setData(com.hblx.letu2.R.drawable.ic_group_defaulthead, recentViewBean.getTeamInfo().getName());
                    } else {
                        logoIv.setData(recentViewBean.getTeamInfo().getIcon(), recentViewBean.getTeamInfo().getName(), AvatarColor.avatarColor(recentViewBean.getTeamInfo().getId()));
                    }
                    holder.setText(R.id.title_tv, recentViewBean.getTeamInfo().getName());
                } else {
                    //好友
                    NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(recentViewBean.getFriendInfo().getAccount());
                    // If the friend is not in the local user cache, the avatar and title are left
                    // unset.
                    if (nimUserInfo != null) {
                        ColorUtils.loadAvator(nimUserInfo.getAvatar(), logoIv);
                        holder.setText(R.id.title_tv, nimUserInfo.getName());
                    }

                }

                // Tapping a row flips its flag, redraws just that item with the new flag as
                // payload, and then updates the share button.
                holder.getView(R.id.big_bg).setOnClickListener((v1) -> {
                    boolean Ff2 = titleUsersIsCheck.get(position);
                    titleUsersIsCheck.set(position, !Ff2);
                    commonAdapter.notifyItemChanged(position, titleUsersIsCheck.get(position));
                    LogUtils.i("0000000000");
                    changeItemButton();
                });

            }
        };

        recyclerShare.setAdapter(commonAdapter);
    }

    /**
     * Launches permissionLauncher with the single permission given; the shown callers pass
     * READ_EXTERNAL_STORAGE.
     */
    private void requestCameraPermission(String per) {
        permissionLauncher.launch(new String[]{per});
    }

    /**
     * Asks for both image and video media permissions in one request through permissionLauncher.
     */
    private void requestCameraPermission() {
        permissionLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
    }


    /**
     * Stops at the first checked flag and enables the share button if any target is selected.
     */
    private void changeItemButton() {
        LogUtils.i("1111111111111111");
        boolean isCheck = false;
        for (boolean bean : titleUsersIsCheck) {
            if (bean) {
                isCheck = true;
                break;
            }
        }
        chagnBottom(isCheck);
    }

    /**
     * Switches the share button background and its enabled state together, so an unselected list
     * cannot be submitted.
     */
    private void chagnBottom(boolean isCheck) {
        LogUtils.i("22222222222:" + isCheck);
        if (isCheck) {
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_true_bg));
            shareBt.setEnabled(true);
        } else {
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_false_bg_new));
            shareBt.setEnabled(false);
        }

    }

    /**
     * 保存二维码
     */
    private void doSaveQrcode() {
        // Renders the whole QR layout, not only the QR image, into a bitmap and saves it to the
        // gallery, with separate toasts for render failure and save failure.
        Bitmap bitmap = DataUtils.generateBitmap(qrcodeLy);
        if (bitmap != null) {
            //保存到系统相册
            if (ToolKits.saveBmp2Gallery(this, bitmap)) {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_sucess));
            } else {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_fail));
            }
        } else {
            Log.w("doSaveQrcode", "将2维码保存到相册时失败了，从view生成Bitmap对象失败，生成后的bmp=null!");

            ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_generate_fail));
        }
    }

    /**
     * 保存二维码并分享给选中的会话
     */
    private void doSaveQrcodeShare(BottomSheetDialog bottomSheetDialog) {
        // The gallery Uri of the saved image is what gets shared; if rendering or saving fails
        // nothing is sent.
        Bitmap bitmap = DataUtils.generateBitmap(qrcodeLy);
        if (bitmap != null) {
            //保存到系统相册
            Uri urls = ToolKits.saveBmp2GalleryShare(this, bitmap);
            if (urls != null) {
                sendMessage(urls);
            } else {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_fail));
            }
        } else {
            Log.w("doSaveQrcode", "将2维码保存到相册时失败了，从view生成Bitmap对象失败，生成后的bmp=null!");

            ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_generate_fail));
        }
        // The sheet is dismissed whether or not sharing started.
        bottomSheetDialog.dismiss();
    }

    private void sendMessage(Uri urls) {
        // Waits 100ms before turning the Uri into a file and sending, then sends once for each
        // checked index.
        mHandler.postDelayed(() -> {
            File imageFile = UriUtils.uri2File(urls);
            // Indices are matched against titleUsers, which stays aligned with the flags as long
            // as neither list changes before this runs.
            for (int i = 0; i < titleUsersIsCheck.size(); i++) {
                if (titleUsersIsCheck.get(i)) {
                    toShareMessage(titleUsers.get(i), imageFile);
                }
            }
        }, 100);
    }

    private void toShareMessage(UserShareBean shareBean, File imageFile) {
        IMMessage imageMessage = null;
        // Teams are sent as Team sessions and friends as P2P sessions; an entry with neither is
        // skipped.
        if (shareBean.getTeamInfo() != null) {
            imageMessage = MessageBuilder.createImageMessage(shareBean.getTeamInfo().getId(), SessionTypeEnum.Team, imageFile);
        } else if (shareBean.getFriendInfo() != null) {
            imageMessage = MessageBuilder.createImageMessage(shareBean.getFriendInfo().getAccount(), SessionTypeEnum.P2P, imageFile);
        }
        if (imageMessage != null) {
            // Each sent message shows its own success toast, so sharing to three targets shows
            // three toasts; failures are silent.
            ChatRepo.sendMessage(imageMessage, false, new FetchCallbackImpl<Void>() {
                @Override
                public void onSuccess(@Nullable Void param) {
                    super.onSuccess(param);
                    ToastX.showShortToast(R.string.qrcode_share_succ_txt);
                }

                @Override
                public void onFailed(int code) {
                }
            });
        }
    }

    /**
     * 扫码进群弹窗，已在群中则进入群聊，否则申请加入
     *
     * @param teamId   群 ID
     * @param beanData 邀请人信息，可为空
     */
    private void showQrcodeView(String teamId, LoginBean beanData) {
        // Looks the team up locally first. A known team shows its icon and name, and the button
        // enters the chat if the user is already a member or asks to join otherwise. An unknown
        // team gets its header from a remote search while the button still asks to join.
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_join_group, null);
        coloseIv1 = (ImageView) contentView.findViewById(R.id.colose_iv);
        joinTitleTv = (TextView) contentView.findViewById(R.id.join_title_tv);
        groupHeadIv = (ContactAvatarView) contentView.findViewById(R.id.group_head_iv);
        joinTv = (TextView) contentView.findViewById(R.id.join_tv);
        groupNameTv = (TextView) contentView.findViewById(R.id.group_name_tv);
        // queryTeamBlock is a local, synchronous lookup; null means the team is not cached on this
        // device.
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        if (team != null) {
            groupHeadIv.setData(team.getIcon(), team.getName());
            groupNameTv.setText(team.getName());
            // Membership only changes the labels here; the click handler checks it again when
            // tapped.
            if (team.isMyTeam()) {
                LogUtils.i("加入群聊成功1111111111111111111");
                joinTitleTv.setText(R.string.jinru_group_txt);
                joinTv.setText(R.string.jinru_group_txt);
            } else {
                LogUtils.i("加入群聊成功22222222222222");
                joinTitleTv.setText(R.string.join_group_txt);
                joinTv.setText(R.string.join_group_txt);
            }
            joinTv.setOnClickListener((v) -> {
                if (team.isMyTeam()) {
                    mBottomSheetDialog.dismiss();
                    XKitRouter.withKey("imkit://chat/teamChat.fun.page").withParam("chat_account", team).withContext(this).navigate();
                    LogUtils.i("加入群聊成功33333333333333");
                } else {
                    // When an inviter is known, the join request carries a JSON object with the
                    // inviter's nickname, userUid and inviteCode; otherwise null is sent.
                    String data = null;
                    if (beanData != null) {
                        Map<String, String> dataLs = new HashMap<>();
                        dataLs.put("nickname", beanData.getNickname());
                        dataLs.put("userUid", beanData.getUserUid());
                        dataLs.put("inviteCode", beanData.getInviteCode());
                        data = GsonUtils.beanToJSONString(dataLs);
                    }
                    // On success the sheet closes and the team chat opens with the returned team.
                    NIMClient.getService(TeamService.class).applyJoinTeam(teamId, data).setCallback(new RequestCallback<Team>() {
                        @Override
                        public void onSuccess(Team team) {
                            LogUtils.i("加入群聊成功4444444444444444444");
                            LogUtils.i("加入群聊成功：" + GsonUtils.beanToJSONString(team));
                            mBottomSheetDialog.dismiss();
                            XKitRouter.withKey("imkit://chat/teamChat.fun.page").withParam("chat_account", team).withContext(UserInfoActivity.this).navigate();
                        }

                        @Override
                        public void onFailed(int code) {
                            // Each failure branch closes the sheet first. 808 shows the
                            // waiting-for-confirmation toast, 809 looks the team up and opens its
                            // chat, and any other code shows it in a toast.
                            if (code == 808) {
                                mBottomSheetDialog.dismiss();
                                ToastX.showShortToast(R.string.dendaiqueren_txt);
                            } else if (code == 809) {
                                mBottomSheetDialog.dismiss();
                                // true makes getJoinInfo navigate to the chat instead of filling
                                // the sheet.
                                getJoinInfo(teamId, true);
                            } else if (code == 806) {
                                // 超出群人数上限
                                mBottomSheetDialog.dismiss();
                                ToastX.showShortToast(R.string.team_num_limit);
                            } else {
                                mBottomSheetDialog.dismiss();
                                ToastX.showShortToast("failed, error code =" + code);
                            }
                        }

                        @Override
                        public void onException(Throwable exception) {
                            mBottomSheetDialog.dismiss();
                            ToastX.showShortToast(exception.getMessage());
                        }
                    });
                }
            });
        } else {
            // Remote branch: the labels are set for joining and the header is filled in later by
            // getJoinInfo with false.
            joinTitleTv.setText(R.string.join_group_txt);
            joinTv.setText(R.string.join_group_txt);
            getJoinInfo(teamId, false);
            LogUtils.i("加入群聊成功555555555555");
            // Same join request and failure handling as the known-team branch; the sheet is
            // dismissed on the listed failure codes.
            joinTv.setOnClickListener((v) -> {
                String data = null;
                if (beanData != null) {
                    Map<String, String> dataLs = new HashMap<>();
                    dataLs.put("nickname", beanData.getNickname());
                    dataLs.put("userUid", beanData.getUserUid());
                    dataLs.put("inviteCode", beanData.getInviteCode());
                    data = GsonUtils.beanToJSONString(dataLs);
                }
                NIMClient.getService(TeamService.class).applyJoinTeam(teamId, data).setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                        LogUtils.i("加入群聊成功：" + GsonUtils.beanToJSONString(true));
                        LogUtils.i("加入群聊成功6666666666666666");
                        XKitRouter.withKey("imkit://chat/teamChat.fun.page").withParam("chat_account", team).withContext(UserInfoActivity.this).navigate();
                    }

                    @Override
                    public void onFailed(int code) {
                        if (code == 808) {
                            mBottomSheetDialog.dismiss();
                            ToastX.showShortToast(R.string.dendaiqueren_txt);
                        } else if (code == 809) {
                            mBottomSheetDialog.dismiss();
                            getJoinInfo(teamId, true);
                        } else if (code == 806) {
                            // 超出群人数上限
                            mBottomSheetDialog.dismiss();
                            ToastX.showShortToast(R.string.team_num_limit);
                        } else {
                            mBottomSheetDialog.dismiss();
                            ToastX.showShortToast("failed, error code =" + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastX.showShortToast(exception.getMessage());
                    }
                });

            });
        }

        // Closing only dismisses the sheet; the navigation bar colour is restored by the dismiss
        // listener below.
        coloseIv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        mBottomSheetDialog.setContentView(contentView);
        mBottomSheetDialog.show();
        // Restores the white navigation bar whenever the join sheet closes, however it was closed.
        mBottomSheetDialog.setOnDismissListener((dialog) ->
                getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white))
        );
        // The white navigation bar is applied to the sheet only on API M and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AdaptScreenUtils.setWhiteNavigationBar(mBottomSheetDialog);
        }
    }

    /**
     * 获取群信息
     *
     * @param gid 群 ID
     * @param b   为 true 时直接进入群聊，否则只刷新弹窗中的群信息
     */
    private void getJoinInfo(String gid, boolean b) {
        // Searches the team on the server. With b false it fills the join sheet header through the
        // shared fields, so it updates whichever sheet was built last; with b true it opens the
        // team chat. Failures and exceptions are ignored.
        NIMClient.getService(TeamService.class).searchTeam(gid).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team result) {
                // The header fields belong to the sheet built by showQrcodeView, which runs before
                // this call in both callers.
                if (!b) {
                    LogUtils.i("加入群聊成功7777777777777777");
                    groupHeadIv.setData(result.getIcon(), result.getName());
                    groupNameTv.setText(result.getName());
                } else {
                    LogUtils.i("加入群聊成功88888888888888");
                    XKitRouter.withKey("imkit://chat/teamChat.fun.page").withParam("chat_account", result).withContext(UserInfoActivity.this).navigate();
                }
            }

            @Override
            public void onFailed(int errorCode) {

            }

            @Override
            public void onException(@Nullable Throwable exception) {

            }
        });
    }

}
