/*
 * Builds the profile tab of the main screen. It wires each row of the inflated layout to a screen,
 * a dialog or a network call, and it refreshes the shown user, wallet balances and language label
 * each time the tab resumes. onResume drives the data path: it loads the current account's user
 * info into the avatar and name, fetches the binding record into bindBean while that record is
 * missing or incomplete, and fetches the wallet into walletBean before redrawing the balance
 * labels. The pay setting, wallet, coin and account-switch rows read bindBean, so they do nothing
 * until that request has returned. Network calls run on the io scheduler and deliver results on
 * the main thread, where the binding views are touched.
 */
package com.eltadex.lewan.main.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.eltadex.lewan.AppSkinConfig;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.FragmentMineNewBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.dialog.SelectLanguageDialog;
import com.eltadex.lewan.dialog.VersionDialog;
import com.eltadex.lewan.game.JsBridgeActivity;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.mine.photo.UserPhotoListActivity;
import com.eltadex.lewan.main.mine.setting.SettingNotifyActivity;
import com.eltadex.lewan.model.AccountsBean;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.VersionBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.wallet.GiftInfoActivity;
import com.eltadex.lewan.wallet.MyWalletActivity;
import com.eltadex.lewan.wallet.PaySettingActivity;
import com.eltadex.lewan.wallet.SetPayPasswordActivity;
import com.eltadex.lewan.welcome.WelcomeActivity;
import com.king.app.updater.AppUpdater;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.data.ChatDatabase;
import com.netease.yunxin.kit.common.ui.activities.BrowseActivity;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment {

    /**
     * Set in onCreateView and read by every method that updates views, so it is only usable while
     * the fragment has a view.
     */
    private FragmentMineNewBinding binding;
    /**
     * Registered in onViewCreated; its callback reloads the current user's info whenever a screen
     * started through it returns RESULT_OK.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Stays null until bindInfo succeeds. While it is null, clicks on the pay setting, wallet,
     * coin and account-switch rows are ignored.
     */
    BindBean bindBean;
    /**
     * Latest wallet result. changeInfo reads it to draw the three balance labels, and getWallet
     * also hands it to MainActivity.
     */
    WalletBean walletBean;
    /**
     * First entry of the latest version query, kept in a field so the update dialog's submit
     * callback can read its download address.
     */
    VersionBean versionBean;

    /**
     * Inflates the layout without a parent and keeps the binding in a field for the listeners and
     * refresh methods below.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ALog.d("LAILIAOLIAO","MineFragment:onCreateView");
        binding = FragmentMineNewBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ALog.d("LAILIAOLIAO","MineFragment:onViewCreated");
        // On RESULT_OK the callback refreshes the avatar and name, then logs the URI of each item
        // in the returned intent's clip data.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    //此处是跳转的result回调方法
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        refreshUserInfo(IMKitClient.account());
                        Intent data = result.getData();
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Log.d("选择图片", "multiple current Uri:" + data.getClipData().getItemAt(i).getUri());
                        }
                    }
                });
        // A click with bindBean still null does nothing. Without a bound phone it shows the bind
        // prompt, otherwise it opens PaySettingActivity. toWalletInfo and toTongBi use the same
        // gate.
        binding.paySettingTv.setOnClickListener(view1 -> {
            if (bindBean!=null){
                if (!bindBean.getPhoneBind()){
                    showDialog();
                }else {
                    Intent intent1 = new Intent(getActivity(), PaySettingActivity.class);
                    startActivity(intent1);
                }
            }
        });
        binding.myphotoTv.setOnClickListener(view1 -> {
            // Passes the logged-in account as "userId" so the photo list opens on the current
            // user.
            Intent intent1 = new Intent(getActivity(), UserPhotoListActivity.class).putExtra("userId", IMKitClient.account());
            startActivity(intent1);
        });
        // The value label and its companion view share one action. The jinbi pair passes true and
        // the yinbi pair passes false, which toWalletInfo forwards as the "isG" extra.
        binding.jinbiTv.setOnClickListener(view1 -> {
            toWalletInfo(true);
        });
        binding.jinbiTv1.setOnClickListener(view1 -> {
            toWalletInfo(true);
        });
        binding.yinbiTv.setOnClickListener(view1 -> {
            toWalletInfo(false);
        });
        binding.yinbiTv1.setOnClickListener(view1 -> {
            toWalletInfo(false);
        });
        binding.tongbiTv.setOnClickListener(view1 -> {
            toTongBi();
        });
        binding.tongbiTv1.setOnClickListener(view1 -> {
            toTongBi();
        });
        binding.tvName.setOnClickListener(view1 -> {
            // Launches the user info screen directly, without waiting for a result
            UserInfoActivity.launch(getContext(), new ActivityResultLauncher<Intent>() {
                @Override
                public void launch(Intent input, @Nullable ActivityOptionsCompat options) {
                    // This adapter starts the intent with a plain startActivity and ignores the
                    // options, so no result comes back to the fragment's registered launcher.
                    startActivity(input);
                }

                @Override
                public void unregister() {

                }

                @Override
                public ActivityResultContract<Intent, ?> getContract() {
                    return null;
                }
            });
        });
        binding.newMessageTv.setOnClickListener(view1 -> {
            Intent intent1 = new Intent(getActivity(), SettingNotifyActivity.class);
            startActivity(intent1);
        });
        binding.helpTv.setOnClickListener(view1 -> {
            Intent intent1 = new Intent(getActivity(), Help1Activity.class);
            startActivity(intent1);
        });
        binding.safeTv.setOnClickListener(view1 -> {
            Intent intent1 = new Intent(getActivity(), AccountAndSecurityActivity.class);
            startActivity(intent1);
        });
        binding.yuyanLl.setOnClickListener(view1 -> {
            selectLanguage();
        });
        binding.yuyanTv.setOnClickListener(view1 -> {
            selectLanguage();
        });
        binding.privateTv.setOnClickListener(view1->{
            // Opens the privacy page in the in-app browser, using the title string and the URL
            // held in IMUIKitConfig.
            BrowseActivity.Companion.launch(getActivity(),getString(R.string.yinsizhengche_txt), IMUIKitConfig.RBCHAT_PRIVACY_CN_URL);
        });
        // The label is the version name with a "v" prefix, so "2.1.0" shows as "v2.1.0". If
        // reading the name throws, the exception is rethrown unchecked and the rest of the view
        // setup does not run.
        try {
            binding.versionDescTv.setText("v" + DataUtils.getVersionName(getActivity()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        binding.tvLogout.setOnClickListener(view1 -> {
            // Logout asks for confirmation first. Nothing changes unless the user submits.
            ActionConfirmDialog logoutDialog = new ActionConfirmDialog(getActivity(),getString(R.string.tcdl_tips_txt), true);
            logoutDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                @Override
                public void toSumbit() {
                    // On success the steps run in this order: the application clears its tracked
                    // activities, the stored login account and token are set to empty strings, the
                    // shared chat database reference is reset, WelcomeActivity is started and the
                    // host activity is finished.
                    IMKitClient.logoutIM(new LoginCallback<Void>() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // A failed logout only shows the error code and message, so the stored
                            // account and token stay as they were.
                            Toast.makeText(getActivity(), "error code is " + errorCode + ", message is " + errorMsg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(Void data) {
                            // The instanceof check limits clearActivity to the case where the
                            // application context is an IMApplication.
                            if (getActivity().getApplicationContext() instanceof IMApplication){
                                ((IMApplication)getActivity().getApplicationContext()).clearActivity(getActivity());
                            }
                            DataUtils.set(getActivity(), IMUIKitConfig.LOGIN_ACCOUNT,"");
                            DataUtils.set(getActivity(),IMUIKitConfig.LOGIN_TOKEN,"");
                            ChatDatabase.chatDatabase = null;
                            startActivity(new Intent(getActivity(), WelcomeActivity.class));
                            getActivity().finish();
                        }
                    });
                }

                @Override
                public void toCancel() {

                }
            });
            logoutDialog.show();
        });
        // Switching accounts waits until bindBean has loaded; checkAccounts then chooses between
        // the account list and a purchase prompt.
        binding.tvChange.setOnClickListener(view1 -> {
            if (bindBean != null) {
                checkAccounts();
            }
        });
        binding.friendTv.setOnClickListener(view1 -> {
            // Navigates through the router by key to the contact blacklist page instead of
            // starting an activity class directly.
            XKitRouter.withKey("imkit://contact/blackList.fun.page").withContext(getActivity()).navigate();
        });
        binding.toMerchantTv.setOnClickListener(view1 -> {
            // Opens the merchant URL from config in JsBridgeActivity, with the "isGame" flag set
            // to true.
            Intent intent1 = new Intent(getActivity(),JsBridgeActivity.class);
            intent1.putExtra("url",IMUIKitConfig.MERCHANT_URL);
            intent1.putExtra("isGame",true);
            startActivity(intent1);
        });
        // Both the version row and the version label start the same server version check.
        binding.versionTv.setOnClickListener(view1 -> {
            getVersion();
        });
        binding.versionDescTv.setOnClickListener(view1 -> {
            getVersion();
        });
    }

    /**
     * Confirm dialog whose submit opens SetPayPasswordActivity. Cancel only closes it.
     */
    private void showDialogPay(){
        ActionConfirmDialog bindDialog = new ActionConfirmDialog(getActivity(), getString(R.string.bind_phone_des_txt1), getString(R.string.cancel_txt), getString(com.hblx.letu2.R.string.to_sett_txt));
        bindDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(getActivity(), SetPayPasswordActivity.class);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        bindDialog.show();
    }
    /**
     * Asks the server for the account list. More than one entry opens the account list screen.
     * Null data, an empty list or a single entry shows a prompt whose submit opens
     * BuyAccountActivity. For example, two entries open the list and one entry shows the prompt.
     */
    private void checkAccounts(){
        Api.getInstance().accounts().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<List<AccountsBean>>>() {
                    @Override
                    public void onSuccess(Result<List<AccountsBean>> feedbackResp) {
                        if (feedbackResp.data != null && feedbackResp.data.size() > 1) {
                            Intent intent1 = new Intent(getActivity(), AccoutListActivity.class);
                            startActivity(intent1);
                        } else {
                            ActionConfirmDialog comfirmDialog = new ActionConfirmDialog(getActivity(), "当前没有副号，是否需要购买?", "取消", "购买", true);
                            comfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                                @Override
                                public void toSumbit() {
                                    Intent intent1 = new Intent(getActivity(), BuyAccountActivity.class);
                                    startActivity(intent1);
                                }

                                @Override
                                public void toCancel() {

                                }
                            });
                            comfirmDialog.show();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the code and message are logged and the message is shown as a
                        // toast, with no retry.
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * Shares the bindBean gate with the pay setting row and forwards b unchanged as the "isG"
     * extra of MyWalletActivity.
     */
    private void toWalletInfo(boolean b) {
        if (bindBean!=null){
            if (!bindBean.getPhoneBind()){
                showDialog();
            }else {
                Intent intent1 = new Intent(getActivity(), MyWalletActivity.class);
                intent1.putExtra("isG",b);
                startActivity(intent1);
            }
        }
    }
    /**
     * Same gate as toWalletInfo, but a bound phone opens GiftInfoActivity and no extra is sent.
     */
    private void toTongBi() {
        if (bindBean!=null){
            if (!bindBean.getPhoneBind()){
                showDialog();
            }else {
                Intent intent1 = new Intent(getActivity(), GiftInfoActivity.class);
                startActivity(intent1);
            }
        }
    }

    /**
     * Phone-bind prompt used by every gated row. Submit opens ChangeAccoutActionActivity with
     * "type" set to 1, and cancel does nothing.
     */
    private void showDialog() {
        final ActionConfirmDialog bindDialog = new ActionConfirmDialog(getActivity(), getString(R.string.bind_phone_des_txt), getString(R.string.nobind_txt), getString(R.string.tobind_txt));
        bindDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(getActivity(), ChangeAccoutActionActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        bindDialog.show();
    }

    /**
     * When a language is picked, the label is updated locally first, then the choice is sent to
     * the server and the skin event is raised, and finally the application rebuilds its footer.
     */
    private void selectLanguage() {
        SelectLanguageDialog languageDialog = new SelectLanguageDialog(getActivity());
        languageDialog.setOnToVipListener(type -> {
            changeLoc(type);
            chagneSysLanguage(type);
            IMApplication.getInstance().initFooter();
        });
        languageDialog.show();
        // The white navigation bar styling is only applied on API 23 (M) and above, after the
        // dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AdaptScreenUtils.setWhiteNavigationBar(languageDialog);
        }
    }

    /**
     * Sends 7, the local version code and a fixed id to the version endpoint, then compares the
     * first returned entry's versionNumber with the local version code. For example, a server
     * value of 12 against a local 10 opens the update dialog, while 10 against 10, or an empty
     * list, shows the "latest version" toast.
     */
    private void getVersion() {
        try {
            Api.getInstance().version(7, DataUtils.getVersionCode(getActivity()), "1703655363476242434")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<List<VersionBean>>>() {
                        @Override
                        public void onSuccess(Result<List<VersionBean>> feedbackResp) {
                            if (feedbackResp.data != null && feedbackResp.data.size() > 0) {
                                versionBean = feedbackResp.data.get(0);
                                try {
                                    if (versionBean.getVersionNumber() > DataUtils.getVersionCode(getActivity())) {
                                        // The title is filled with the server's version name, the
                                        // body comes from getDownloadText, and the final flag is
                                        // true exactly when getForceDownload() is 0.
                                        VersionDialog updateDialog = new VersionDialog(getActivity(), String.format(getString(R.string.updateversion_txt), versionBean.getVersionName()), getDownloadText(versionBean), getString(R.string.xiacigengxin_txt), getString(R.string.login_form_have_latest_version_update_now),versionBean.getForceDownload() == 0);
                                        updateDialog.setOnToActionListener(new VersionDialog.OnToActionListener() {
                                            @Override
                                            public void toSumbit() {
                                                // Submitting hands the entry's download address to
                                                // checkUpdate, which starts the download.
                                                checkUpdate(versionBean.getDownloadAddress());
                                            }

                                            @Override
                                            public void toCancel() {

                                            }
                                        });
                                        updateDialog.show();
                                    } else {
                                        ToastX.showShortToast(getString(R.string.dqyszxbb_txt));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastX.showShortToast(getString(R.string.dqyszxbb_txt));
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.i("获取到的错误:" + code + msg);
                            ToastX.showShortToast(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates an AppUpdater for the given URL and starts it right away. The fragment keeps no
     * reference to it.
     */
    private void checkUpdate(String url){
        AppUpdater updater = new AppUpdater(getActivity(),url);
        updater.start();
    }

    /**
     * Reads the stored "locale" value, defaulting to 1, and picks the matching hint: 1 gives ZhCn,
     * 2 gives EnUs, 3 gives JaJp, and any other value, 0 included, gives ZhTw. Literal backslash-n
     * pairs are turned into real line breaks, so "a\nb" as typed text shows on two lines.
     */
    private String getDownloadText(VersionBean versionBean) {
        int locale = DataUtils.get(getActivity(), "locale", 1);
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

    /**
     * Builds the request body from the language that DataUtils.getLauguage maps from type, adding
     * substationId only when the config value is non-empty.
     */
    private void chagneSysLanguage(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("language", DataUtils.getLauguage(getActivity(), type));
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        // The authUser response is ignored and an error is only logged. The skin event on the next
        // line fires right away without waiting for the server.
        Api.getInstance().authUser(IMKitClient.account(), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> { }, throwable -> LogUtils.i("获取到的错误:" + throwable.getMessage()));
        EventCenter.notifyEvent(new MainActivity.SkinEvent());
    }

    /**
     * On the common skin the avatar corners are set to a 4dp radius before loading. A null user on
     * success leaves the views as they were.
     */
    private void refreshUserInfo(final String account) {
        if (AppSkinConfig.getInstance().getAppSkinStyle() == AppSkinConfig.AppSkin.commonSkin) {
            int radius = SizeUtils.dp2px(4.0F);
            binding.cavIcon.setCornerRadius(radius);
        }
        List<String> accounts = new ArrayList<>();
        accounts.add(account);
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
     * The shown name falls back to the account when the name is empty. An empty avatar shows the
     * default image on a transparent color, otherwise the avatar URL is shown with a color derived
     * from the logged-in account.
     */
    private void updateUI(UserInfo userInfo) {
        String showName;
        if (TextUtils.isEmpty(userInfo.getName())) {
            showName = userInfo.getAccount();
        } else {
            showName = userInfo.getName();
        }
        LogUtils.i("头像：" + userInfo.getAvatar());
        String avatar = userInfo.getAvatar();
        if (TextUtils.isEmpty(avatar)){
            binding.cavIcon.setData(R.mipmap.default_head_img, showName, Color.TRANSPARENT);
        }else {
            binding.cavIcon.setData(avatar, showName, AvatarColor.avatarColor(IMKitClient.account()));
        }
        binding.tvName.setText(showName);
    }

    @Override
    public void onResume() {
        super.onResume();
        ALog.d("LAILIAOLIAO","MineFragment:onResume");
        if (DataUtils.getIsMerchant()){
            binding.layoutActionLy.setVisibility(View.GONE);
        }else {
            binding.layoutActionLy.setVisibility(View.GONE);
        }
        // With no logged-in account the method returns early, and the user, language, binding and
        // wallet loads are all skipped.
        String account = IMKitClient.account();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        refreshUserInfo(account);
        // The language label here defaults to 3 when nothing is stored, while getDownloadText
        // defaults to 1.
        changeLoc((int) DataUtils.get(getActivity(), "locale", 3));
        // The binding record is fetched again on each resume until the phone is bound and a pay
        // password is set. After that the cached bindBean is kept for as long as the fragment
        // lives.
        if (bindBean==null||!bindBean.getPhoneBind()||!bindBean.getPayPasswordSet()){
            bindInfo();
        }
        getWallet();
    }

    /**
     * Stores the wallet, redraws the balances and passes the wallet to MainActivity. Any exception
     * in that block, such as a host that is not a MainActivity, is swallowed, and request errors
     * are ignored.
     */
    private void getWallet(){
        Api.getInstance().walletInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletBean>>() {
                    @Override
                    public void onSuccess(Result<WalletBean> feedbackResp) {
                        try {
                            walletBean = feedbackResp.data;
                            changeInfo();
                            ((MainActivity)getActivity()).changeWallet(walletBean);
                        }catch (Exception e){

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Does nothing while walletBean is null. The gold and silver values go to AppUtils.getQian as
     * they are, but the gift value is multiplied by 100L first, so a gift coin of 3 is formatted
     * from 300.
     */
    private void changeInfo() {
        if (walletBean != null) {
            binding.jinbiTv.setText(AppUtils.getQian(walletBean.getGoldCoin()));
            binding.yinbiTv.setText(AppUtils.getQian(walletBean.getSilverCoin()));
            binding.tongbiTv.setText(AppUtils.getQian(walletBean.getGiftCoin() * 100L));
        }
    }

    /**
     * Maps 0 to 3 onto the four language labels. Any other value leaves the current label
     * unchanged.
     */
    private void changeLoc(int type) {
        switch (type) {
            case 0:
                binding.yuyanDescTv.setText(getString(R.string.ftzw_txt));
                break;
            case 1:
                binding.yuyanDescTv.setText(getString(R.string.jtzw_txt));
                break;
            case 2:
                binding.yuyanDescTv.setText(getString(R.string.yinyu_txt));
                break;
            case 3:
                binding.yuyanDescTv.setText(getString(R.string.riyu_txt));
                break;
            default:
                break;
        }
    }
    /**
     * Stores whatever data the server returns, null included, and logs it as JSON. On error
     * bindBean keeps its previous value, so the gated rows stay inert if the first load never
     * succeeds.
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
}
