/*
 * Shows a contact's profile screen for the account id passed in the "uid" or "userId" extra, built
 * from two sources: the IM kit view model (friend and block status, name, avatar, signature) and
 * the app's own REST API (numeric ID, follow state, cover image, albums, group invite info).
 * initData wires the view-model observers and starts the fetches. changeUserInfo redraws the
 * header and picks which action buttons show from the shared userInfoData. getUserInfo fills the
 * field u, which the follow, add-friend and block actions read afterwards. Blocking, unblocking
 * and deleting call the IM kit first and only on its success reach the app server and broadcast
 * through EventCenter and RxBus.
 */
package com.eltadex.lewan.contact;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.ActivityUserInfoBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.main.mine.EditFriendUserInfoActivity;
import com.eltadex.lewan.main.mine.EditUserInfoActivity;
import com.eltadex.lewan.main.mine.photo.UserPhotoListActivity;
import com.eltadex.lewan.model.AlbumBean;
import com.eltadex.lewan.model.InviteInfoBean;
import com.eltadex.lewan.model.ListBeanResult;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.UserAlbumBean;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.voom.TiktokActivityMe;
import com.hblx.letu2.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.model.ChatBlackEvent;
import com.netease.yunxin.kit.chatkit.ui.model.ChatDeleteEvent;
import com.netease.yunxin.kit.chatkit.ui.network.Api;
import com.netease.yunxin.kit.chatkit.ui.network.BaseObserver;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.common.utils.XKitUtils;
import com.netease.yunxin.kit.contactkit.ui.blacklist.BlackListViewModel;
import com.netease.yunxin.kit.contactkit.ui.fun.addfriend.FunAddFriendsBottomDialog;
import com.netease.yunxin.kit.contactkit.ui.model.ContactUserInfoBean;
import com.netease.yunxin.kit.contactkit.ui.userinfo.UserInfoViewModel;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.teamkit.ui.utils.viewmodel.TeamSettingViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoActivity extends BaseActivity {
    protected BlackListViewModel blackListViewModel;
    protected UserInfoViewModel viewModel;
    protected TeamSettingViewModel teammodel;
    /**
     * Replaced on every successful friend fetch. The click handlers that read its data field
     * expect at least one fetch to have finished.
     */
    protected ContactUserInfoBean userInfoData;
    /**
     * Read from the intent in initData, with "uid" tried first and "userId" as the fallback. If
     * both are empty the activity finishes.
     */
    protected String accId;
    private ActivityUserInfoBinding viewBinding;

    /**
     * Friend alias. When non-empty it is shown after the name in parentheses. changeUserInfo keeps
     * the previous value when friendInfo is null.
     */
    private String alias = "";
    /**
     * Set from the "teamId" extra only when the "isGroup" extra is true.
     */
    private String teamId = "";
    /**
     * Compared against 1 before the add-friend button is made visible. This class only reads it.
     */
    private int isAllowAdd = 1;

    /**
     * App-server profile filled by getUserInfo; it is null until the first response. Follow
     * toggling does nothing while it is null, and adding a friend treats null as needing
     * verification.
     */
    LoginBean u;
    /**
     * These dialog views are looked up again each time showBottom builds a new sheet, so they
     * always point at the latest sheet.
     */
    private Button laheiTv;
    private LinearLayout laheiLy;
    private Button deleteTv;
    private LinearLayout deleteLy;
    private Button cancelTv;
    private LinearLayout cancelLy;
    private Button jubaoTv;
    private LinearLayout jubaoLy;
    /**
     * Backing list handed to the album adapter. It is cleared and refilled in place so the adapter
     * sees the change, and it holds at most four entries.
     */
    private List<UserAlbumBean> userAlbumBeans = new ArrayList<>();
    CommonAdapter commonAdapterAlbum;


    /**
     * Used by the name and signature edit screens. Its callback reloads the profile when they
     * return RESULT_OK.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags are set before super.onCreate so the content is laid out under a
        // transparent status bar. Android 13 and newer uses setDecorFitsSystemWindows; older
        // versions overwrite the flag from the first line with the stable/fullscreen layout flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//android 13
            getWindow().setDecorFitsSystemWindows(false);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        viewBinding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // initView must run before initData: initView's setUserAlbums creates commonAdapterAlbum,
        // and initData's album callback calls notifyDataSetChanged on it.
        initView();
        initData();


        // Registered in onCreate, as the activity-result API requires. The edit click listeners
        // set up in initData read this field only when clicked, so they see it even though it is
        // assigned after initData.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {

                    // On RESULT_OK the app profile is fetched again, then the friend alias and the
                    // user's signature are read fresh from the IM kit.
                    loadData(accId);

                    ContactRepo.fetchFriend(accId, new FetchCallback<FriendInfo>() {
                        @Override
                        public void onSuccess(FriendInfo data) {
                            // With no alias the friend's name is shown. Otherwise the user name is
                            // followed by the alias, for example "Ann" with alias "A" becomes
                            // "Ann(A)". Failures leave the current text as it is.
                            if (data != null) {
                                alias = data.getAlias();
                                if (TextUtils.isEmpty(alias)) {
                                    viewBinding.userNameTv.setText(data.getName());
                                } else {
                                    viewBinding.userNameTv.setText(data.getUserInfo().getName() + "(" + alias + ")");

                                }

                            }
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(@Nullable Throwable exception) {

                        }
                    });
                    CommonRepo.getUserInfo(accId, new FetchCallback<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo data) {
                            // The signature row is shown only for a non-empty signature and hidden
                            // otherwise.
                            if (!TextUtils.isEmpty(data.getSignature())) {
                                viewBinding.signTv.setText(data.getSignature());
                                viewBinding.signTv.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.signTv.setVisibility(View.GONE);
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

            }
        });
    }


    /**
     * Only refreshes the app-server profile (u, ID, cover, avatar, star icon). The IM-kit data is
     * not refetched here.
     */
    private void loadData(String accId) {
        getUserInfo(accId);
    }

    private void initView() {
        viewBinding.backIv.setOnClickListener((view) -> onBackPressed());
        // Uses userInfoData.data, so it relies on a friend fetch having completed before the
        // button is tapped.
        viewBinding.addFriendsTv.setOnClickListener((view) -> addFriendSHow(userInfoData.data));
        viewBinding.chatTv.setOnClickListener((view) -> goChat());
        viewBinding.voiceTv.setOnClickListener((view) -> toCall(false));
        viewBinding.videoTv.setOnClickListener((view) -> toCall(true));
        // Checks that the user has at least one post before opening the feed screen.
        viewBinding.privateTv.setOnClickListener((view) -> getDateList());
        viewBinding.starIv.setOnClickListener((view) -> toStarAction());
        viewBinding.moreIv.setOnClickListener((view) -> showBottom());
        // Unblock button: the IM kit removes the block first. Only on success is the app server
        // told and initData rerun, which fetches again and redraws the block state. Each initData
        // call adds another set of observers to the same view-model LiveData.
        viewBinding.blackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blackListViewModel.removeBlackOp(accId, new FetchCallback<Void>() {
                    @Override
                    public void onSuccess(@Nullable Void param) {
                        removeBlack(accId);
                        initData();
                    }

                    @Override
                    public void onFailed(int code) {
                        Toast.makeText(UserInfoActivity.this, getText(R.string.remove_black_fail), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(@Nullable Throwable exception) {
                        Toast.makeText(UserInfoActivity.this, getText(R.string.remove_black_fail), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        viewBinding.btnAlbum.setOnClickListener(v->{
            toUserAlbumList();
        });

        // Must come before initData so the adapter exists when the album response arrives.
        setUserAlbums();
    }

    /**
     * Shows the add-friend sheet with the user's name and avatar. On confirm it needs a network
     * connection and then sends the typed verify message. Verification is requested unless u is
     * loaded and its flag is not 1: u null gives true, flag 0 gives false.
     */
    public void addFriendSHow(UserInfo userInfo) {
        FunAddFriendsBottomDialog selectAction = new FunAddFriendsBottomDialog(this).configUser(userInfo.getName(), userInfo.getAvatar());
        selectAction.show(() -> {
            if (!NetworkUtils.isConnected()) {
                Toast.makeText(this, R.string.contact_network_error_tip, Toast.LENGTH_SHORT).show();
                return;
            }
            if (userInfo != null) {
                String valueMsg = selectAction.getVerifyMsg();
                addfriend(userInfo.getAccount(), valueMsg,u == null || u.getAddFriendNeedVerify() == 1);
            }
        });
    }

    /**
     * On success the view model refetches, which fires the friend observer and redraws the buttons
     * through changeUserInfo. Failures show a toast containing the error code or the exception
     * message.
     */
    public void addfriend(String mAccount, String msg,boolean isNeedVerify) {
        viewModel.addFriendVerifyMsg(mAccount, msg, isNeedVerify, new FetchCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void param) {
                viewModel.fetchData(userInfoData.data.getAccount());
                ToastX.showShortToast(getResources().getString(R.string.add_friend_operate_success));
            }

            @Override
            public void onFailed(int code) {
                ToastX.showShortToast(String.format(getResources().getString(R.string.add_friend_operate_fail), String.valueOf(code)));
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                ToastX.showShortToast(String.format(getResources().getString(R.string.add_friend_operate_fail), exception.getMessage()));
            }
        });
    }

    /**
     * Tells the app server the user is no longer blocked and, on success, posts
     * ChatBlackEvent(false) to other screens. Errors are ignored.
     */
    private void removeBlack(String accid) {
        Api.getInstance()
                .deleteBlock(accid)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//观察者在主线程中执行
                .subscribe(new BaseObserver<com.netease.yunxin.kit.chatkit.ui.network.Result>() {
                    @Override
                    public void onSuccess(com.netease.yunxin.kit.chatkit.ui.network.Result feedbackResp) {
                        //放开账号
                        EventCenter.notifyEvent(new ChatBlackEvent(false));
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    private void toCall(boolean isVideo) {
        // The camera check runs before the video/audio branch, so on a device with no camera of
        // any kind both voice and video calls stop here with a toast.
        if (!XKitUtils.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            ToastX.showShortToast(R.string.chat_message_camera_unavailable);
            return;
        }
        if (isVideo) {
            ChatUtils.startVideoCall(UserInfoActivity.this, userInfoData.data.getAccount());
        } else {
            ChatUtils.startAudioCall(UserInfoActivity.this, userInfoData.data.getAccount());
        }
    }

    /**
     * Does nothing until u is loaded. An isFollow of 0 sends a follow request carrying the current
     * alias; any other value cancels the follow. On success u is fetched again so the star icon
     * updates, and CHANGE_FOLLOW_USER tells other screens.
     */
    private void toStarAction() {
        if (u != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", accId);
            if (u.getIsFollow().equals(0)) {
                com.eltadex.lewan.network.Api.getInstance()
                        .follow(accId,alias)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new com.eltadex.lewan.network.BaseObserver<com.eltadex.lewan.network.Result>() {
                            @Override
                            public void onSuccess(com.eltadex.lewan.network.Result feedbackResp) {
                                getUserInfo(accId);
                                RxBus.getInstance().post(IMUIKitConfig.CHANGE_FOLLOW_USER);

                            }

                            @Override
                            public void onError(int code, String msg) {
                                LogUtils.i("获取到的错误:" + code + msg);
                            }
                        });
            } else {
                cancelFollow(accId);
            }
        }
    }

    /**
     * Cancels following the given account, then refreshes u and posts CHANGE_FOLLOW_USER. Errors
     * are only logged.
     */
    public void cancelFollow(String accid) {
        com.eltadex.lewan.network.Api.getInstance()
                .followCancel(accid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.eltadex.lewan.network.BaseObserver<com.eltadex.lewan.network.Result>() {
                    @Override
                    public void onSuccess(com.eltadex.lewan.network.Result feedbackResp) {
                        getUserInfo(accid);
                        RxBus.getInstance().post(IMUIKitConfig.CHANGE_FOLLOW_USER);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }

    /**
     * A new bottom sheet is inflated and shown on each tap. Every option dismisses the sheet
     * before doing its work.
     */
    private void showBottom() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(UserInfoActivity.this, com.eltadex.lewan.R.style.BottomSheetDialog);
        View bottomSheetsView = LayoutInflater.from(UserInfoActivity.this).inflate(com.eltadex.lewan.R.layout.bottom_sheet_layout_user, null);
        bottomSheetDialog.setContentView(bottomSheetsView);
        bottomSheetDialog.show();
        laheiLy = (LinearLayout) bottomSheetsView.findViewById(com.eltadex.lewan.R.id.lahei_ly);
        laheiTv = (Button) bottomSheetsView.findViewById(com.eltadex.lewan.R.id.lahei_tv);
        deleteLy = (LinearLayout) bottomSheetsView.findViewById(com.eltadex.lewan.R.id.delete_ly);
        deleteTv = (Button) bottomSheetsView.findViewById(com.eltadex.lewan.R.id.delete_tv);
        cancelLy = (LinearLayout) bottomSheetsView.findViewById(com.eltadex.lewan.R.id.cancel_ly);
        cancelTv = (Button) bottomSheetsView.findViewById(com.eltadex.lewan.R.id.cancel_tv);
        jubaoLy = (LinearLayout) bottomSheetsView.findViewById(com.eltadex.lewan.R.id.jubao_ly);
        jubaoTv = (Button) bottomSheetsView.findViewById(com.eltadex.lewan.R.id.jubao_tv);

        laheiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                // Blocking goes through a confirm dialog, and only its submit action calls
                // toBlack; cancel does nothing.
                ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(UserInfoActivity.this, getString(com.eltadex.lewan.R.string.lahei_tips_txt), true);
                actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                    @Override
                    public void toSumbit() {
                        toBlack();
                    }

                    @Override
                    public void toCancel() {

                    }
                });
                actionConfirmDialog.show();
            }

        });
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                // Deleting is confirmed the same way and then runs toDelete.
                ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(UserInfoActivity.this, getString(com.eltadex.lewan.R.string.qrschy_txt), true);
                actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                    @Override
                    public void toSumbit() {
                        toDelete();
                    }

                    @Override
                    public void toCancel() {

                    }
                });
                actionConfirmDialog.show();
            }
        });
        jubaoTv.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            Intent intent = new Intent(UserInfoActivity.this, ReportActivity.class);
            // Opens the report screen with type 0 and the target account in "toId".
            intent.putExtra("type", 0);
            intent.putExtra("toId", userInfoData.data.getAccount());
            startActivity(intent);

        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Requests one post (page 1, size 1, selectType 2) just to learn whether any exist. It opens
     * TiktokActivityMe for this user when the returned list is non-empty and shows a toast
     * otherwise. substationId is sent only when configured.
     */
    private void getDateList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 1);
        map.put("selectType", 2);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        com.eltadex.lewan.network.Api.getInstance()
                .posts(accId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.eltadex.lewan.network.BaseObserver<com.eltadex.lewan.network.Result<ListBeanResult<AlbumBean>>>() {

                    @Override
                    public void onSuccess(com.eltadex.lewan.network.Result<ListBeanResult<AlbumBean>> feedbackResp) {
                        // A null data field or a null or empty list all count as having no posts.
                        if (feedbackResp.data != null && feedbackResp.data.getList() != null && feedbackResp.data.getList().size() > 0) {
                            Intent intent = new Intent(UserInfoActivity.this, TiktokActivityMe.class);
                            intent.putExtra("userId", accId);
                            startActivity(intent);
                        } else {
                            ToastX.showShortToast(com.eltadex.lewan.R.string.no_voom_txt);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * Adds the user to the IM-kit blocklist, and only on success records the block on the app
     * server. If u shows a follow (isFollow not 0), the follow is cancelled as well.
     * CHANGE_FOLLOW_USER is posted on every branch, including a cancel error.
     */
    private void toBlack() {
        ContactRepo.addBlackList(userInfoData.data.getAccount(), new FetchCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void param) {
                addBlack(userInfoData.data.getAccount());
                if (u != null && !u.getIsFollow().equals(0)) {
                    com.eltadex.lewan.network.Api.getInstance()
                            .followCancel(accId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new com.eltadex.lewan.network.BaseObserver<com.eltadex.lewan.network.Result>() {
                                @Override
                                public void onSuccess(com.eltadex.lewan.network.Result feedbackResp) {
                                    RxBus.getInstance().post(IMUIKitConfig.CHANGE_FOLLOW_USER);
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    RxBus.getInstance().post(IMUIKitConfig.CHANGE_FOLLOW_USER);
                                }
                            });
                } else {
                    RxBus.getInstance().post(IMUIKitConfig.CHANGE_FOLLOW_USER);
                }
                // The UI switches to the blocked layout right away, without waiting for the
                // app-server calls: the action bar, star and more buttons hide and the unblock
                // button shows. IM-kit failures are silent.
                viewBinding.moreIv.setVisibility(View.GONE);
                viewBinding.starIv.setVisibility(View.GONE);
                viewBinding.botLy.setVisibility(View.GONE);
                viewBinding.blackTv.setVisibility(View.VISIBLE);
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
     * Records the block on the app server and, on success, posts ChatBlackEvent(true). Errors are
     * ignored.
     */
    private void addBlack(String accid) {
        Api.getInstance()
                .toBlock(accid)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//观察者在主线程中执行
                .subscribe(new BaseObserver<com.netease.yunxin.kit.chatkit.ui.network.Result>() {
                    @Override
                    public void onSuccess(com.netease.yunxin.kit.chatkit.ui.network.Result feedbackResp) {
                        //拉黑
                        EventCenter.notifyEvent(new ChatBlackEvent(true));
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * Removes the friend through the IM kit. On success it deletes the P2P recent-contact entry,
     * clears the server message history and posts ChatDeleteEvent, then cancels the follow. The
     * screen finishes whether that last call succeeds or fails.
     */
    private void toDelete() {
        ContactRepo.deleteFriend(userInfoData.data.getAccount(), true, new FetchCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void param) {
                NIMClient.getService(MsgService.class).deleteRecentContact2(userInfoData.data.getAccount(), SessionTypeEnum.P2P);
                NIMClient.getService(MsgService.class).clearServerHistory(userInfoData.data.getAccount(), SessionTypeEnum.P2P, false);
                EventCenter.notifyEvent(new ChatDeleteEvent());

                com.eltadex.lewan.network.Api.getInstance()
                        .followCancel(accId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new com.eltadex.lewan.network.BaseObserver<com.eltadex.lewan.network.Result>() {
                            @Override
                            public void onSuccess(com.eltadex.lewan.network.Result feedbackResp) {
                                // Both outcomes apply the same view changes and then finish, so
                                // the visibility updates matter only until the activity closes.
                                viewBinding.moreIv.setVisibility(View.GONE);
                                viewBinding.starIv.setVisibility(View.GONE);
                                viewBinding.friendLy.setVisibility(View.GONE);
                                if (isAllowAdd == 1) {
                                    viewBinding.addFriendsTv.setVisibility(View.VISIBLE);
                                }
                                finish();
                                RxBus.getInstance().post(IMUIKitConfig.CHANGE_FOLLOW_USER);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                viewBinding.moreIv.setVisibility(View.GONE);
                                viewBinding.starIv.setVisibility(View.GONE);
                                viewBinding.friendLy.setVisibility(View.GONE);
                                if (isAllowAdd == 1) {
                                    viewBinding.addFriendsTv.setVisibility(View.VISIBLE);
                                }
                                finish();
                                RxBus.getInstance().post(IMUIKitConfig.CHANGE_FOLLOW_USER);
                            }
                        });

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(@Nullable Throwable exception) {

            }
        });
        // Runs as soon as the delete request is sent, without waiting for its callback.
        cancelFollow(userInfoData.data.getAccount());
    }

    /**
     * Observer that stores and redraws on each successful friend fetch. Unlike the one in
     * initData, it does not fetch the app profile afterwards.
     */
    private void changeUser() {
        viewModel.getFriendFetchResult().observe(this, result -> {
            if (result.getLoadStatus() == LoadStatus.Success) {
                userInfoData = result.getData();
                LogUtils.i("获取到的用户信息："+GsonUtils.beanToJSONString(userInfoData));
                changeUserInfo();

            } else {
                if (!NetworkUtils.isConnected()) {
                    Toast.makeText(this, R.string.contact_network_error_tip, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Routes to the P2P chat page for this account and then finishes, so going back from the chat
     * does not return here.
     */
    protected void goChat() {
        XKitRouter.withKey("imkit://chat/p2pChat.page")
                .withParam("chat_account_id", userInfoData.data.getAccount())
                .withContext(UserInfoActivity.this)
                .navigate();
        finish();
    }

    /**
     * Get returns the same view-model instances on later calls within this activity, so rerunning
     * this method keeps their state.
     */
    private void initData() {
        blackListViewModel = new ViewModelProvider(this).get(BlackListViewModel.class);
        viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        accId = getIntent().getStringExtra("uid");
        // A missing "uid" falls back to "userId". With neither present the screen closes before
        // any view model is initialised.
        if (TextUtils.isEmpty(accId)) {
            accId = getIntent().getStringExtra("userId");
            if (TextUtils.isEmpty(accId)) {
                finish();
                return;
            }
        }
        // Clears the static schemeUserId on IMApplication once this screen has its id.
        IMApplication.schemeUserId = null;
        // The edit pencil is shown only on your own profile or a friend's.
        if (accId.equals(IMKitClient.account()) || ContactRepo.isFriend(accId)) {
            viewBinding.editUserNicknameIv.setVisibility(View.VISIBLE);
        }
        // Your own profile opens the name editor. Anyone else opens the friend editor with the
        // current follow flag, or 0 while u is null. Results come back through launcher.
        viewBinding.editUserNicknameIv.setOnClickListener(v -> {
            if (accId.equals(IMKitClient.account())){
                EditUserInfoActivity.launch(getApplicationContext(), "setting_name",launcher);
            }else {
                int follw = u != null?u.getIsFollow():0;
                EditFriendUserInfoActivity.launch(getApplicationContext(), accId,follw,launcher);
            }
        });
        // The two checks are independent. Each one launches only the editor for its own case:
        // yours or a friend's.
        viewBinding.userNameTv.setOnClickListener(v -> {
            if (accId.equals(IMKitClient.account())){
                EditUserInfoActivity.launch(getApplicationContext(), "setting_name",launcher);
            }
            if (ContactRepo.isFriend(accId)){
                EditFriendUserInfoActivity.launch(getApplicationContext(), accId,u != null?u.getIsFollow():0,launcher);
            }
        });
        // Tapping the signature edits it only on your own profile.
        viewBinding.signTv.setOnClickListener(v -> {
            if (accId.equals(IMKitClient.account())){
                EditUserInfoActivity.launch(getApplicationContext(), "setting_sign",launcher);
            }
        });

        // The view model is initialised and every observer attached before fetchData starts, so
        // the first result is not missed.
        viewModel.init(accId);
        // After each successful friend fetch the header is redrawn first and the app profile
        // fetched next. That order lets getUserInfo's group rule hide the add button that
        // changeUserInfo may have just shown.
        viewModel.getFriendFetchResult().observe(this, result -> {
            if (result.getLoadStatus() == LoadStatus.Success) {
                userInfoData = result.getData();
                LogUtils.i("获取到的用户信息："+GsonUtils.beanToJSONString(userInfoData));

                changeUserInfo();

                getUserInfo(accId);

            } else {
                if (!NetworkUtils.isConnected()) {
                    Toast.makeText(this, R.string.contact_network_error_tip, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Replaces userInfoData.data with the matching account's updated info but does not redraw.
        // The new values appear on the next changeUserInfo.
        viewModel.getUserInfoLiveData().observe(this, result -> {
            if (result.getLoadStatus() == LoadStatus.Finish && result.getData() != null) {
                for (UserInfo userInfo : result.getData()) {
                    if (TextUtils.equals(userInfo.getAccount(), accId)) {
                        if (userInfoData != null) {
                            userInfoData.data = userInfo;
                        }
                    }
                }
            } else {
                if (!NetworkUtils.isConnected()) {
                    Toast.makeText(this, R.string.contact_network_error_tip, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Any friend-list change triggers a fresh fetch of this user.
        viewModel.getFriendChangeLiveData().observe(this, result -> {
            if (result.getLoadStatus() == LoadStatus.Finish) {
                viewModel.fetchData(accId);
            }
        });
        viewModel.fetchData(accId);

        /**
         * 获取个人相册列表
         */
        com.eltadex.lewan.network.Api.getInstance()
                .getUserAlbums(accId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.eltadex.lewan.network.BaseObserver<com.eltadex.lewan.network.Result<List<UserAlbumBean>>>() {
                    @Override
                    public void onSuccess(com.eltadex.lewan.network.Result<List<UserAlbumBean>> feedbackResp) {
                        LogUtils.d("OOOO=="+String.valueOf(feedbackResp.data));
                        // An empty list leaves the previous albums untouched. Otherwise only the
                        // first four are kept: six albums become subList(0, 4), and three stay at
                        // three.
                        if (feedbackResp.data.size() > 0) {
                            userAlbumBeans.clear();
                            List<UserAlbumBean> list = feedbackResp.data.subList(0, feedbackResp.data.size() > 4 ? 4 : feedbackResp.data.size());
                            userAlbumBeans.addAll(list);
                            commonAdapterAlbum.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Grid of four columns, matching the four-album cap. Each cell shows only the image from
     * getLastFile; the lock, add, count, title and password overlays are hidden. Tapping an image
     * opens the full album list.
     */
    private void setUserAlbums() {

        GridLayoutManager manager = new GridLayoutManager(this, 4);
        viewBinding.recyclerAlbums.setLayoutManager(manager);

        commonAdapterAlbum = new CommonAdapter<UserAlbumBean>(this, com.eltadex.lewan.R.layout.item_useralbum_list, userAlbumBeans) {
            @Override
            public void convert(ViewHolder holder, UserAlbumBean userAlbumBean, int position) {
                TextView tvAdd = holder.getView(com.eltadex.lewan.R.id.tv_useralbum_add);
                AppCompatImageView ivimg = holder.getView(com.eltadex.lewan.R.id.iv_useralbum_img);
                TextView tvNum = holder.getView(com.eltadex.lewan.R.id.tv_useralbum_number);
                AppCompatImageView ivLock = holder.getView(com.eltadex.lewan.R.id.iv_useralbum_type);
                TextView tvTitle = holder.getView(com.eltadex.lewan.R.id.tv_useralbum_title);
                FrameLayout inputPwdLayout = holder.getView(com.eltadex.lewan.R.id.layout_useralbum_inputpwd);

                ivLock.setVisibility(View.GONE);
                tvAdd.setVisibility(View.GONE);
                inputPwdLayout.setVisibility(View.GONE);
                tvNum.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                Glide.with(UserInfoActivity.this).load(userAlbumBean.getLastFile()).into(ivimg);

                ivimg.setOnClickListener(v -> toUserAlbumList());
            }
        };

        viewBinding.recyclerAlbums.setAdapter(commonAdapterAlbum);
    }

    /**
     * 查看相册列表
     */
    public void toUserAlbumList() {
        // Returns without doing anything until the IM profile has loaded, because the album screen
        // needs the user's name.
        if (userInfoData == null || userInfoData.data == null) {
            return;
        }

        startActivity(new Intent(this, UserPhotoListActivity.class)
                .putExtra("userId", accId)
                .putExtra("userName", userInfoData.data.getUserInfoName())
        );
    }

    @SuppressLint("CheckResult")
    private void changeUserInfo() {
        RequestOptions options = new RequestOptions()
                .error(com.eltadex.lewan.R.mipmap.default_head_img)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        viewBinding.moreIv.setVisibility(View.GONE);
        viewBinding.starIv.setVisibility(View.GONE);
        viewBinding.friendLy.setVisibility(View.GONE);
        viewBinding.addFriendsTv.setVisibility(View.GONE);
        if (this.userInfoData != null && this.userInfoData.data != null) {
            String name = "";
            if (TextUtils.isEmpty(this.userInfoData.data.getName())) {
                name = this.userInfoData.data.getAccount();
            } else {
                name = this.userInfoData.data.getName();
            }
            // Your own profile shows no action buttons, and the album button uses the "me" label.
            if (this.userInfoData.data.getAccount().equals(IMKitClient.account())) {
                viewBinding.friendLy.setVisibility(View.GONE);
                viewBinding.addFriendsTv.setVisibility(View.GONE);
                Glide.with(this)
                        .load(this.userInfoData.data.getAvatar())
                        .placeholder(com.eltadex.lewan.R.mipmap.default_head_img)
                        .error(com.eltadex.lewan.R.mipmap.default_head_img)
                        .apply(options)
                        .into(viewBinding.logoIv);

                viewBinding.btnAlbum.setText(getString(com.eltadex.lewan.R.string.userphoto_title,getString(com.eltadex.lewan.R.string.wo_txt)));

            } else {
                // A friend who is not blocked gets the action bar and more button. A non-friend
                // gets the add button only when not blocked and isAllowAdd is 1.
                if (this.userInfoData.isFriend && !this.userInfoData.isBlack) {
                    viewBinding.friendLy.setVisibility(View.VISIBLE);
                    viewBinding.moreIv.setVisibility(View.VISIBLE);
                    viewBinding.starIv.setVisibility(View.GONE);
                } else {
                    if (!this.userInfoData.isBlack && isAllowAdd == 1) {
                        viewBinding.addFriendsTv.setVisibility(View.VISIBLE);
                    }
                }
                // This IM-kit avatar may be replaced by the app-server avatar that getUserInfo
                // loads into the same view afterwards.
                Glide.with(this)
                        .load(this.userInfoData.data.getAvatar())
                        .placeholder(com.eltadex.lewan.R.mipmap.default_head_img)
                        .error(com.eltadex.lewan.R.mipmap.default_head_img)
                        .apply(options)
                        .into(viewBinding.logoIv);

                viewBinding.btnAlbum.setText(getString(com.eltadex.lewan.R.string.userphoto_title,"TA"));
            }
            // A blocked user sees only the unblock button, with the bottom action bar hidden.
            if (this.userInfoData.isBlack){
                viewBinding.blackTv.setVisibility(View.VISIBLE);
                viewBinding.botLy.setVisibility(View.GONE);
            }else{
                viewBinding.blackTv.setVisibility(View.GONE);
                viewBinding.botLy.setVisibility(View.VISIBLE);
            }
            if (this.userInfoData.friendInfo != null) {
                alias = this.userInfoData.friendInfo.getAlias();
            }
            if (TextUtils.isEmpty(alias)) {
                viewBinding.userNameTv.setText(name);

            } else {
                viewBinding.userNameTv.setText(name + "(" + alias + ")");

            }
            if (!TextUtils.isEmpty(this.userInfoData.data.getBirthday())) {
                viewBinding.broTv.setText(this.userInfoData.data.getBirthday());
                viewBinding.broTv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.broTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(this.userInfoData.data.getSignature())) {
                viewBinding.signTv.setText(this.userInfoData.data.getSignature());
                viewBinding.signTv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.signTv.setVisibility(View.GONE);
            }
            // Runs once, before the next draw, because the listener removes itself first. A
            // signature that wraps onto more than one line is aligned left instead of keeping its
            // default gravity.
            viewBinding.signTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    viewBinding.signTv.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (viewBinding.signTv.getLineCount() > 1) {
                        viewBinding.signTv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Fetches the app-server profile into u and shows the numeric ID. It loads the cover image and
     * avatar and picks the star icon from isFollow: 0 gives the empty star, anything else the
     * filled star. Errors are only logged.
     */
    private void getUserInfo(String user_uid) {
        com.eltadex.lewan.network.Api.getInstance()
                .userInfo(user_uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.eltadex.lewan.network.BaseObserver<com.eltadex.lewan.network.Result<LoginBean>>() {
                    @Override
                    public void onSuccess(com.eltadex.lewan.network.Result<LoginBean> feedbackResp) {
                        u = feedbackResp.data;
                        viewBinding.idTv.setText("ID:" + u.getNwId());
                        if (!TextUtils.isEmpty(u.getPostHomepageBackground())) {//获取朋友圈封面

                            String bgUrl = u.getPostHomepageBackground();
                            // A relative cover path is prefixed with OSS_URL. For example
                            // "a/b.jpg" becomes OSS_URL + "a/b.jpg", while a path starting with
                            // "http" is used as is.
                            if (!bgUrl.startsWith("http")){
                                bgUrl = IMUIKitConfig.OSS_URL + bgUrl;
                            }

                            try {
                                Glide.with(UserInfoActivity.this)
                                        .load(bgUrl)
                                        .error(R.color.color_2c93fa)
                                        .placeholder(R.color.color_2c93fa)
                                        .into(viewBinding.forBgIv);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        RequestOptions options = new RequestOptions()
                                .error(com.eltadex.lewan.R.mipmap.default_head_img)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                        try {
                            Glide.with(UserInfoActivity.this)
                                    .load(u.getUserAvatarFileName())
                                    .placeholder(com.eltadex.lewan.R.mipmap.default_head_img)
                                    .error(com.eltadex.lewan.R.mipmap.default_head_img)
                                    .apply(options)
                                    .into(viewBinding.logoIv);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        if (u.getIsFollow().equals(0)) {
                            viewBinding.starIv.setImageResource(com.eltadex.lewan.R.mipmap.user_star_f_img);
                        } else {
                            viewBinding.starIv.setImageResource(com.eltadex.lewan.R.mipmap.user_star_t_img);
                        }


                        // Only when opened from a group: if the user does not allow adding through
                        // groups and is not already a friend, the add button is hidden. The
                        // group's invite info is loaded next.
                        if (getIntent().getBooleanExtra("isGroup", false)) {
                            LogUtils.i("从群里进来的");
                            if (u.getAllowAddFriendByGroup().equals(1)) {
                                LogUtils.i("从群里进来的允许添加好友");
                            } else {
                                LogUtils.i("从群里进来的不允许添加好友");
                                if (userInfoData != null) {
                                    if (!userInfoData.isFriend) {
                                        viewBinding.addFriendsTv.setVisibility(View.GONE);
                                    }
                                }
                            }
                            teamId = getIntent().getStringExtra("teamId");
                            LogUtils.i("群ID是多少：" + teamId);
                            getGroupInfos(teamId);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });

    }

    /**
     * Skips the request when teamId is empty. The superior and inviter rows are filled only when
     * the parent username is non-empty.
     */
    private void getGroupInfos(String teamId) {
        if (!TextUtils.isEmpty(teamId)) {
            com.eltadex.lewan.network.Api.getInstance()
                    .inviteInfo(teamId, accId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new com.eltadex.lewan.network.BaseObserver<com.eltadex.lewan.network.Result<InviteInfoBean>>() {
                        @Override
                        public void onSuccess(com.eltadex.lewan.network.Result<InviteInfoBean> feedbackResp) {
                            if (feedbackResp != null && feedbackResp.data != null) {
                                if (!TextUtils.isEmpty(feedbackResp.data.getParentUsername())) {
                                    viewBinding.shangjiLy.setVisibility(View.VISIBLE);
                                    viewBinding.shangjiTv.setText(feedbackResp.data.getParentUsername());
                                    viewBinding.yaoqingrenTv.setText(feedbackResp.data.getInviteUsername());
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.i("获取到的错误:" + code + msg);
                        }
                    });
        }
    }

    /**
     * Receives touches no child view consumed. If a view has focus, the soft keyboard is hidden
     * and the result of hiding it is returned instead of the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
