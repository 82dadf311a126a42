/*
 * Drives the home tab, which shows the user's avatar and name, three wallet balances, a rank line
 * and a badge counting unread notices. It also routes taps to wallet, payment, scan, service-chat
 * and other screens, several of them through MainActivity. Data comes from server calls (wallet,
 * bind status, rank, ads, notice counts), from wallet objects posted on RxBus, from the IM SDK's
 * system-message stream and from the contact repo's unread count. The fields walletBean, bindBean,
 * notifyCount and verifyCount carry this state between callbacks. The system-message observer is
 * registered during setup and removed in onDestroyView, and pull-to-refresh reloads the wallet and
 * the rank.
 */
package com.eltadex.lewan.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.FragmentHomeNewBinding;
import com.eltadex.lewan.game.JsBridgeActivity;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.message.NotifyMessageActivity;
import com.eltadex.lewan.main.mine.ChangeAccoutActionActivity;
import com.eltadex.lewan.model.AdBean;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.NotifyCountBean;
import com.eltadex.lewan.model.UserRankBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AnimUtil;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.wallet.GiftInfoActivity;
import com.eltadex.lewan.wallet.SetPayPasswordActivity;
import com.eltadex.lewan.wallet.TopUpActivity;
import com.eltadex.lewan.wallet.WalletInfoActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.custom.ChatConfigManager;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

public class HomeFragment extends BaseFragment {
    private FragmentHomeNewBinding binding;
    /**
     * Holds the latest wallet, replaced either by getWallet or by an RxBus post. It stays null
     * until one of them arrives, and changeInfo draws nothing while it is null.
     */
    WalletBean walletBean;

    /**
     * list_path1 and list_title1 run in parallel: title i belongs to ad i. Both are rebuilt on
     * each successful adList call.
     */
    ArrayList<AdBean> list_path1 = new ArrayList<>();
    ArrayList<String> list_title1 = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHomeNewBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs in this order: listeners and first requests, then the SDK settings, then the
        // pull-to-refresh handler.
        initShow();
        initData();

