/*
 * Main screen after login. It hosts a two-page ViewPager2 with a chat tab and a "mine" tab under a
 * custom bottom tab bar. On create it sends users with no IM account to the welcome screen.
 * Otherwise it registers an incoming-message observer that posts local notifications while the app
 * is in the background, starts the notification service, and fetches wallet, config, blacklist,
 * bind status and version data. Deep-link values left on IMApplication are consumed in gotoSheme,
 * and scanned QR codes are routed in processQRCodeScanResult to profiles, a join-group sheet, web
 * pages or payment dialogs that call payment APIs and then refresh the wallet. Shared fields tie
 * the flows together: bindBean gates every payment and game entry, walletBean feeds the pay
 * dialogs, and titleUsers/titleUsersIsCheck are parallel lists behind the share sheet.
 */
package com.eltadex.lewan.main;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltadex.lewan.AppSkinConfig;
import com.eltadex.lewan.CustomConfig;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.NotificationMsgService;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.ActivityMainBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.dialog.PayCashDialog;
import com.eltadex.lewan.dialog.PayCashFingerDialog;
import com.eltadex.lewan.dialog.VersionDialog;
import com.eltadex.lewan.game.JsBridgeActivity;
import com.eltadex.lewan.main.authorize.AuthorizeActivity;
import com.eltadex.lewan.main.chat.ChatTabFragment;
import com.eltadex.lewan.main.mine.ChangeAccoutActionActivity;
import com.eltadex.lewan.main.mine.MineFragment;
import com.eltadex.lewan.main.mine.setting.SettingNotifyViewModel;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.ConfigBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.MessagefcmBean;
import com.eltadex.lewan.model.UserShareBean;
import com.eltadex.lewan.model.VersionBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.pay.CollectionAndPaymentActivity;
import com.eltadex.lewan.pay.PaymentActivity;
import com.eltadex.lewan.pay.PaymentActivity1;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.AnimUtil;
import com.eltadex.lewan.utils.CommonUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.utils.QRCodeScheme;
import com.eltadex.lewan.utils.ShareDateUtils;
import com.eltadex.lewan.utils.ToolKits;
import com.eltadex.lewan.wallet.SetPayPasswordActivity;
import com.eltadex.lewan.welcome.WelcomeActivity;
import com.huawei.hms.hmsscankit.ScanUtilNew;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.king.app.updater.AppUpdater;
import com.king.zxing.util.CodeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatObserverRepo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitUIConstant;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.netease.yunxin.kit.common.utils.UriUtils;
import com.netease.yunxin.kit.contactkit.ui.contact.BaseContactFragment;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationBaseFragment;
import com.netease.yunxin.kit.corekit.event.BaseEvent;
import com.netease.yunxin.kit.corekit.event.EventNotify;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.EventObserver;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallbackImpl;
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import rx.Subscription;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity {


    /**
     * Request code passed to ScanUtilNew.startScan both from toScan and from the camera-permission
     * callback; onActivityResult only handles a result whose request code equals this value.
     */
    public static int REQUEST_CODE_FOR_QRCODE_SCAN = 1016;//请求扫描二维码的请求码
    private ActivityMainBinding activityMainBinding;
    /**
     * Adapter behind the ViewPager2; initView gives it the two-fragment list, so page 0 is
     * ChatTabFragment and page 1 is MineFragment.
     */
    FragmentAdapter fragmentAdapter;
    /**
     * Page shown first; 0 selects the chat tab fragment, the first entry added to the fragment
     * list.
     */
    private static final int START_INDEX = 0;
    /**
     * Tab group view most recently chosen; resetTabSkin compares it by reference with the
     * binding's tab groups to decide which page to show and which tab to highlight.
     */
    private View mCurrentTab;
    private ConversationBaseFragment mConversationFragment;
    private ChatTabFragment chatTabFragment;
    private MineFragment walletFragment;
    private BaseContactFragment mContactFragment;
    /**
     * Subscription to integer RxBus events created at the end of onCreate; onDestroy unsubscribes
     * it only if it was created, which covers the early return for a missing account.
     */
    private Subscription mEventSubscription;
    /**
     * Views of the join-group bottom sheet. showQrcodeView(String, LoginBean) rebinds them every
     * time it inflates a sheet, and getJoinInfo later writes the head and name, so they always
     * refer to the most recently shown sheet.
     */
    private TextView joinTitleTv;
    private ContactAvatarView groupHeadIv;
    private TextView groupNameTv;
    private TextView joinTv;
    /**
     * Views of the own-QR-code sheet, rebound by showQrcodeView(). qrcodeLy is the layout that
     * doSaveQrcode and doSaveQrcodeShare render into a bitmap, so those methods read whatever
     * sheet was inflated last.
     */
    private LinearLayout qrcodeLy;
    private ImageView qrcodeIv;
    private TextView qrcodeTipsTv;
    private LinearLayout qrcodeActionLy;
    private TextView copyTv;
    private TextView shareTv;
    private TextView saveTv;
    private ImageView coloseIv;
    private ImageView coloseIv1;
    private ImageView coloseIvShare;
    /**
     * Views of the share-target sheet, rebound by each call to showBottomShare before initList
     * fills the list.
     */
    private RecyclerView recyclerShare;
    private TextView shareBt;
    private EditText commentEtShare;
    private CommonAdapter commonAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Parallel lists: titleUsersIsCheck[i] tells whether titleUsers[i] is selected as a share
     * target. showBottomShare rebuilds both lists, and sendMessage walks them by index, so they
     * must stay the same length.
     */
    private ArrayList<UserShareBean> titleUsers;
    private ArrayList<Boolean> titleUsersIsCheck;
    private TextView shuaxinTv;
    Intent notifyService;
    /**
     * Created in initView. It preloads sessions and friends, supplies the share targets, and
     * reloads the session list when the follow-user RxBus code arrives.
     */
    private ShareDateUtils shareDateUtils;
    /**
     * Supplies getPushShowNoDetail, which decides whether notifications show message text. It is
     * created in onCreate before initNotifications reads it.
     */
    private SettingNotifyViewModel notifyViewModel;

    //通知更换皮肤
    EventNotify<SkinEvent> skinNotify = new EventNotify<SkinEvent>() {
        // On a skin change, finishes this instance and starts its own launch intent again with
        // FLAG_ACTIVITY_CLEAR_TASK, so the screens are rebuilt from scratch.
        @Override
        public void onNotify(SkinEvent message) {
            //更换皮肤成功后重启
            Intent intent = getIntent();
            finish();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        @Override
        public String getEventType() {
            // Must equal the string SkinEvent.getType() returns so the two match.
            return "skinEvent";
        }
    };
    /**
     * Bind status from bindInfo; it stays null until the first response. Every payment, wallet and
     * game entry checks it first and silently does nothing while it is null.
     */
    BindBean bindBean;
    /**
     * Latest wallet from getWallet or changeWallet; each pay dialog receives the value held at the
     * moment the dialog is built.
     */
    WalletBean walletBean;
    /**
     * Dialogs are kept in fields so that listener callbacks, and the fingerprint success path, can
     * dismiss them.
     */
    PayCashFingerDialog payCashFingerDialog;
    PayCashDialog payDialog;
    public static final int TYPE_TRANSFER = 1;
    public static final int TYPE_PAYMENT = 2;
    public static final int TYPE_PAYMENT_COLLECTION = 3;
    /**
     * Machine types that choose dialog text and payment endpoint: TYPE_PAYMENT_DUIBI defaults to
     * 0, GIFT is 1 and BEAD is 2. The if chains in the pay methods only tell them apart while the
     * three values differ.
     */
    public static int TYPE_PAYMENT_DUIBI;
    public static int TYPE_PAYMENT_GIFT = 1;
    public static int TYPE_PAYMENT_BEAD = 2;
    /**
     * Order number from the last gift-machine scan; showGiftView sets it and toChange1 sends it
     * with the cabinet payment.
     */
    private String orderNo;
    /**
     * First entry of the version response; the update dialog's submit callback reads its download
     * address.
     */
    VersionBean versionBean;
    /**
     * Launchers registered in onCreate. permissionLauncher handles camera requests and any
     * permission passed to requestCameraPermission. permissionLauncher1 saves the QR code once
     * media-read permission is granted. permissionLauncherNot requests notification permission and
     * ignores the result.
     */
    protected ActivityResultLauncher<String[]> permissionLauncher;
    protected ActivityResultLauncher<String[]> permissionLauncher1;
    protected ActivityResultLauncher<String[]> permissionLauncherNot;

    /**
     * Posts a local notification for incoming messages only while no activity is in the
     * foreground. Only the first message of each batch is inspected.
     */
    private final EventObserver<List<IMMessageInfo>> receiveMessageObserver =
            new EventObserver<List<IMMessageInfo>>() {
                @Override
                public void onEvent(List<IMMessageInfo> event) {
                    // A count of zero means the app is in the background; in the foreground
                    // nothing is posted here. The batch is assumed non-empty because element 0 is
                    // read directly.
                    if (IMApplication.getForegroundActCount() == 0) {
                        IMMessage msg = event.get(0).getMessage();
                        // Tip messages whose push payload carries a "sound" key, the key
                        // setPushPload writes, never produce a notification.
                        if (!(msg.getMsgType() == MsgTypeEnum.tip
                                && msg.getPushPayload() != null
                                && msg.getPushPayload().containsKey("sound"))) {
                            // Requires the global push switch. Net-call messages are ignored. P2P
                            // messages notify only when the sender's notify flag is on, team and
                            // super-team messages always notify, and chat-room or None sessions
                            // never do.
                            if (SettingRepo.isPushNotify()) {
                                switch (msg.getMsgType()) {
                                    case nrtc_netcall:
                                        break;
                                    default:
                                        switch (msg.getSessionType()) {
                                            case P2P:
                                                if (FriendProvider.INSTANCE.isNotify(msg.getFromAccount())) {
                                                    setNotifications(event);
                                                }
                                                break;
                                            case SUPER_TEAM:
                                            case Team:
                                                setNotifications(event);
                                                break;
                                            case ChatRoom:
                                            case None:
                                                break;
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
            };

    //置顶的会话在前，其余按时间倒序
    public Comparator<ConversationInfo> conversationComparator =
            (info1, info2) -> {
                // Null entries sort last and pinned conversations sort before unpinned ones.
                // Within the same pin state the newer time comes first: times 200 and 100 give a
                // difference of 100 > 0, so the result is -1 and the 200 entry leads. Taking only
                // the sign avoids casting the long difference to int.
                int result;
                if (info1 == null) {
                    result = 1;
                } else if (info2 == null) {
                    result = -1;
                } else if (info1.isStickTop() == info2.isStickTop()) {
                    long time = info1.getTime() - info2.getTime();
                    result = time == 0L ? 0 : (time > 0L ? -1 : 1);
                } else {
                    result = info1.isStickTop() ? -1 : 1;
                }
                ALog.d("ConversationKit-UI", "ChatMessageForwardDialog", "conversationComparator, result:" + result);
                return result;
            };


    /**
     * Builds a notification for the first message of the batch. A tap reopens MainActivity with
     * the message as the "message" extra. CLEAR_TOP|SINGLE_TOP lets an existing instance receive
     * it through onNewIntent instead of a new copy. The notification is only posted on API 26+,
     * because everything after the channel lines sits inside that version check.
     */
    private void setNotifications(List<IMMessageInfo> event) {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.putExtra("message", event.get(0).getMessage());
        notificationIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.setAction(Intent.ACTION_VIEW);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The random request code (0–9999) keeps PendingIntents apart, because PendingIntent
        // matching ignores extras. Without it a later message could reuse an earlier intent. The
        // mutability flag must be given explicitly on API 31+.
        PendingIntent intent =
                PendingIntent.getActivity(
                        this,
                        new Random().nextInt(10000),
                        notificationIntent,
                        PendingIntent.FLAG_MUTABLE);
//        获取通知管理器对象
        NotificationManager manager =
                (NotificationManager) IMApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id comes from the user's chosen message bell; the builder below uses the
        // same id that createNotifyChannel(true) registers.
        String ChannelMessageBell = ChatDataUtils.getMessageBell(IMKitClient.getUserInfo());
        LogUtils.d("channelId==" + ChannelMessageBell);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its sound or importance
            // on Android. A different bell therefore only takes effect because it produces a
            // different channel id.
            manager.createNotificationChannel(createNotifyChannel(true));
            IMMessage message = event.get(0).getMessage();
            String title = "";
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                title = message.getFromNick();
            } else {
                // Group sessions take the team name from the blocking local team query.
                Team team = NIMClient.getService(TeamService.class).queryTeamBlock(message.getSessionId());
                title = team.getName();
            }
            String messagecontent = "";
            // With "no detail" on, the text becomes a generic string: the team text for team and
            // super-team sessions, the friend text for P2P, the friend text for avchat in other
            // session types, and an empty string otherwise.
            if (!notifyViewModel.getPushShowNoDetail()) {
                messagecontent = message.getContent();
            } else {
                if (message.getSessionType() == SessionTypeEnum.Team || message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
                    messagecontent = getString(R.string.message_notifycontent_team);
                } else if (message.getSessionType() == SessionTypeEnum.P2P) {
                    messagecontent = getString(R.string.message_notifycontent_friend);
                } else {
                    if (message.getMsgType() == MsgTypeEnum.avchat) {
                        messagecontent = getString(R.string.message_notifycontent_friend);
                    }
                }
            }

            Notification builder =
                    new NotificationCompat.Builder(this, ChannelMessageBell)
                            .setSmallIcon(R.mipmap.logo_letu)
                            .setContentTitle(title)
                            .setContentText(messagecontent)
                            .setContentIntent(intent)
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .build();
            // Fixed id 0, so each new notification replaces the previous one instead of stacking.
            manager.notify(0, (Notification) builder);
        }
    }

    /**
     * Builds a channel whose id is the message-bell name when message is true, and the call-bell
     * name otherwise. The sound URI is a raw resource looked up by that same name. If
     * getIdentifier finds no resource it returns 0, and the URI then ends in /0.
     */
    public NotificationChannel createNotifyChannel(boolean message) {
        String channelID = "";
        if (message) {
            channelID = ChatDataUtils.getMessageBell(IMKitClient.getUserInfo());
        } else {
            channelID = ChatDataUtils.getCellBell(IMKitClient.getUserInfo());
        }
        LogUtils.d("channelID==" + channelID);
        Uri defaultUri =
                Uri.parse(
                        "android.resource://com.eltadex.lewan/raw/"
                                + getResources().getIdentifier(channelID, "raw", getPackageName()));
        // The display name is always bell_default, whichever bell is chosen; lights and vibration
        // are enabled on top of the custom sound.
        NotificationChannel channel =
                new NotificationChannel(
                        channelID,
                        IMApplication.getAppContext().getString(R.string.bell_default),
                        NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setSound(defaultUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
        return channel;
    }


    /**
     * 是否有导航栏，导航栏高度返回，无导航栏返回0
     *
     * @return
     */
    public int getNavigationBarHeight(Context context, int heightz) {
        // Returns the system navigation_bar_height dimension when isNavBarVisible reports a gap
        // below the visible frame, and 0 otherwise. heightz must be the full decor height measured
        // after layout.
        Resources resources = context.getResources();
        if (isNavBarVisible(this, heightz)) {
            //获取导航栏的高度
            int hei = resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height",
                    "dimen", "android"));
            return hei;
        }
        return 0;
    }

    /**
     * 是否有导航栏
     *
     * @return
     */
    private boolean isNavBarVisible(Activity activity, int heightz) {
        // Treats any gap between the full window height and the bottom of the visible display
        // frame as a navigation bar. For example, height 2400 with frame bottom 2274 gives 126 >
        // 0, so the result is true; equal values give false. Anything else that shrinks the
        // visible frame at measuring time counts as well.
        int bottom = 0;
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        LogUtils.i("高度是多少：" + heightz + ";;" + rect.bottom);
        bottom = heightz - rect.bottom;

        boolean result = false;
        if (bottom > 0) {
            result = true;
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Below API 30 the start theme is applied and system UI flags and the status bar colour
        // are cleared. This happens before super.onCreate so the theme is in place before any view
        // is created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            this.setTheme(R.style.AppThemeStart1);
            this.getWindow().getDecorView().setSystemUiVisibility(
                    0);
            this.getWindow().setStatusBarColor(0);
        }
        // Both branches let content draw behind the system bars; the bottomV spacer sized later
        // keeps the tab bar clear of the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getWindow().setDecorFitsSystemWindows(false);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        super.onCreate(savedInstanceState);
        ALog.d("LAILIAOLIAO", "MainActivity:onCreate");
        // Obtained before the login check because initNotifications and setNotifications both read
        // it.
        notifyViewModel =
                new ViewModelProvider(this)
                        .get(SettingNotifyViewModel.class);

        // With no IM account the welcome screen opens and nothing else is set up. onDestroy still
        // runs afterwards, which is why it null-checks mEventSubscription.
        if (TextUtils.isEmpty(IMKitClient.account())) {
            startActivity(new Intent(MainActivity.this, WelcomeActivity.class));
            finish();
            return;
        }

        activityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(activityMainBinding.getRoot());
        // On API 30+, waits for the first layout pass to measure the real window height. It then
        // sizes bottomV to the navigation bar height and sets dark navigation-bar icons. The
        // listener removes itself so this runs only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewTreeObserver observer = getWindow().getDecorView().getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 当布局完成后，可以获取视图的尺寸

                    if (Build.VERSION.SDK_INT >= 16) {
                        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    int height = getWindow().getDecorView().getRootView().getHeight();
                    int width = getWindow().getDecorView().getRootView().getWidth();
                    Log.d("ViewSize", "Height: " + height + ", Width: " + width);
                    WindowCompat.setDecorFitsSystemWindows(MainActivity.this.getWindow(), false);
                    ViewGroup.LayoutParams layoutParams = activityMainBinding.bottomV.getLayoutParams();
                    layoutParams.height = getNavigationBarHeight(MainActivity.this, height);
                    activityMainBinding.bottomV.setLayoutParams(layoutParams);
                    MainActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
            });
        }
        // Clears the customer-service flag on every create; getServiceId sets it again when the
        // account is in the staff list.
        ChatDataUtils.set(MainActivity.this, "serviceLogin", false);
        // Copies the stored gift red-packet switch into the chat kit's shared constant before any
        // chat UI reads it.
        ChatKitUIConstant.isSendGiftRedPacket = DataUtils.getIsSendGiftRedPacket();
        // Must follow setContentView, because initView works through activityMainBinding.
        initView();
        // Registered here and unregistered in onDestroy, so background notifications live as long
        // as this activity.
        ChatObserverRepo.registerReceiveMessageObserve(receiveMessageObserver);

        initNotifications();
        // setConfig runs synchronously before getConfig's asynchronous response. The reset to
        // false therefore always comes first and cannot overwrite the server's value.
        setConfig();
        getWallet();
        getConfig();

        // The Activity Result API only allows registration before the activity is STARTED, so
        // every launcher is created in onCreate.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                results -> {
                    if (results != null) {
                        Iterator<Map.Entry<String, Boolean>> iterator = results.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, Boolean> entry = iterator.next();
                            String key = entry.getKey().toString();
                            if (entry.getValue()) {

                                //成功了
                                if (TextUtils.equals(key, Manifest.permission.CAMERA)) {
                                    // When camera access is granted, scanning starts at once with
                                    // the same request code and options as toScan.
                                    ScanUtilNew.startScan(this, REQUEST_CODE_FOR_QRCODE_SCAN, new HmsScanAnalyzerOptions.Creator()
                                            .setHmsScanTypes(8191)
                                            .create());
                                }
                            } else {
                                // shouldShowRequestPermissionRationale is true after an ordinary
                                // denial, so the generic tip is shown. It is false after a
                                // permanent denial, and then the permission-specific text from
                                // getPermissionText explains what is needed.
                                if (shouldShowRequestPermissionRationale(key)) {
                                    ToastX.showShortToast(getResources().getString(com.hblx.letu2.R.string.permission_deny_tips));
                                } else {
                                    ToastX.showShortToast(getPermissionText(key));
                                }
                            }
                        }

                    }
                });
        permissionLauncher1 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                results -> {
                    if (results != null) {
                        Iterator<Map.Entry<String, Boolean>> iterator = results.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, Boolean> entry = iterator.next();
                            String key = entry.getKey().toString();
                            if (entry.getValue()) {

                                //成功了
                                if (TextUtils.equals(key, Manifest.permission.READ_MEDIA_IMAGES) || TextUtils.equals(key, Manifest.permission.READ_MEDIA_VIDEO)) {
                                    //保存二维码
                                    doSaveQrcode();
                                }
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (shouldShowRequestPermissionRationale(key)) {
                                        ToastX.showShortToast(getString(com.hblx.letu2.R.string.permission_deny_tips));
                                    } else {
                                        ToastX.showShortToast(getString(com.hblx.letu2.R.string.permission_storage));
                                    }
                                }

                            }
                        }

                    }
                });
        changeSystemLanguage();
        setAlias();
        getBlacks();
        initRing();
        SettingRepo.setMessageNotification(false);

        // Handles deep-link values that were stored before the activity existed; onNewIntent
        // repeats this for later deliveries.
        gotoSheme();

        // Only the follow-user change code reloads the session list used for sharing; every other
        // integer posted to RxBus is ignored here.
        mEventSubscription = RxBus.getInstance().toObservable(Integer.class)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .subscribe(o -> {
                    if (o == IMUIKitConfig.CHANGE_FOLLOW_USER) {
                        shareDateUtils.getAllSessionList();
                    }
                });
        // Version check runs last, after everything the screen needs has been requested.
        getVersion();
    }

    private void getVersion() {
        try {
            // Version query with fixed arguments and the installed version code. The outer try
            // only catches exceptions thrown while building the request; response errors arrive in
            // onError.
            Api.getInstance().version(
                            7, DataUtils.getVersionCode(this), "1703655363476242434")
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result<List<VersionBean>>>() {
                        @Override
                        public void onSuccess(Result<List<VersionBean>> feedbackResp) {
                            // Only the first entry matters. If its versionNumber is greater than
                            // the installed code (for example 13 against 12) the dialog is shown;
                            // an equal or lower number shows nothing.
                            if (feedbackResp.data != null && feedbackResp.data.size() > 0) {
                                versionBean = feedbackResp.data.get(0);
                                try {
                                    int versionCode = DataUtils.getVersionCode(MainActivity.this);
                                    if (versionBean.getVersionNumber() > versionCode) {
                                        String title = String.format(getString(R.string.updateversion_txt), versionBean.getVersionName());
                                        String downText = getDownloadText(versionBean);
                                        String quxiao = getString(R.string.xiacigengxin_txt);
                                        String xiaz = getString(R.string.login_form_have_latest_version_update_now);
                                        // The dialog's last argument is true only when
                                        // forceDownload is 0. The cancel callback does nothing, so
                                        // cancelling just closes the dialog.
                                        VersionDialog versionForm = new VersionDialog(MainActivity.this, title, downText, quxiao,
                                                xiaz, versionBean.getForceDownload() == 0);
                                        versionForm.setOnToActionListener(new VersionDialog.OnToActionListener() {
                                            @Override
                                            public void toSumbit() {
                                                checkUpdate(versionBean.getDownloadAddress());
                                            }

                                            @Override
                                            public void toCancel() {

                                            }
                                        });
                                        versionForm.show();

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String error) {
                            LogUtils.i("获取到的错误:" + code + error);
                            ToastX.showShortToast(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the download address to the AppUpdater library, which takes over downloading the
     * package.
     */
    private void checkUpdate(String apkUrl) {
        AppUpdater appUpdater = new AppUpdater(this, apkUrl);
        appUpdater.start();
    }

    private String getDownloadText(VersionBean versionBean) {
        // The stored "locale" setting picks the hint: 1 (the default) zh-CN, 2 en-US, 3 ja-JP, any
        // other value zh-TW. The server sends line breaks as the two characters backslash and n,
        // so "a\\nb" becomes "a", a line break, then "b".
        int locale = DataUtils.get(this, "locale", 1);
        switch (locale) {
            case 1:
                return versionBean.getUpgradeHintZhCn().replace("\\n", "\n");
            case 2:
                return versionBean.getUpgradeHintEnUs().replace("\\n", "\n");
            case 3:
                return versionBean.getUpgradeHintJaJp().replace("\\n", "\n");
            default:
                return versionBean.getUpgradeHintZhTw().replace("\\n", "\n");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Does not call setIntent, so getIntent(), which the skin restart uses, still returns the
        // original launching intent.
        super.onNewIntent(intent);
        gotoSheme();
    }

    private void gotoSheme() {
        // The push payload is JSON. sessiontype 1 opens a P2P chat with the session id as account,
        // and 2 opens a team chat with the team from the blocking local query. The payload is
        // emptied afterwards so a later onNewIntent does not open the chat again.
        if (!TextUtils.isEmpty(IMApplication.fcmpayload)) {
            MessagefcmBean messagefcmBean = GsonUtils.getObjFromJSON(IMApplication.fcmpayload, MessagefcmBean.class);
            if (messagefcmBean != null) {
                if (messagefcmBean.getSessiontype() == 1) {
                    XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                            .withParam("chat_account_id", messagefcmBean.getSessionid()).withContext(MainActivity.this).navigate();
                }
                if (messagefcmBean.getSessiontype() == 2) {
                    Team team = NIMClient.getService(TeamService.class).queryTeamBlock(messagefcmBean.getSessionid());
                    XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                            .withParam("chat_account", team).withContext(MainActivity.this).navigate();
                }
            }
            IMApplication.fcmpayload = "";
        }
        if (!TextUtils.isEmpty(IMApplication.schemeUserId)) {
            // Each deep-link action is posted to run after onCreate or onNewIntent returns. The
            // lambdas read the IMApplication fields when they run, not when they are posted.
            new Handler().postDelayed(() -> {
                XKitRouter.withKey("imkit://contact/userInfo.page")
                        .withContext(this)
                        .withParam("contact_accountId", IMApplication.schemeUserId)
                        .withParam("userId", IMApplication.schemeUserId)
                        .navigate();
            }, 100);

        }
        if (!TextUtils.isEmpty(IMApplication.schemeTeamId)) {
            // The join sheet uses a longer delay; showQrcodeView sets schemeTeamId to null once
            // the sheet is shown.
            new Handler().postDelayed(() -> {

                toShareQrcode(IMApplication.schemeTeamId, IMApplication.schemeCode);
            }, 500);

        }
        if (!TextUtils.isEmpty(IMApplication.schemeSilverQrCode)) {
            new Handler().postDelayed(() -> {
                Intent intent = new Intent(this, JsBridgeActivity.class);
                // The silver-machine page is SILVER_URL plus the code, opened in the web container
                // with both isV and isGame set to false.
                intent.putExtra("url", IMUIKitConfig.SILVER_URL + IMApplication.schemeSilverQrCode);
                intent.putExtra("isV", false);
                intent.putExtra("isGame", false);
                startActivity(intent);
            }, 100);

        }
    }

    private void toShareQrcode(String schemeTeamId, String topId) {
        // Without an invite code the join sheet opens with no inviter. Otherwise the inviter's
        // account is looked up first, and the sheet only appears if that lookup returns data;
        // errors show nothing.
        if (TextUtils.isEmpty(topId)) {
            showQrcodeView(schemeTeamId, null);
        } else {
            Api.getInstance().getAccountByInviteCode(topId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result<LoginBean>>() {
                        @Override
                        public void onSuccess(Result<LoginBean> feedbackResp) {
                            if (feedbackResp != null && feedbackResp.data != null) {
                                showQrcodeView(schemeTeamId, feedbackResp.data);
                            }
                        }

                        @Override
                        public void onError(int code, String error) {
                        }
                    });
        }
    }

    public void changeWallet(WalletBean walletBean) {
        // Replaces the cached wallet that any pay dialog built afterwards receives.
        this.walletBean = walletBean;
    }

    protected void getBlacks() {
        // Stores the server's integer blacklist in ChatBaseFragment's shared field. On error the
        // previous value is kept.
        com.netease.yunxin.kit.chatkit.ui.network.Api.getInstance().blocks()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.netease.yunxin.kit.chatkit.ui.network.BaseObserver<com.netease.yunxin.kit.chatkit.ui.network.Result<List<Integer>>>() {
                    @Override
                    public void onSuccess(com.netease.yunxin.kit.chatkit.ui.network.Result<List<Integer>> feedbackResp) {
                        ChatBaseFragment.blacks = feedbackResp.data;
                    }

                    @Override
                    public void onError(int code, String error) {
                    }
                });
    }


    public void setUnReadChat(int num) {
        // 0 hides the badge; any other value shows it, capped as text, so 150 shows "99+" and 42
        // shows "42".
        if (num == 0) {
            activityMainBinding.chatunread.setVisibility(View.GONE);
        } else {
            activityMainBinding.chatunread.setVisibility(View.VISIBLE);
            activityMainBinding.chatunread.setText(num > 99 ? "99+" : String.valueOf(num));
        }
    }

    public void hideUnReadChat() {
        activityMainBinding.chatunread.setVisibility(View.GONE);
    }

    private void initNotifications() {
        // Registered here, so this method may only run during onCreate. The empty callback means a
        // refusal is simply ignored.
        permissionLauncherNot = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                results -> {

                });
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //申请通知权限
            boolean grantedNOtify = PermissionUtils.hasPermissions(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS);
            if (!grantedNOtify) {
                permissionLauncherNot.launch(new String[]{Manifest.permission.POST_NOTIFICATIONS});
            }
        }
        // 后台收到消息时的本地通知服务（前台服务）；isShowNoDetail 为 true 时通知中不显示消息内容
        Intent notifyService = new Intent(this, NotificationMsgService.class);
        notifyService.putExtra("isShowNoDetail", notifyViewModel.getPushShowNoDetail());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(notifyService);
        } else {
            startService(notifyService);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    public void getServiceId() {
        // Fetches the customer-service staff ids for the configured substation. If the current
        // account is among them, serviceLogin is set to true. A non-empty list is always cached as
        // JSON under a key built from SERVICES_IDS_TAG and the account. An empty or missing list
        // writes nothing, so serviceLogin keeps the false set in onCreate.
        Api.getInstance().helpCenterStaffsServiceId(IMUIKitConfig.SUBSTATIONID)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<List<String>>>() {
                    @Override
                    public void onSuccess(Result<List<String>> o) {
                        if (o.data != null && o.data.size() > 0) {
                            //判断客服id列表里是否含有当前账号
                            if (o.data.contains(IMKitClient.account())) {
                                ChatDataUtils.set(MainActivity.this, "serviceLogin", true);
                            }
                            DataUtils.set(MainActivity.this, IMUIKitConfig.SERVICES_IDS_TAG + "_" + IMKitClient.account(), GsonUtils.beanToJSONString(o.data));
                        }
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
    }

    private void initView() {
        boolean isCommonSkin = AppSkinConfig.getInstance().getAppSkinStyle() == AppSkinConfig.AppSkin.commonSkin;
        ALog.d("LAILIAOLIAO", "MainActivity:initView");
        // The contact, conversation and chat kits are configured before the fragments below are
        // created.
        loadConfig();
        List<Fragment> fragmentList = new ArrayList<>();
        chatTabFragment = new ChatTabFragment();
        walletFragment = new MineFragment();
        fragmentList.add(chatTabFragment);
        fragmentList.add(walletFragment);

        fragmentAdapter = new FragmentAdapter(this);
        fragmentAdapter.setFragmentList(fragmentList);
        activityMainBinding.viewPager.setAdapter(fragmentAdapter);
        activityMainBinding.viewPager.setCurrentItem(START_INDEX, false);
        // A limit equal to the page count (2) keeps both fragments alive, so switching tabs never
        // recreates them.
        activityMainBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        activityMainBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                resetTabStyle();
                if (position == 0) {
                    //消息
                    activityMainBinding.contact.setTextColor(getResources().getColor(R.color.color_fe6881));
                    activityMainBinding.contact.setCompoundDrawablesWithIntrinsicBounds(null,
                            getResources().getDrawable(R.mipmap.chat_img_t), null, null);
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    );
                } else {
                    //我的
                    activityMainBinding.mine.setTextColor(getResources().getColor(R.color.color_fe6881));
                    activityMainBinding.mine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.wo_t), null, null);
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    );
                }
            }
        });
        // Starting on the contact group makes resetTabSkin select page 0 and highlight the contact
        // tab.
        mCurrentTab = activityMainBinding.contactBtnGroup;
        resetTabSkin(isCommonSkin);
        checkZhiWen();
        // Sessions and friends are loaded up front so the share sheet has targets ready.
        shareDateUtils = new ShareDateUtils();
        shareDateUtils.getAllSessionList();
        shareDateUtils.getLocFriends();
    }

    private void checkZhiWen() {
        // A stored fingerprint preference is cleared when the device has no sensor or no enrolled
        // fingerprints. Payments then open the password dialog instead of the fingerprint one.
        boolean hasFinger = DataUtils.get(MainActivity.this, "hasFinger", false);
        if (hasFinger && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerManager.SupportResult supportResult = FingerManager.checkSupport(this);
            switch (supportResult) {
                case DEVICE_UNSUPPORTED:
                    DataUtils.set(this, "hasFinger", false);
                    break;
                case SUPPORT_WITHOUT_DATA:
                    DataUtils.set(this, "hasFinger", false);
                    break;
                default:
                    break;
            }
        }
        // Refreshes the library's stored fingerprint data on API 23+; checkPayFinger does the same
        // when it detects a change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerManager.updateFingerData(this);
        }

    }

    /**
     * 相机执行后返回的结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data for the scan request is handled; a cancelled scan or
        // an empty decoded value does nothing.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_FOR_QRCODE_SCAN) {
                Object obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    if (!TextUtils.isEmpty(((HmsScan) obj).getOriginalValue())) {
                        String result = ((HmsScan) obj).getOriginalValue();
                        Log.v("LAILIAOLIAO", "二维码是啥：" + result);
                        processQRCodeScanResult(this, result);

                    }
                }
            }
        }
    }

    /**
     * 处理二维码扫描结果
     *
     * @param activity
     * @param originalQrcodeStr
     */
    public void processQRCodeScanResult(final Activity activity, String originalQrcodeStr) {
        // Routes a scanned string. Links starting with the app's share prefix are checked in a
        // fixed order: userId, then teamId, then machineId with orderNo, then silver_qr_code. A
        // string containing both userId and teamId therefore opens the profile. Anything else goes
        // through QRCodeScheme. An exception anywhere returns silently, without an error dialog.
        if (originalQrcodeStr != null) {
            LogUtils.i("扫码出来的数据是啥：" + originalQrcodeStr);
            try {
                if (originalQrcodeStr.startsWith(IMUIKitConfig.SHARE_INVCODE_START) && originalQrcodeStr.contains("userId")) {
                    // The share prefix is replaced with an ordinary https base so Uri can parse
                    // the query. For example, prefix + "?userId=42" yields "42".
                    String accid = Uri.parse(originalQrcodeStr.replace(IMUIKitConfig.SHARE_INVCODE_START, "https://www.baidu.com")).getQueryParameter("userId");
                    XKitRouter.withKey("imkit://contact/userInfo.page").withContext(activity).withParam("contact_accountId", accid).withParam("userId", accid).navigate();

                } else if (originalQrcodeStr.startsWith(IMUIKitConfig.SHARE_INVCODE_START) && originalQrcodeStr.contains("teamId")) {
                    Uri uri = Uri.parse(originalQrcodeStr.replace(IMUIKitConfig.SHARE_INVCODE_START, "https://www.baidu.com"));
                    String teamId = uri.getQueryParameter("teamId");
                    String code = uri.getQueryParameter("code");
                    toShareQrcode(teamId, code);

                } else if (originalQrcodeStr.startsWith(IMUIKitConfig.SHARE_INVCODE_START) && originalQrcodeStr.contains("machineId") && originalQrcodeStr.contains("orderNo")) {
                    Uri uri = Uri.parse(originalQrcodeStr.replace(IMUIKitConfig.SHARE_INVCODE_START, "https://www.baidu.com"));
                    String machineId = uri.getQueryParameter("machineId");
                    String orderNo = uri.getQueryParameter("orderNo");
                    String money = uri.getQueryParameter("money");
                    // Gift machine: the order number, machine id and money go to showGiftView,
                    // which starts the cabinet payment flow.
                    showGiftView(machineId, orderNo, money);

                } else if (originalQrcodeStr.startsWith(IMUIKitConfig.SHARE_INVCODE_START) && originalQrcodeStr.contains("silver_qr_code")) {
                    Uri uri = Uri.parse(originalQrcodeStr.replace(IMUIKitConfig.SHARE_INVCODE_START, "https://www.baidu.com"));
                    String silver_qr_code = uri.getQueryParameter("silver_qr_code");
                    Intent intent = new Intent(MainActivity.this, JsBridgeActivity.class);
                    intent.putExtra("url", IMUIKitConfig.SILVER_URL + silver_qr_code);
                    intent.putExtra("isV", false);
                    intent.putExtra("isGame", false);
                    startActivity(intent);
                } else {
                    // Splits the code into scheme, value and user id. For the payment schemes, the
                    // user id field is passed on as the amount.
                    QRCodeScheme.QRCodeData codeData = QRCodeScheme.parseCodeData(originalQrcodeStr);
                    String originalValue = codeData.getScheme();
                    String sesssionId = codeData.getValue();
                    String orinialData = codeData.getUserId();
                    if (CommonUtils.isStringEmpty(originalValue, true)
                            || CommonUtils.isStringEmpty(sesssionId, true)
                    ) {
                        // http values carrying a deviceId under the machine-download host go to
                        // the device authorize page. Other http values open in an external viewer,
                        // and non-http values get the unsupported-content dialog.
                        if (originalValue.startsWith("http")) {
                            if (originalValue.startsWith("https://admin.alpha-host.example/") && originalValue.contains("deviceId")) {
                                sendMachine(originalValue);
                            } else {
                                Intent intent2 = new Intent();
                                intent2.setAction(Intent.ACTION_VIEW);
                                intent2.setData(Uri.parse(originalValue));
                                startActivity(intent2);
                            }

                        } else {
                            showErrCode(getString(R.string.qrcode_scan_activity_not_surpport_qrcontent));
                        }
                    } else {
                        // App schemes map to actions: add_user opens a profile, qr_code_login
                        // opens web-login authorization, join_group opens the join sheet with the
                        // user's own invite code, payment_code and biz_receive_qr_code open
                        // PaymentActivity (the latter with userType 1), the ATM and bead schemes
                        // start payments, and silver_qr_code opens the web container.
                        switch (originalValue) {
                            case "time_go_mm://add_user/":
                                XKitRouter.withKey("imkit://contact/userInfo.page").withContext(activity).withParam("contact_accountId", sesssionId).withParam("userId", sesssionId).navigate();
                                break;
                            case "time_go_mm://qr_code_login/":
                                showShouQuan(sesssionId);
                                break;
                            case "time_go_mm://join_group/":
                                // The invite code comes from locally stored user info. If that is
                                // missing, the exception ends up in the outer catch and nothing
                                // happens.
                                toShareQrcode(sesssionId, DataUtils.getLocUserInfo().getInviteCode());
                                break;
                            case "time_go_mm://payment_code/":
                                Intent intent2 = new Intent(MainActivity.this, PaymentActivity.class);
                                intent2.putExtra("userId", sesssionId);
                                startActivity(intent2);
                                break;
                            case "time_go_mm://payment_atm/":
                                // Every payment scheme passes the same gates: no bind data means
                                // nothing happens, no bound phone opens the bind prompt, and no
                                // pay password opens the set-password prompt. Otherwise the
                                // fingerprint dialog opens when the "hasFinger" preference is on,
                                // and the password dialog when it is off.
                                if (bindBean != null) {
                                    //查看是否绑定手机号
                                    if (!bindBean.getPhoneBind()) {
                                        showDialog();
                                        return;
                                    }
                                    if (!bindBean.getPayPasswordSet()) {
                                        showDialogPay();

                                    } else {
                                        boolean hasFinger = DataUtils.get(MainActivity.this, "hasFinger", false);
                                        if (hasFinger) {
                                            showPayCashFingerDialog(sesssionId, orinialData,
                                                    TYPE_PAYMENT_DUIBI
                                            );
                                        } else {
                                            showPayCashDialog(sesssionId, orinialData, TYPE_PAYMENT_DUIBI);
                                        }
                                    }
                                }
                                break;
                            case "time_go_mm://payment_bead/":
                                //珠子机支付
                                if (bindBean != null) {
                                    //查看是否绑定手机号
                                    if (!bindBean.getPhoneBind()) {
                                        showDialog();
                                        return;
                                    }
                                    if (!bindBean.getPayPasswordSet()) {
                                        showDialogPay();

                                    } else {
                                        boolean hasFinger = DataUtils.get(MainActivity.this, "hasFinger", false);
                                        if (hasFinger) {
                                            showPayCashFingerDialog(sesssionId, orinialData,
                                                    TYPE_PAYMENT_BEAD
                                            );
                                        } else {
                                            showPayCashDialog(sesssionId, orinialData, TYPE_PAYMENT_BEAD);
                                        }
                                    }
                                }

                                break;
                            case "time_go_mm://silver_qr_code/":
                                //银币机
                                Intent intent = new Intent(MainActivity.this, JsBridgeActivity.class);
                                intent.putExtra("url", IMUIKitConfig.SILVER_URL + sesssionId);
                                intent.putExtra("isV", false);
                                intent.putExtra("isGame", false);
                                startActivity(intent);
                                break;
                            case "time_go_mm://biz_receive_qr_code/":
                                Intent intent1 = new Intent(MainActivity.this, PaymentActivity.class);
                                intent1.putExtra("userId", sesssionId);
                                intent1.putExtra("userType", 1);
                                startActivity(intent1);
                                break;
                            default:
                                if (originalValue.startsWith("http")) {
                                    if (originalValue.startsWith("http://admin.beta-host.example/") && originalValue.contains("deviceId")) {
                                        sendMachine(originalValue);
                                    } else {
                                        Intent intent4 = new Intent();
                                        intent4.setAction(Intent.ACTION_VIEW);
                                        intent4.setData(Uri.parse(originalValue));
                                        startActivity(intent4);
                                    }

                                } else {
                                    showErrCode(getString(R.string.qrcode_scan_activity_not_surpport_qrcontent));
                                }
                                break;
                        }

                    }
                }
            } catch (Exception e) {
                return;
            }

        } else {
            //二维码无效
            showErrCode(getString(R.string.qrcode_scan_activity_not_invalid_qrcode));
        }
    }

    private void showGiftView(String machineId, String orderNos, String moneys) {
        // Stored before the gates run, so toChange1 sends this order number even if the payment is
        // only confirmed later through a dialog.
        orderNo = orderNos;
        if (bindBean != null) {
            //查看是否绑定手机号
            if (!bindBean.getPhoneBind()) {
                showDialog();
                return;
            }
            if (!bindBean.getPayPasswordSet()) {
                showDialogPay();
            } else {
                boolean hasFinger = DataUtils.get(MainActivity.this, "hasFinger", false);
                if (hasFinger) {
                    showPayCashFingerDialog(machineId, moneys, TYPE_PAYMENT_GIFT);
                } else {
                    showPayCashDialog(machineId, moneys, TYPE_PAYMENT_GIFT);
                }
            }
        }

    }

    /**
     * 扫码登录时跳转到授权页
     *
     * @param value
     */
    private void showShouQuan(String value) {
        // Web login authorization: the scanned value goes in as deviceId and isWebLogin is true;
        // sendMachine opens the same page without that flag.
        Intent intent = new Intent(this, AuthorizeActivity.class);
        intent.putExtra("deviceId", value);
        intent.putExtra("isWebLogin", true);
        startActivity(intent);
    }

    private void showPayCashDialog(String did, String number, int type) {
        // The amount string is parsed as an integer and turned back into text, so "007" is shown
        // as "7" and "1.5" throws. The first dialog, with ATM text, is kept for
        // TYPE_PAYMENT_DUIBI; GIFT and BEAD replace it with their own text, and GIFT also passes
        // an extra argument.
        payDialog = new PayCashDialog(this, "" + Integer.parseInt(number), true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.duibiji_txt)));
        if (type == TYPE_PAYMENT_GIFT) {
            payDialog = new PayCashDialog(this, "" + Integer.parseInt(number), true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.duibiji_txt2)), 1);
        } else if (type == TYPE_PAYMENT_BEAD) {
            payDialog = new PayCashDialog(this, "" + Integer.parseInt(number), true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.shuzhuji_txt)));
        }
        payDialog.setOntoAlbumListener(new PayCashDialog.OnListItemClickListener() {
            @Override
            public void onPayPass(String password) {
                // A password confirmation calls the endpoint for the type with verify code 1:
                // DUIBI calls toChange (ATM), BEAD calls toChange2, and anything else, meaning
                // GIFT, calls toChange1 (cabinet).
                if (type == TYPE_PAYMENT_DUIBI) {
                    toChange(password, did, number, 1);
                } else if (type == TYPE_PAYMENT_BEAD) {
                    toChange2(password, did, number, 1);
                } else {
                    toChange1(password, did, number, 1);
                }
            }

            @Override
            public void onChangeFinger() {
                // Switches to the fingerprint dialog for the same device, amount and type.
                showPayCashFingerDialog(did, number, type);
            }

            @Override
            public void dimess() {
                payDialog.dismiss();
            }
        });
        payDialog.show();
    }

    private void toChange(String password, String did, String number, int type) {
        // The amount is sent in hundredths, so "25" becomes 2500. payVerifyCode is 1 for a
        // password and 2 for a fingerprint. The password is only added when present, so the
        // fingerprint path sends none. After success the wallet is refetched, which also posts it
        // on RxBus.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", Integer.parseInt(number) * 100);
        params.put("payVerifyCode", type);
        if (!TextUtils.isEmpty(password)) {
            params.put("payPassword", password);
        }
        params.put("deviceId", did);
        Api.getInstance().selfHelpATM(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        ToastX.showShortToast(getString(R.string.zhiufuchengg_txt));
                        getWallet();
                    }

                    @Override
                    public void onError(int code, String error) {
                        ToastX.showShortToast(error);
                    }
                });
    }

    private void showPayCashFingerDialog(String did, String number, int type) {
        // Same layout as showPayCashDialog: ATM text by default, replaced for GIFT (with an extra
        // true) and for BEAD. The number is parsed as an integer here too.
        payCashFingerDialog = new PayCashFingerDialog(this, "" + Integer.parseInt(number), true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.duibiji_txt)));
        if (type == TYPE_PAYMENT_GIFT) {
            payCashFingerDialog = new PayCashFingerDialog(this, "" + Integer.parseInt(number), true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.duibiji_txt2)), true);
        } else if (type == TYPE_PAYMENT_BEAD) {
            payCashFingerDialog = new PayCashFingerDialog(this, "" + Integer.parseInt(number), true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.shuzhuji_txt)));
        }
        payCashFingerDialog.setOntoAlbumListener(new PayCashFingerDialog.OnListItemClickListener() {

            @Override
            public void onChangePassword() {
                // Lets the user fall back to the password dialog with the same arguments.
                showPayCashDialog(did, number, type);
            }

            @Override
            public void toFinger() {
                // The fingerprint check only starts on API 23+; on older versions tapping it does
                // nothing.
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

    private void checkPayFinger(String did, String number, int type) {
        // Starts a fingerprint prompt whose title, description and negative text are blank. On
        // success it closes the fingerprint dialog and calls the endpoint for the type with no
        // password and verify code 2.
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
                        if (type == TYPE_PAYMENT_DUIBI) {
                            toChange(null, did, number, 2);

                        } else if (type == TYPE_PAYMENT_BEAD) {
                            toChange2(null, did, number, 2);
                        } else {
                            toChange1(null, did, number, 2);
                        }
                    }

                    @Override
                    public void onError(String des) {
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
                        FingerManager.updateFingerData(MainActivity.this);
                        new Handler().postDelayed(() -> {
                            checkPayFinger(did, number, type);
                        }, 1000);
                    }
                })
                .create()
                .startListener(this);
    }

    private void toChange1(String password, String did, String number, int type) {
        // Cabinet (gift machine) payment: the amount is parsed as a long and multiplied by 100.
        // The order number from the last showGiftView call is sent, together with the verify code
        // and an optional password.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", Long.parseLong(number) * 100);
        params.put("orderNo", orderNo);
        params.put("payVerifyCode", type);
        if (!TextUtils.isEmpty(password)) {
            params.put("payPassword", password);
        }
        Api.getInstance().cabinet(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        ToastX.showShortToast(getString(R.string.zhiufuchengg_txt));
                        getWallet();
                    }

                    @Override
                    public void onError(int code, String error) {
                        ToastX.showShortToast(error);
                    }
                });
    }

    private void toChange2(String password, String did, String number, int type) {
        // Bead-machine payment with the same parameters as the ATM payment: amount in hundredths,
        // verify code, optional password and device id.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", Integer.parseInt(number) * 100);
        params.put("payVerifyCode", type);
        if (!TextUtils.isEmpty(password)) {
            params.put("payPassword", password);
        }
        params.put("deviceId", did);
        Api.getInstance().danzhuPay(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        ToastX.showShortToast(getString(R.string.zhiufuchengg_txt));
                        getWallet();
                    }

                    @Override
                    public void onError(int code, String error) {
                        ToastX.showShortToast(error);
                    }
                });
    }

    /**
     * 现金转账支付
     *
     * @param password
     * @param bizId
     * @param amount
     * @param type
     */
    private void toChange3(String password, String bizId, String amount, int type) {
        // Cash transfer payment: the amount in hundredths, the verify code, an optional password
        // and the business id go to transferCashPay, and the wallet is refetched after success.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", Integer.parseInt(amount) * 100);
        params.put("payVerifyCode", type);
        if (!TextUtils.isEmpty(password)) {
            params.put("payPassword", password);
        }
        params.put("bizId", bizId);
        Api.getInstance().transferCashPay(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        ToastX.showShortToast(getString(R.string.zhiufuchengg_txt));
                        getWallet();
                    }

                    @Override
                    public void onError(int code, String error) {
                        ToastX.showShortToast(error);
                    }
                });


    }

    private void showErrCode(String errInfo) {
        // Information-only dialog: the cancel text is empty and both callbacks do nothing, so it
        // only shows the message.
        ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(this, errInfo, "", getString(R.string.general_got_it), false);
        actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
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
     * Join-group sheet. A team found locally shows its icon (or the default head) and name.
     * Members get "enter", which opens the chat; others get "join", which sends an application. An
     * unknown team shows "join" and getJoinInfo fills the header from a server search. The
     * application message is JSON with the inviter's nickname, uid and invite code when an inviter
     * is known, and null otherwise.
     */
    private void showQrcodeView(String teamId, LoginBean loginBean) {
        BottomSheetDialog dialogToJoin = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View joinRootView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_join_group, null);
        coloseIv = joinRootView.findViewById(R.id.colose_iv);
        joinTitleTv = joinRootView.findViewById(R.id.join_title_tv);
        groupHeadIv = joinRootView.findViewById(R.id.group_head_iv);
        joinTv = joinRootView.findViewById(R.id.join_tv);
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        groupNameTv = joinRootView.findViewById(R.id.group_name_tv);
        if (team != null) {
            if (TextUtils.isEmpty(team.getIcon())) {
                groupHeadIv.setData(com.hblx.letu2.R.mipmap.ic_group_defaulthead, "head");
            } else {
                groupHeadIv.setData(team.getIcon(), team.getName());
            }
            groupNameTv.setText(team.getName());
            if (team.isMyTeam()) {
                joinTitleTv.setText(R.string.jinru_group_txt);
                joinTv.setText(R.string.jinru_group_txt);
            } else {
                joinTitleTv.setText(R.string.join_group_txt);
                joinTv.setText(R.string.join_group_txt);
            }
            joinTv.setOnClickListener(v -> {
                if (team.isMyTeam()) {
                    dialogToJoin.dismiss();
                    XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                            .withParam("chat_account", team).withContext(MainActivity.this).navigate();
                } else {
                    String inviteMsg = null;
                    if (loginBean != null) {
                        Map<String, Object> msgInfo = new HashMap<>();
                        msgInfo.put("nickname", loginBean.getNickname());
                        msgInfo.put("userUid", loginBean.getUserUid());
                        msgInfo.put("inviteCode", loginBean.getInviteCode());
                        inviteMsg = GsonUtils.beanToJSONString(msgInfo);
                    }
                    NIMClient.getService(TeamService.class).applyJoinTeam(teamId, inviteMsg).setCallback(new RequestCallback<Team>() {
                        @Override
                        public void onSuccess(Team team) {
                            dialogToJoin.dismiss();
                            XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                                    .withParam("chat_account", team).withContext(MainActivity.this).navigate();
                        }

                        @Override
                        public void onFailed(int code) {
                            // Failure codes are handled like this: 808 closes with the
                            // waiting-for-confirmation toast, 809 opens the team chat through
                            // getJoinInfo(true), 806 shows the member-limit toast, and any other
                            // code closes with the raw code.
                            if (code == 808) {
                                dialogToJoin.dismiss();
                                ToastX.showShortToast(R.string.dendaiqueren_txt);

                            } else if (code == 809) {
                                getJoinInfo(teamId, true, dialogToJoin);
                            } else if (code == 806) {
                                dialogToJoin.dismiss();
                                ToastX.showShortToast(R.string.team_num_limit);
                            } else {
                                dialogToJoin.dismiss();
                                ToastX.showShortToast("failed, error code =" + code);
                            }
                        }

                        @Override
                        public void onException(Throwable exception) {
                            dialogToJoin.dismiss();
                            ToastX.showShortToast(exception.getMessage());
                        }
                    });
                }
            });
        } else {
            joinTitleTv.setText(R.string.join_group_txt);
            joinTv.setText(R.string.join_group_txt);
            getJoinInfo(teamId, false, dialogToJoin);
            joinTv.setOnClickListener(v -> {
                String inviteMsg = null;
                if (loginBean != null) {
                    Map<String, Object> msgInfo = new HashMap<>();
                    msgInfo.put("nickname", loginBean.getNickname());
                    msgInfo.put("userUid", loginBean.getUserUid());
                    msgInfo.put("inviteCode", loginBean.getInviteCode());
                    inviteMsg = GsonUtils.beanToJSONString(msgInfo);
                }
                NIMClient.getService(TeamService.class).applyJoinTeam(teamId, inviteMsg).setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                        dialogToJoin.dismiss();
                        XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                                .withParam("chat_account", team).withContext(MainActivity.this).navigate();
                    }

                    @Override
                    public void onFailed(int code) {
                        if (code == 808) {
                            dialogToJoin.dismiss();
                            ToastX.showShortToast(R.string.dendaiqueren_txt);

                        } else if (code == 809) {
                            getJoinInfo(teamId, true, dialogToJoin);
                        } else if (code == 806) {
                            dialogToJoin.dismiss();
                            ToastX.showShortToast(R.string.team_num_limit);
                        } else {
                            dialogToJoin.dismiss();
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

        coloseIv.setOnClickListener(v -> {
            dialogToJoin.dismiss();
        });
        dialogToJoin.setContentView(joinRootView);
        dialogToJoin.show();
        // Consumed here so a later gotoSheme does not show the sheet again; if the inviter lookup
        // fails this line is never reached.
        IMApplication.schemeTeamId=null;
        // Restores the white navigation bar when the sheet closes; while it is shown,
        // setWhiteNavigationBar styles it on API 23+.
        dialogToJoin.setOnDismissListener((dialog) -> {
            getWindow().setNavigationBarColor(getResources().getColor(
                    R.color.color_white
            ));
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AdaptScreenUtils.setWhiteNavigationBar(dialogToJoin);
        }
    }

    private void getJoinInfo(String teamId, boolean isJoin, BottomSheetDialog dialog) {
        // Searches the team on the server. With isJoin false the sheet header is filled through
        // the shared head and name fields. With isJoin true the sheet closes and the team chat
        // opens. A failure or exception closes the sheet, so an unknown team whose lookup fails
        // closes right after opening.
        NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                        if (!isJoin) {
                            groupHeadIv.setData(team.getIcon(), team.getName());
                            groupNameTv.setText(team.getName());
                        } else {
                            dialog.dismiss();
                            XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                                    .withParam("chat_account", team).withContext(MainActivity.this).navigate();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        dialog.dismiss();
                    }
                }

        );
    }


    private void sendMachine(String originalValue) {
        // Swaps the download-page prefix for an ordinary https base so the deviceId query
        // parameter can be read, then opens authorization for that device.
        String siheDeviceId = originalValue.replace("https://admin.alpha-host.example/#/downLoad", "https://www.baidu.com");
        Uri uri = Uri.parse(siheDeviceId);
        String machineId = uri.getQueryParameter("deviceId");
        Intent intent = new Intent(MainActivity.this, AuthorizeActivity.class);
        intent.putExtra("deviceId", machineId);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bind data is refetched on every resume until a response reports both a bound phone and a
        // pay password; after that, resumes skip the request.
        if (bindBean == null || !bindBean.getPhoneBind() || !bindBean.getPayPasswordSet())
            bindInfo();
    }

    private void bindInfo() {
        Api.getInstance().bindInfo(IMKitClient.account())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        // The data may be null, which keeps every payment entry inactive; errors
                        // leave the previous value in place.
                        bindBean = feedbackResp.data;
                    }

                    @Override
                    public void onError(int code, String error) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so the observer does not outlive the activity.
        ChatObserverRepo.unregisterReceiveMessageObserve(receiveMessageObserver);
        if (mEventSubscription != null) {
            mEventSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    public void tabClick(View view) {
        // Greys all tabs, records the clicked group and lets resetTabSkin pick the page and
        // highlight. It then hands a 1.05 scale and the four tab groups to AnimUtil.
        resetTabStyle();
        mCurrentTab = view;
        resetTabSkin(AppSkinConfig.getInstance().getAppSkinStyle() == AppSkinConfig.AppSkin.commonSkin);

        AnimUtil.setAnimViews(1.05f, activityMainBinding.contactBtnGroup, activityMainBinding.liveBtnGroup,
                activityMainBinding.myselfBtnGroup, activityMainBinding.conversationBtnGroup);
    }

    private void resetTabSkin(boolean isCommonSkin) {
        // There are only two pages: the contact and conversation groups show page 0, and the live
        // and myself groups show page 1. The live branch sets a light status bar instead of
        // LAYOUT_STABLE.
        if (mCurrentTab == activityMainBinding.contactBtnGroup) {
            activityMainBinding.viewPager.setCurrentItem(0, false);
            activityMainBinding.contact.setTextColor(getResources().getColor(R.color.color_fe6881));
            activityMainBinding.contact.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.mipmap.chat_img_t), null, null);
            getWindow().getDecorView().
                    setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else if (mCurrentTab == activityMainBinding.liveBtnGroup) {
            activityMainBinding.viewPager.setCurrentItem(1, false);
            activityMainBinding.live.setTextColor(getResources().getColor(R.color.color_fe6881));
            activityMainBinding.live.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.mipmap.voom_img_t), null, null);
            getWindow().getDecorView().
                    setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else if (mCurrentTab == activityMainBinding.myselfBtnGroup) {
            activityMainBinding.viewPager.setCurrentItem(1, false);
            activityMainBinding.mine.setTextColor(getResources().getColor(R.color.color_fe6881));
            activityMainBinding.mine.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.mipmap.wo_t), null, null);
            getWindow().getDecorView().
                    setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else if (mCurrentTab == activityMainBinding.conversationBtnGroup) {
            activityMainBinding.viewPager.setCurrentItem(0, false);
            activityMainBinding.conversation.setTextColor(getResources().getColor(R.color.color_fe6881));
            activityMainBinding.conversation.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.mipmap.index_img_t), null, null);
            getWindow().getDecorView().
                    setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    );
        }

    }

    private void resetTabStyle() {
        // Sets all four tabs to grey text and unselected icons; callers then highlight the chosen
        // one.
        activityMainBinding.conversation.setTextColor(getResources().getColor(R.color.color_898989));
        activityMainBinding.conversation.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.index_img_f), null, null);
        activityMainBinding.contact.setTextColor(getResources().getColor(R.color.color_898989));
        activityMainBinding.contact.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.chat_img_f), null, null);
        activityMainBinding.live.setTextColor(getResources().getColor(R.color.color_898989));
        activityMainBinding.live.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.voom_img_f), null, null);
        activityMainBinding.mine.setTextColor(getResources().getColor(R.color.color_898989));
        activityMainBinding.mine.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.wo_f), null, null);
    }

    /**
     * 扫一扫
     */
    public void toScan() {
        // Without camera permission the request goes through permissionLauncher, whose callback
        // starts the scan once it is granted; otherwise scanning starts directly.
        if (!PermissionUtils.hasPermissions(MainActivity.this, Manifest.permission.CAMERA)) {
            requestCameraPermission(Manifest.permission.CAMERA);
        } else {
            ScanUtilNew.startScan(this, REQUEST_CODE_FOR_QRCODE_SCAN, new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(8191)
                    .create());
        }
    }

    /**
     * 二维码
     */
    public void toQrcode() {
        // The own QR sheet only opens on API 23+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showQrcodeView();
        }
    }


    public void toWalletAction(int actionId) {
        // Same gates as payments. Then action 1 opens PaymentActivity1, 2 opens
        // CollectionAndPaymentActivity, and 3 opens it with isShoukuan true; other ids do nothing.
        if (bindBean != null) {
            //查看是否绑定手机号
            if (!bindBean.getPhoneBind()) {
                showDialog();
                return;
            }
            if (!bindBean.getPayPasswordSet()) {
                showDialogPay();
                return;
            }
            if (actionId == 1) {
                startActivity(new Intent(this, PaymentActivity1.class));
            } else if (actionId == 2) {
                startActivity(new Intent(this, CollectionAndPaymentActivity.class));
            } else if (actionId == 3) {
                Intent intent = new Intent(this, CollectionAndPaymentActivity.class);
                intent.putExtra("isShoukuan", true);
                startActivity(intent);
            }
        }
    }

    private void showDialogPay() {
        // Uses the chat kit's confirm dialog class, not the app's, to prompt for setting a pay
        // password; confirming opens SetPayPasswordActivity.
        com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog actionConfirmDialog1 = new com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog(MainActivity.this, getString(R.string.bind_phone_des_txt1), getString(R.string.cancel_txt), getString(com.hblx.letu2.R.string.to_sett_txt));
        actionConfirmDialog1.setOnToActionListener(new com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toCancel() {

            }

            @Override
            public void toSumbit() {
                Intent intent = new Intent(MainActivity.this, SetPayPasswordActivity.class);
                startActivity(intent);
            }
        });
        actionConfirmDialog1.show();
    }

    private void showDialog() {
        // Prompts to bind a phone; confirming opens the account action screen with type 1.
        ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(MainActivity.this, getString(R.string.bind_phone_des_txt), getString(R.string.nobind_txt), getString(R.string.tobind_txt));
        actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toCancel() {

            }

            @Override
            public void toSumbit() {
                Intent intent = new Intent(MainActivity.this, ChangeAccoutActionActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        actionConfirmDialog.show();
    }

    public String getPermissionText(String newPerms) {
        // Maps a denied permission to explanatory text: camera, storage and audio have their own
        // strings, and everything else gets the default.
        String content = getString(com.hblx.letu2.R.string.permission_default);
        if (TextUtils.equals(newPerms, Manifest.permission.CAMERA)) {
            content = getString(com.hblx.letu2.R.string.permission_camera);
        } else if (TextUtils.equals(newPerms, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            content = getString(com.hblx.letu2.R.string.permission_storage);
        } else if (TextUtils.equals(newPerms, Manifest.permission.RECORD_AUDIO)) {
            content = getString(com.hblx.letu2.R.string.permission_audio);
        }

        return content;
    }

    private void requestCameraPermission(String newPerms) {
        // Launches permissionLauncher for whatever permission is passed in, storage included. Its
        // callback starts the scanner on a CAMERA grant and shows a toast on any denial.
        permissionLauncher.launch(new String[]{newPerms});
    }

    public Map<String, Object> setPushPload(UserInfo userInfo) {
        // Push payload whose sound is the user's call-bell name with ".caf" added;
        // receiveMessageObserver skips tip messages carrying this "sound" key.
        Map<String, Object> pushPayLoad = new HashMap<>();
        pushPayLoad.put("sound", ChatDataUtils.getCellBell(userInfo) + ".caf");
        return pushPayLoad;
    }

    /**
     * 加载联系人、会话和聊天组件的配置
     */
    private void loadConfig() {
        CustomConfig.configContactKit(this);
        CustomConfig.configConversation(this);
        CustomConfig.configChatKit(this);
    }

    private void changeSystemLanguage() {
        // Reports the app language, and the substation when one is configured, to the server. The
        // response is ignored and errors are only logged.
        Map<String, Object> param = new HashMap<>();
        param.put("language", DataUtils.getLauguage(this));
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            param.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().authUser(IMKitClient.account(), param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, throwable -> LogUtils.i("changeSystemLanguage error:" + throwable.getMessage()));
    }

    public void toTlt() {
        // Only a bound phone is required here, not a pay password; with no bind data nothing
        // opens.
        if (bindBean != null) {
            //查看是否绑定手机号
            if (!bindBean.getPhoneBind()) {
                showDialog();
                return;
            }
            toWaWaJi();
        }
    }

    public void toGame(String game) {
        if (bindBean != null) {
            //查看是否绑定手机号
            if (!bindBean.getPhoneBind()) {
                showDialog();
                return;
            }
            // Opens the given game URL in the web container in game mode once the phone check
            // passes.
            toGameInfo(game);
        }
    }

    private void toGameInfo(String game) {
        Intent intent = new Intent(this, JsBridgeActivity.class);
        intent.putExtra("url", game);
        intent.putExtra("isGame", true);
        startActivity(intent);
    }

    public void toSShop(boolean isLoc) {
        if (bindBean != null) {
            //查看是否绑定手机号
            if (!bindBean.getPhoneBind()) {
                showDialog();
                return;
            }
            toShop(isLoc);
        }
    }

    private void toShop(boolean isLoc) {
        Intent intent = new Intent(this, JsBridgeActivity.class);
        // isLoc chooses the local shop path instead of the default one; both open in game mode.
        if (isLoc) {
            intent.putExtra("url", IMUIKitConfig.YINBI_PATH_LOC);
        } else {
            intent.putExtra("url", IMUIKitConfig.YINBI_PATH);
        }
        intent.putExtra("isGame", true);
        startActivity(intent);
    }

    private void toWaWaJi() {
        Intent intent = new Intent(this, JsBridgeActivity.class);
        intent.putExtra("url", IMUIKitConfig.WAWAJ_PATH);
        intent.putExtra("isGame", true);
        startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the home screen instead of finishing, and returning true consumes the key
        // so this activity and its state stay alive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键回到桌面而不是退出
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void getWallet() {
        // Caches the wallet and posts it on RxBus for other subscribers. Each successful payment
        // calls this again; errors keep the old value.
        Api.getInstance().walletInfo(IMKitClient.account())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletBean>>() {
                    @Override
                    public void onSuccess(Result<WalletBean> feedbackResp) {
                        walletBean = feedbackResp.data;
                        RxBus.getInstance().post(walletBean);
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
    }


    private void getConfig() {
        Api.getInstance().getConfig()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<List<ConfigBean>>>() {

                    @Override
                    public void onSuccess(Result<List<ConfigBean>> feedbackResp) {
                        // Config id 1 sets "transfer_cash" and id 4 sets "redpkg_score", each true
                        // only when the value is exactly "1"; other ids are ignored. For example,
                        // {id 1, val "0"} stores false.
                        if (feedbackResp.data != null && feedbackResp.data.size() > 0) {
                            for (ConfigBean bean : feedbackResp.data) {
                                if (bean.getId() == 1) {
                                    DataUtils.set(MainActivity.this, "transfer_cash", bean.getVal().equals("1"));
                                }
                                if (bean.getId() == 4) {
                                    DataUtils.set(MainActivity.this, "redpkg_score", bean.getVal().equals("1"));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                    }
                });

    }

    public void setConfig() {
        // Resets both flags before getConfig responds; "transfer_jifen" is not written by
        // getConfig, so it stays false.
        DataUtils.set(MainActivity.this, "transfer_cash", false);
        DataUtils.set(MainActivity.this, "transfer_jifen", false);
    }

    private void showQrcodeView() {
        BottomSheetDialog dialogToJoin = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View joinRootView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_qrcode_layout, null);
        coloseIv1 = joinRootView.findViewById(R.id.colose_iv);
        qrcodeLy = joinRootView.findViewById(R.id.qrcode_ly);
        qrcodeIv = joinRootView.findViewById(R.id.qrcode_iv);
        qrcodeTipsTv = joinRootView.findViewById(R.id.qrcode_tips_tv);
        qrcodeActionLy = joinRootView.findViewById(R.id.qrcode_action_ly);
        copyTv = joinRootView.findViewById(R.id.copy_tv);
        shareTv = joinRootView.findViewById(R.id.share_tv);
        saveTv = joinRootView.findViewById(R.id.save_tv);
        shuaxinTv = joinRootView.findViewById(R.id.shuaxin_tv);
        LoginBean loginBean = DataUtils.getLocUserInfo();
        // The QR content starts as SHARE_INVCODE1 with the account. It is replaced by
        // SHARE_ADD_USER with the invite code and account when local user info exists, and
        // rendered at 175 dp.
        Bitmap bmp = CodeUtils.createQRCode(String.format(IMUIKitConfig.SHARE_INVCODE1, IMKitClient.account()),
                DataUtils.dip2px(this, 175),
                null);
        if (loginBean != null) {
            bmp = CodeUtils.createQRCode(String.format(IMUIKitConfig.SHARE_ADD_USER, loginBean.getUser().getInviteCode(), IMKitClient.account()),
                    DataUtils.dip2px(this, 175),
                    null);
        }
        if (bmp != null) {
            qrcodeIv.setImageBitmap(bmp);
        }
        shuaxinTv.setOnClickListener((v) -> {
            ToastX.showShortToast(R.string.shuaxinchenggong_txt);
        });
        coloseIv1.setOnClickListener(v -> {
            dialogToJoin.dismiss();
        });
        saveTv.setOnClickListener((v) -> {
            // From API 33 saving needs no storage permission. Earlier versions need
            // READ_EXTERNAL_STORAGE and request it through the shared launcher when it is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                doSaveQrcode();
            } else {
                boolean granted = PermissionUtils.hasPermissions(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (granted) {
                    //保存二维码
                    doSaveQrcode();
                } else {
                    requestCameraPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        });
        shareTv.setOnClickListener((v) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                showBottomShare();
            } else {
                boolean granted = PermissionUtils.hasPermissions(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (granted) {
                    showBottomShare();
                } else {
                    requestCameraPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        });
        // Copies the formatted invite link only when local user info exists; otherwise tapping
        // does nothing.
        copyTv.setOnClickListener((v) -> {
            if (loginBean != null) {
                LogUtils.i("数据是啥：" + GsonUtils.beanToJSONString(loginBean));
                DataUtils.copy(String.format(IMUIKitConfig.SHARE_INVCODE, loginBean.getUser().getInviteCode(), IMKitClient.account()), MainActivity.this);
                ToastX.showShortToast(R.string.fuzhichenggong_txt);
            }
        });
        dialogToJoin.setContentView(joinRootView);
        dialogToJoin.show();
        dialogToJoin.setOnDismissListener((dialog) -> {
            getWindow().setNavigationBarColor(getResources().getColor(
                    R.color.color_white
            ));
        });
        AdaptScreenUtils.setWhiteNavigationBar(dialogToJoin);
    }

    private void doSaveQrcode() {
        // Renders the whole qrcodeLy layout, not just the code image, into a bitmap and saves it
        // to the gallery, with a toast for success or failure. A null bitmap is logged and
        // reported as a generation failure.
        Bitmap bmp = DataUtils.generateBitmap(qrcodeLy);
        if (bmp != null) {
            if (ToolKits.saveBmp2Gallery(MainActivity.this, bmp)) {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_sucess));
            } else {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_fail));
            }
        } else {
            Log.w("doSaveQrcode", "将2维码保存到相册时失败了，从view生成Bitmap对象失败，生成后的bmp=null!");
            ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_generate_fail));
        }
    }


    public void showBottomShare() {
        // Fresh selection flags, all false, are built for every call, so earlier picks are
        // cleared. With no targets a toast replaces the sheet.
        titleUsers = shareDateUtils.getConverstionShareInfo();
        titleUsersIsCheck = new ArrayList<>();
        for (UserShareBean userShareBean : titleUsers) {
            titleUsersIsCheck.add(false);
        }
        if (titleUsers != null && titleUsers.size() != 0) {
            BottomSheetDialog dialogToJoin = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            View joinRootView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_layout, null);
            coloseIvShare = joinRootView.findViewById(R.id.colose_iv);
            recyclerShare = joinRootView.findViewById(R.id.recycler);
            commentEtShare = joinRootView.findViewById(R.id.comment_et);
            shareBt = joinRootView.findViewById(R.id.share_bt);
            initList();
            dialogToJoin.setContentView(joinRootView);
            dialogToJoin.show();
            coloseIvShare.setOnClickListener(v -> {
                dialogToJoin.dismiss();
            });
            dialogToJoin.setOnDismissListener((dialog) -> {
                getWindow().setNavigationBarColor(getResources().getColor(
                        R.color.color_white
                ));
            });
            // Sharing needs at least one selected target; otherwise a toast asks the user to
            // choose one.
            shareBt.setOnClickListener(v -> {
                boolean hasTrue = false;
                for (Boolean boo : titleUsersIsCheck) {
                    if (boo) {
                        hasTrue = true;
                    }
                }
                if (!hasTrue) {
                    ToastX.showShortToast(getString(R.string.qxxzyfxddx_txt));
                    return;
                }
                doSaveQrcodeShare(dialogToJoin);
            });
            AdaptScreenUtils.setWhiteNavigationBar(dialogToJoin);
        } else {
            ToastX.showShortToast(R.string.mykfxfddx_txt);
        }

    }

    private void initList() {
        // Horizontal list of share targets. Team entries show the team icon, or the default head
        // when there is no icon, plus the team name; friend entries show the avatar and name.
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerShare.setLayoutManager(linearLayoutManager);
        commonAdapter = new CommonAdapter<UserShareBean>(this, R.layout.item_share_list, titleUsers) {
            @Override
            public void convert(ViewHolder holder, UserShareBean userShareBean, int index) {
                ImageView selectIv = holder.getView(R.id.select_iv);
                if (titleUsersIsCheck.get(index)) {
                    selectIv.setImageResource(R.mipmap.dialog_item_gou);
                } else {
                    selectIv.setImageResource(R.mipmap.dialog_item_quan);
                }
                ContactAvatarView group_head_iv = holder.getView(R.id.logo_iv);
                if (userShareBean.getTeamInfo() != null) {
                    if (TextUtils.isEmpty(userShareBean.getTeamInfo().getIcon())) {
                        group_head_iv.setData(com.hblx.letu2.R.drawable.ic_group_defaulthead, userShareBean.getTeamInfo().getName());
                    } else {
                        group_head_iv.setData(userShareBean.getTeamInfo().getIcon(),
                                userShareBean.getTeamInfo().getName(),
                                AvatarColor.avatarColor(userShareBean.getTeamInfo().getId()));
                    }
                    holder.setText(R.id.title_tv, userShareBean.getTeamInfo().getName());
                } else {
                    ColorUtils.loadAvator(userShareBean.getFriendInfo().getAvatar(), group_head_iv);
                    holder.setText(R.id.title_tv, userShareBean.getFriendInfo().getName());
                }
                // Tapping toggles this index's flag, refreshes that one item with the new value as
                // payload, and re-evaluates the share button.
                holder.getView(R.id.big_bg).setOnClickListener(view -> {
                    titleUsersIsCheck.set(index, !titleUsersIsCheck.get(index));
                    commonAdapter.notifyItemChanged(index, titleUsersIsCheck.get(index));
                    LogUtils.i("0000000000");
                    changeItemButton();
                });
            }
        };
        recyclerShare.setAdapter(commonAdapter);
    }

    private void doSaveQrcodeShare(BottomSheetDialog dialogToJoin) {
        // Saves the rendered QR layout and receives its gallery Uri, then sends it. The sheet
        // closes in every case, even when saving fails.
        Bitmap bmp = DataUtils.generateBitmap(qrcodeLy);
        if (bmp != null) {
            Uri uri = ToolKits.saveBmp2GalleryShare(MainActivity.this, bmp);
            if (uri != null) {
                sendMessage(uri);
            } else {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_fail));
            }
        } else {
            Log.w("doSaveQrcode", "将2维码保存到相册时失败了，从view生成Bitmap对象失败，生成后的bmp=null!");
            ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_generate_fail));
        }
        dialogToJoin.dismiss();
    }

    /**
     * Created when the activity is constructed, on the main thread, so posted work runs there.
     */
    Handler mHandler = new Handler();

    private void sendMessage(Uri uri) {
        // After 100 ms the Uri is turned into a File and sent to every target whose flag is true
        // at that moment.
        mHandler.postDelayed(() -> {
            File drF = UriUtils.uri2File(uri);
            for (int i = 0; i < titleUsersIsCheck.size(); i++) {
                if (titleUsersIsCheck.get(i)) {
                    toShareMessage(titleUsers.get(i), drF);
                }
            }
        }, 100);
    }

    private void toShareMessage(UserShareBean userShareBean, File drF) {
        // Team targets get a Team-session image message and friend targets a P2P one; an entry
        // with neither is skipped. Every success shows its own toast, so three targets give three
        // toasts, and failures are silent.
        IMMessage message = null;
        if (userShareBean.getTeamInfo() != null) {
            message = MessageBuilder.createImageMessage(userShareBean.getTeamInfo().getId(),
                    SessionTypeEnum.Team, drF);

        } else if (userShareBean.getFriendInfo() != null) {
            message = MessageBuilder.createImageMessage(userShareBean.getFriendInfo().getAccount(),
                    SessionTypeEnum.P2P, drF);
        }
        if (message != null) {
            ChatRepo.sendMessage(message, false, new FetchCallbackImpl<Void>() {
                @Override
                public void onSuccess(Void param) {
                    super.onSuccess(param);
                    ToastX.showShortToast(R.string.qrcode_share_succ_txt);
                }

                @Override
                public void onFailed(int errorCode) {
                }
            });
        }
    }

    private void changeItemButton() {
        // Enables the share button when any flag is true, for example [false, true]; all false
        // disables it and shows the grey background.
        boolean hasTrue = false;
        LogUtils.i("1111111111111111");
        for (Boolean boo : titleUsersIsCheck) {
            if (boo) {
                hasTrue = true;
            }
        }
        chagnBottom(hasTrue);
    }

    private void chagnBottom(boolean isTrue) {
        if (isTrue) {
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_true_bg));
            shareBt.setEnabled(true);
        } else {
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_false_bg_new));
            shareBt.setEnabled(false);
        }
    }

    private void initRing() {
    }

    private void setAlias() {
    }

    /**
     * Event type "skinEvent", matching skinNotify's getEventType.
     */
    public static class SkinEvent extends BaseEvent {

        @Override
        public String getType() {
            return "skinEvent";
        }
    }
}