        initRefreshLayout();
    }



    private void initRefreshLayout() {
        // A pull reloads only the wallet and the rank. Both requests call finishRefresh on success
        // and on error, so the spinner stops as soon as the first of them answers.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getWallet();
            getUserRank();
        });
    }


    private void initShow() {

        // Wallet objects posted on RxBus elsewhere replace walletBean and redraw the three
        // balances without a server call.
        RxBus.getInstance().toObservable(WalletBean.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(walletBean -> {
                    this.walletBean = walletBean;
                    changeInfo();
                });

        // The gold labels open wallet info with isG true, and the silver labels do the same with
        // false. Nothing opens until bindInfo has returned (see toWalletInfo).
        binding.jinbiTv.setOnClickListener(view -> {
            toWalletInfo(true);
        });
        binding.jinbiTv1.setOnClickListener(view -> {
            toWalletInfo(true);

        });

        // Opens the merchant web page in JsBridgeActivity, passing the configured URL and the
        // isGame flag.
        binding.hezuoshangjiaTv.setOnClickListener(v -> {
            Intent it = new Intent(getActivity(), JsBridgeActivity.class);
            it.putExtra("url", IMUIKitConfig.MERCHANT_USER_URL);
            it.putExtra("isGame", true);
            startActivity(it);
        });

        binding.tongbiTv.setOnClickListener(view -> {
            toTongBi();
        });

        binding.tongbiTv1.setOnClickListener(view -> {
            toTongBi();
        });

        binding.yinbiTv.setOnClickListener(view -> {
            toWalletInfo(false);
        });

        binding.yinbiTv1.setOnClickListener(view -> {
            toWalletInfo(false);
        });

        // These casts require the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException on tap.
        binding.zaixiankefuTv.setOnClickListener(view -> {
            ((MainActivity) getActivity()).getServiceId();
            startActivity(new Intent(getActivity(), CustomServicesActivity.class));
        });

        binding.wawajiLy.setOnClickListener(view -> {
            toTlt();
        });

        binding.shoukuanTv.setOnClickListener(view -> {
            ((MainActivity) getActivity()).toQrcode();
        });

        binding.fukuanTv.setOnClickListener(view -> {
            ((MainActivity) getActivity()).toSShop(false);
        });

        binding.saoyisaoTv.setOnClickListener(view -> {
            ((MainActivity) getActivity()).toScan();
        });

        // Zeroing notifyCount before opening the notice list hides the server part of the badge.
        // verifyCount is kept, so the badge then shows only the contact-repo count.
        binding.ivIndexfmNotifytop.setOnClickListener(v -> {
            notifyCount = 0;
            setNotifyTotalCount();
            startActivity(new Intent(getActivity(), NotifyMessageActivity.class));
        });
        binding.toChuzhiTv.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), TopUpActivity.class));
        });
        binding.layoutIndexfmAichat.setOnClickListener(v -> {

        });
        binding.userLayout.setOnClickListener(v -> {
            // Opens the signed-in user's own profile.
            startUserInfoActivity(IMKitClient.account());
        });

        // First load of the wallet, bind status and rank. onResume repeats the wallet load and,
        // under conditions, the bind status.
        getWallet();
        bindInfo();
        getUserRank();

        // Hands these tappable views to AnimUtil as a group.
        AnimUtil.setAnimViews(new View[]{binding.saoyisaoTv, binding.toChuzhiTv, binding.shoukuanTv, binding.zaixiankefuTv, binding.ivIndexfmNotifytop,
                binding.fukuanTv, binding.jinbiTv, binding.yinbiTv, binding.wawajiLy, binding.layoutIndexfmAichat, binding.userLayout});

        adList();
        // Called last, so the badge's first redraw uses a verifyCount fetched after the observer
        // is registered.
        initObserver();

    }


    /**
     * Fills the string resource's two placeholders with total and then current, and parses the
     * result as legacy HTML so markup in the resource is rendered. For example, total 500 and
     * current 37 fill the first slot with 500 and the second with 37.
     */
    public void setUserRank(int total, int current) {
        binding.tvUserrank.setText(HtmlCompat.fromHtml(String.format(getString(R.string.apptotal_txt), total, current), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Only the ad's jump URL is used; it is passed to MainActivity.toGame, and the context
     * argument is ignored.
     */
    private void toAdClick(Context context, AdBean adBean) {
        ((MainActivity)getActivity()).toGame(adBean.getJumpUrl());
    }

    /**
     * contact_accountId is always the signed-in account, and userId is whichever account is passed
     * in.
     */
    public void startUserInfoActivity(String userid) {
        XKitRouter.withKey("imkit://contact/userInfo.page")
                .withContext(getActivity())
                .withParam("contact_accountId", IMKitClient.account())
                .withParam("userId", userid)
                .navigate();
    }

    /**
     * Reloads the profile for account and redraws the header. A successful call with a null result
     * changes nothing. On failure or exception, a toast is shown and a placeholder UserInfo is
     * built that uses the account as both id and name with an empty avatar, so the header shows
     * the default image.
     */
    public void refrshUser(String account) {
        CommonRepo.getUserInfo(account, new FetchCallback<UserInfo>() {
            @Override
            public void onSuccess(@Nullable UserInfo param) {
                if (param != null) {
                    updateUI(param);
                }
            }

            @Override
            public void onFailed(int code) {
                ToastX.showShortToast(R.string.user_fail);
                updateUI(new UserInfo(account, account, ""));
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                ToastX.showShortToast(R.string.user_fail);
                updateUI(new UserInfo(account, account, ""));
            }
        });

    }


    /**
     * The nickname falls back to the account when the name is empty, and the default head image is
     * used when the avatar is empty. The avatar color is always keyed by the signed-in account,
     * not by infos.
     */
    private void updateUI(UserInfo infos) {

        String nickName = "";
        if (TextUtils.isEmpty(infos.getName())) {
            nickName = infos.getAccount();
        } else {
            nickName = infos.getName();
        }

        if (TextUtils.isEmpty(infos.getAvatar())) {
            binding.avIndexfraHead.setData(R.mipmap.default_head_img, nickName, AvatarColor.avatarColor(IMKitClient.account()));
        } else {
            binding.avIndexfraHead.setData(infos.getAvatar(), nickName, AvatarColor.avatarColor(IMKitClient.account()));
        }


        binding.userNameTv.setText(nickName);
    }

    private void toTlt() {
        ((MainActivity)getActivity()).toTlt();
    }


    /**
     * Builds a chat-kit confirm dialog whose confirm button opens the pay-password setup screen;
     * cancel only closes it.
     */
    private void showDialogPay() {

        com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog dialog = new com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog(getActivity()
                , getString(R.string.bind_phone_des_txt1)
                , getString(R.string.cancel_txt)
                , getString(com.hblx.letu2.R.string.to_sett_txt));
        dialog.setOnToActionListener(new com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent it = new Intent(getActivity(), SetPayPasswordActivity.class);
                startActivity(it);
            }

            @Override
            public void toCancel() {

            }
        });

        dialog.show();

    }

    /**
     * Builds the app's own confirm dialog. Confirming opens the account-action screen with type 1,
     * and declining does nothing else.
     */
    private void showDialog() {

        com.eltadex.lewan.dialog.ActionConfirmDialog dialog = new com.eltadex.lewan.dialog.ActionConfirmDialog(getActivity()
                , getString(R.string.bind_phone_des_txt)
                , getString(R.string.nobind_txt)
                , getString(R.string.tobind_txt));
        dialog.setOnToActionListener(new com.eltadex.lewan.dialog.ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent it = new Intent(getActivity(), ChangeAccoutActionActivity.class);
                it.putExtra("type", 1);
                startActivity(it);
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }


    /**
     * Loads the ad list and derives the titles in the same order. The response data is cast to
     * ArrayList, so the deserialized list must be of that class.
     */
    private void adList() {
        Api.getInstance().adList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<List<AdBean>>>() {
            @Override
            public void onSuccess(Result<List<AdBean>> feedbackResp) {
                list_path1 = (ArrayList<AdBean>) feedbackResp.data;
                list_title1 = new ArrayList<String>();
                for (AdBean s : list_path1) {
                    list_title1.add(s.getTitle());
                }
                initBanner();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastX.showShortToast(errorMessage);
            }
        });
    }

    private void initBanner() {
    }

    /**
     * verifyCount comes from the contact repo's unread count, and notifyCount from the server's
     * system and activity message counts. setNotifyTotalCount shows their sum.
     */
    int verifyCount = 0;
    int notifyCount = 0;

    /**
     * Stays null until bindInfo succeeds. While it is null, toTongBi and toWalletInfo ignore taps.
     */
    BindBean bindBean;

    /**
     * For a direct add-friend notice, this sends a text message to the new contact through the
     * router, using the application context so it does not depend on this fragment's activity.
     * Every system message, whatever its kind, then triggers a re-read of the unread count.
     */
    private final Observer<SystemMessage> systemMessageObserver = systemMessage -> {
        LogUtils.d("systemMessage==" + String.valueOf(systemMessage));
        if (systemMessage.getAttachObject() instanceof AddFriendNotify) {
            AddFriendNotify notify = (AddFriendNotify) systemMessage.getAttachObject();
            if (notify.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT) {
                Context context = IMApplication.getAppContext();
                if (context != null) {
                    XKitRouter.withKey("imkit://chat/sendText.action")
                            .withContext(context)
                            .withParam("chat_sessionId", notify.getAccount())
                            .withParam("chat_sessionType", SessionTypeEnum.P2P.getValue())
                            .withParam("chat_message_content", context.getResources().getString(com.hblx.letu2.R.string.verify_agree_message_text))
                            .navigate();
                }
            }
        }

        getNotificationUnreadCount();

    };

    /**
     * Reads the last stored notice time for this account, falling back to the configured start
     * time, and asks the server for counts since then. The activity count is saved only when it
     * grows: a stored 3 becomes 5 if the server says 5, but stays 3 if it says 2. The badge then
     * shows the system count plus the activity count.
     */
    private void getNotifiesCount() {
        // Resets notifyCount before the request, so a failed request leaves it at 0 without
        // redrawing the badge.
        notifyCount = 0;
        //通知消息
        String nowTime = DataUtils.getCurrentTimeType(DataUtils.get(getActivity(), "notify_message_time_" + IMKitClient.account(), IMUIKitConfig.NOTIFY_MESSAGE_START_TIME));

        Api.getInstance().notifiesmessageCountNew(IMKitClient.account(), nowTime).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<NotifyCountBean>>() {

            @Override
            public void onSuccess(Result<NotifyCountBean> feedbackResp) {
                LogUtils.i("获取到的错误:" + feedbackResp + String.valueOf(feedbackResp.data));
                int msgCount = feedbackResp.data.getSystemMsgCount();
                int msgCount1 = feedbackResp.data.getActivityMsgCount();

                if (msgCount1 > DataUtils.get(getActivity(), "activity_message_count", 0)) {
                    DataUtils.set(getActivity(), "activity_message_count", msgCount1);
                }

                notifyCount = msgCount + msgCount1;
                setNotifyTotalCount();

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                LogUtils.i("获取到的错误:" + errorCode + errorMessage);
                LogUtils.i("获取到的错误:" + errorCode + errorMessage);
            }
        });
    }


    @Override
    public void onResume() {
        // Each return to the page reloads the wallet. The unread count is re-read only when
        // verifyCount is already above zero; otherwise the system-message observer handles it.
        super.onResume();

        //页面重新显示是更新钱包金币数量
//初始化金币余额
        getWallet();

        if (verifyCount > 0) {
            getNotificationUnreadCount();
        }
        // Bind status is fetched again when it is missing, or when either the phone or the pay
        // password is not yet set. Once both are true, it is no longer requested here.
        if (bindBean == null || (bindBean != null && (!bindBean.getPhoneBind() || !bindBean.getPayPasswordSet()))) {
            bindInfo();
        }

        // The profile is reloaded on every resume, so changes made on the profile screen show on
        // return.
        refrshUser(IMKitClient.account());
    }

    private void initObserver() {
        // Passing true registers the observer; destoryObserver passes false with the same final
        // instance to remove it.
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, true);
        getNotificationUnreadCount();
    }

    public void getNotificationUnreadCount() {
        ContactRepo.getNotificationUnreadCount(new FetchCallback<Integer>() {
            @Override
            public void onSuccess(@Nullable Integer integer) {
                // The fetched count replaces verifyCount and the badge is redrawn. Failures and
                // exceptions leave the previous value in place.
                verifyCount = integer;
                setNotifyTotalCount();
            }

            @Override
            public void onException(@Nullable Throwable throwable) {

            }

            @Override
            public void onFailed(int i) {

            }
        });
    }

    /**
     * For example, notifyCount 2 plus verifyCount 3 shows "5"; a sum of 0 hides the badge.
     */
    public void setNotifyTotalCount() {
        int count = notifyCount + verifyCount;

        if (count > 0) {
            binding.viewChatfmFrinedspoint.setVisibility(View.VISIBLE);
            binding.viewChatfmFrinedspoint.setText(count + "");
        } else {
            binding.viewChatfmFrinedspoint.setVisibility(View.GONE);
        }
    }

    private void destoryObserver() {
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, false);
    }


    /**
     * Only stores the bind status and logs it as JSON; nothing is redrawn, and the effect shows
     * only on the next tap that checks bindBean.
     */
    private void bindInfo() {
        Api.getInstance().bindInfo(IMKitClient.account()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<BindBean>>() {
            @Override
            public void onSuccess(Result<BindBean> feedbackResp) {
                bindBean = feedbackResp.data;
                LogUtils.i("获取到的数据：" + GsonUtils.beanToJSONString(bindBean));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                LogUtils.i("获取到的错误:" + errorCode + errorMessage);
            }
        });
    }


    /**
     * On success the wallet is stored, drawn and pushed to MainActivity, and then the refresh
     * spinner stops. Any exception in this block is caught and ignored, and the steps after the
     * one that threw are skipped.
     */
    private void getWallet() {
        Api.getInstance().walletInfo(IMKitClient.account())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletBean>>() {
                    @Override
                    public void onSuccess(Result<WalletBean> feedbackResp) {
                        try {
                            walletBean = feedbackResp.data;
                            changeInfo();
                            ((MainActivity) getActivity()).changeWallet(walletBean);
                            binding.refreshLayout.finishRefresh();
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * The spinner stops before the data is checked, and the rank line is updated only when data is
     * non-null.
     */
    public void getUserRank() {

        Api.getInstance().getUserRank().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<UserRankBean>>() {
            @Override
            public void onSuccess(Result<UserRankBean> feedbackResp) {
                binding.refreshLayout.finishRefresh();
                if (feedbackResp.data != null) {
                    setUserRank(feedbackResp.data.getTotal(), feedbackResp.data.getCurrent());
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                binding.refreshLayout.finishRefresh();

            }
        });

    }

    /**
     * The gold and silver amounts are formatted as given. The gift amount is first multiplied by
     * 100L in long arithmetic, so 12 is passed as 1200 without int overflow.
     */
    private void changeInfo() {
        if (walletBean != null) {

            binding.jinbiTv.setText(AppUtils.getQian(walletBean.getGoldCoin()));
            binding.yinbiTv.setText(AppUtils.getQian(walletBean.getSilverCoin()));
            binding.tongbiTv.setText(AppUtils.getQian(walletBean.getGiftCoin() * 100L));

        }
    }

    /**
     * Does nothing until bindInfo has returned. If no phone is bound it shows the bind dialog;
     * otherwise it opens the gift screen.
     */
    private void toTongBi() {

        if (bindBean != null) {
            if (!bindBean.getPhoneBind()) {
                showDialog();
            } else {
                startActivity(new Intent(getActivity(), GiftInfoActivity.class));
            }
        }
    }


    /**
     * Uses the same gating as toTongBi. isG is forwarded as an extra so the wallet screen knows
     * which balance was tapped.
     */
    private void toWalletInfo(boolean isG) {
        if (bindBean != null) {
            if (!bindBean.getPhoneBind()) {
                showDialog();
            } else {
                Intent it = new Intent(getActivity(), WalletInfoActivity.class);
                it.putExtra("isG", isG);
                startActivity(it);
            }
        }
    }


    /**
     * Registers a login-sync observer that only logs, and copies the read-receipt setting into the
     * static ChatConfigManager.showReadStatus. Failure or exception only logs, so the static value
     * stays unchanged.
     */
    private void initData() {
        ContactRepo.registerLoginSyncObserver(syncStatus -> {

            LogUtils.i("SYNCSTATUS==" + syncStatus.name());
            LogUtils.i("初始化数据：" + GsonUtils.beanToJSONString(syncStatus));
        });

        SettingRepo.getShowReadStatus(new FetchCallback<Boolean>() {
            @Override
            public void onSuccess(@Nullable @org.jetbrains.annotations.Nullable Boolean param) {
                ChatConfigManager.showReadStatus = param;
                LogUtils.i("初始化数据成功：");
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i("初始化数据失败：" + code);
            }

            @Override
            public void onException(@Nullable @org.jetbrains.annotations.Nullable Throwable exception) {
                LogUtils.i("初始化数据异常：" + exception.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The observer is removed before super.onDestroyView, while this fragment still exists, so
        // no later system message reaches it.
        destoryObserver();

        super.onDestroyView();
    }


/**
 *
 * 机器人显示和隐藏
 */

    private void animateIn() {

        // The view is made visible as the entry animation starts. The background is applied 400 ms
        // later through a Handler bound to the calling thread's Looper.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.in_anim);//加载进入的动画文件

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

                binding.robitRy.setVisibility(View.VISIBLE);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    binding.robitRy.setBackgroundResource(R.mipmap.robit_bg);
                }, 400);

            }
        });//添加动画监听

        binding.robitRy.startAnimation(animation);
    }

    private void animateOut() {

        // The view is hidden only in onAnimationEnd, so the exit animation remains visible while
        // it plays.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.out_anim);//加载退出的动画文件

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.robitRy.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });//添加动画监听

        binding.robitRy.startAnimation(animation);
    }
}
