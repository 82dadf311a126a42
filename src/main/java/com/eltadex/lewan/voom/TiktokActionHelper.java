package com.eltadex.lewan.voom;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.contact.ReportActivity;
import com.eltadex.lewan.contact.UserInfoActivity;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.model.AlbumBean;
import com.eltadex.lewan.model.LikeBean;
import com.eltadex.lewan.model.RxCommLikeBean;
import com.eltadex.lewan.model.UserShareBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.ShareDateUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.custom.StickerAttachment;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 全屏动态页（TiktokActivity、TiktoInfokActivity）共用的操作：看主页、点赞、评论、分享到会话、可见范围 / 删除 / 举报。
 * 点赞、评论、改可见范围后取最新动态并经 RxBus 发出 AlbumBean。
 */
class TiktokActionHelper {

    interface Callback {
        /** 动态已删除 */
        void onDeleted(AlbumBean albumBean, int position);
    }

    private final FragmentActivity activity;
    private final Callback callback;
    private final ShareDateUtils shareDateUtils;
    private final ActivityResultLauncher<String[]> permissionLauncher;
    private AlbumBean pendingShare;
    private Subscription commLikeSubscription;

    /** 须在 Activity 的 onCreate 中创建 */
    TiktokActionHelper(FragmentActivity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        this.shareDateUtils = new ShareDateUtils();
        shareDateUtils.getAllSessionList();
        permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            if (result == null) {
                return;
            }
            boolean granted = false;
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (entry.getValue()) {
                    granted = true;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ToastX.showShortToast(activity.shouldShowRequestPermissionRationale(entry.getKey())
                            ? activity.getString(com.hblx.letu2.R.string.permission_deny_tips)
                            : activity.getString(com.hblx.letu2.R.string.permission_storage));
                }
            }
            if (granted && pendingShare != null) {
                shareAction(pendingShare);
            }
        });
    }

    void release() {
        if (commLikeSubscription != null) {
            commLikeSubscription.unsubscribe();
        }
    }

    private void resetNavigationBar() {
        activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.black));
    }

    void toUserHead(AlbumBean albumBean) {
        Intent intent = new Intent(activity, UserInfoActivity.class);
        intent.putExtra("uid", albumBean.getUserId() + "");
        activity.startActivity(intent);
    }

    static boolean isZan(AlbumBean albumBean) {
        if (albumBean.getLikes() != null) {
            for (LikeBean like : albumBean.getLikes()) {
                if ((like.getUserId() + "").equals(IMKitClient.account())) {
                    return true;
                }
            }
        }
        return false;
    }

    void toLike(AlbumBean albumBean) {
        if (isZan(albumBean)) {
            Api.getInstance().postLikeDelete(albumBean.getPostId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result>() {
                        @Override
                        public void onSuccess(Result feedbackResp) {
                            refreshPost(albumBean);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastX.showShortToast(msg);
                        }
                    });
        } else {
            Map<String, Object> param = new HashMap<>();
            param.put("postId", albumBean.getPostId());
            if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
                param.put("substationId", IMUIKitConfig.SUBSTATIONID);
            }
            Api.getInstance().postLike(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result>() {
                        @Override
                        public void onSuccess(Result feedbackResp) {
                            refreshPost(albumBean);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastX.showShortToast(msg);
                        }
                    });
        }
    }

    /** 取最新动态并广播 */
    void refreshPost(AlbumBean albumBean) {
        Api.getInstance().postsInfo(albumBean.getPostId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<AlbumBean>>() {
                    @Override
                    public void onSuccess(Result<AlbumBean> feedbackResp) {
                        if (feedbackResp.data != null) {
                            RxBus.getInstance().post(feedbackResp.data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    void toComment(AlbumBean albumBean) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        View mView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_comment_layout, null);
        TabLayout tablayout = mView.findViewById(R.id.tablayout);
        ViewPager2 viewpager = mView.findViewById(R.id.viewpager);
        int commentSize = albumBean.getComments() == null ? 0 : albumBean.getComments().size();
        int likeSize = albumBean.getLikes() == null ? 0 : albumBean.getLikes().size();
        ArrayList<String> titles = new ArrayList<>();
        titles.add(activity.getString(R.string.pinglun_txt) + "(" + commentSize + ")");
        titles.add(activity.getString(R.string.zan_txt) + "(" + likeSize + ")");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CommentFragment.newInstance(0, albumBean));
        fragments.add(LikeFragment.newInstance(1, albumBean));
        viewpager.setAdapter(new PageAdapter(activity, fragments));
        new TabLayoutMediator(tablayout, viewpager, (tab, position) -> tab.setText(titles.get(position))).attach();
        release();
        commLikeSubscription = RxBus.getInstance().toObservable(RxCommLikeBean.class).subscribe(bean -> {
            if (bean.getPostId().equals(albumBean.getPostId()) && tablayout.getTabCount() == 2) {
                tablayout.getTabAt(0).setText(activity.getString(R.string.pinglun_txt) + "(" + bean.getCommentSize() + ")");
                tablayout.getTabAt(1).setText(activity.getString(R.string.zan_txt) + "(" + bean.getLikeSize() + ")");
            }
        });
        mView.findViewById(R.id.colose_iv).setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.setContentView(mView);
        bottomSheetDialog.setOnDismissListener(d -> {
            release();
            resetNavigationBar();
        });
        bottomSheetDialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
        }
    }

    void toShare(AlbumBean albumBean) {
        pendingShare = albumBean;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasPermissions(activity, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                shareAction(albumBean);
            } else {
                permissionLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
            }
        } else if (PermissionUtils.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            shareAction(albumBean);
        } else {
            permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        }
    }

    private void shareAction(AlbumBean albumBean) {
        ArrayList<UserShareBean> titleUsers = shareDateUtils.getConverstionShareInfo();
        if (titleUsers == null || titleUsers.size() == 0) {
            ToastX.showShortToast(R.string.mykfxfddx_txt);
            return;
        }
        ArrayList<Boolean> checks = new ArrayList<>();
        for (int i = 0; i < titleUsers.size(); i++) {
            checks.add(false);
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        View mView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_layout, null);
        RecyclerView recyclerShare = mView.findViewById(R.id.recycler);
        EditText commentEt = mView.findViewById(R.id.comment_et);
        TextView shareBt = mView.findViewById(R.id.share_bt);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerShare.setLayoutManager(manager);
        CommonAdapter<UserShareBean> adapter = new CommonAdapter<UserShareBean>(activity, R.layout.item_share_list, titleUsers) {
            @Override
            public void convert(ViewHolder holder, UserShareBean s, int position) {
                ImageView selectIv = holder.getView(R.id.select_iv);
                ContactAvatarView logoIv = holder.getView(R.id.logo_iv);
                if (s.getTeamInfo() != null) {
                    logoIv.setData(s.getTeamInfo().getIcon(), s.getTeamInfo().getName(), AvatarColor.avatarColor(s.getTeamInfo().getId()));
                    holder.setText(R.id.title_tv, s.getTeamInfo().getName());
                } else if (s.getFriendInfo() != null) {
                    FriendInfo friendInfo = s.getFriendInfo();
                    NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(friendInfo.getAccount());
                    if (nimUserInfo != null) {
                        holder.setText(R.id.title_tv, nimUserInfo.getName());
                        logoIv.setData(nimUserInfo.getAvatar(), nimUserInfo.getName(), AvatarColor.avatarColor(nimUserInfo.getAccount()));
                    }
                }
                selectIv.setImageResource(checks.get(position) ? R.mipmap.dialog_item_gou : R.mipmap.dialog_item_quan);
                holder.getView(R.id.big_bg).setOnClickListener(v -> {
                    checks.set(position, !checks.get(position));
                    notifyItemChanged(position);
                    boolean any = checks.contains(true);
                    shareBt.setEnabled(any);
                    shareBt.setBackground(activity.getResources().getDrawable(any ? R.drawable.button_true_bg : R.drawable.button_false_bg_new));
                });
            }
        };
        recyclerShare.setAdapter(adapter);
        shareBt.setOnClickListener(v -> {
            if (!checks.contains(true)) {
                ToastX.showShortToast(activity.getString(R.string.qxxzyfxddx_txt));
                return;
            }
            StickerAttachment attachment = new StickerAttachment("" + albumBean.getPostId(), albumBean.getPicture1(), albumBean.getVideo(),
                    albumBean.getText(), "" + albumBean.getUserId(), albumBean.getUserAvatar(), albumBean.getUserNickname());
            String extra = commentEt.getText().toString().trim();
            for (int i = 0; i < checks.size(); i++) {
                if (checks.get(i)) {
                    sendShare(titleUsers.get(i), albumBean, attachment, extra, bottomSheetDialog);
                }
            }
        });
        mView.findViewById(R.id.colose_iv).setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.setContentView(mView);
        bottomSheetDialog.setOnDismissListener(d -> resetNavigationBar());
        bottomSheetDialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
        }
    }

    private void sendShare(UserShareBean target, AlbumBean albumBean, StickerAttachment attachment, String extra, BottomSheetDialog dialog) {
        String sessionId;
        SessionTypeEnum type;
        if (target.getTeamInfo() != null) {
            sessionId = target.getTeamInfo().getId();
            type = SessionTypeEnum.Team;
        } else if (target.getFriendInfo() != null) {
            sessionId = target.getFriendInfo().getAccount();
            type = SessionTypeEnum.P2P;
        } else {
            return;
        }
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, type, albumBean.getText(), attachment);
        ChatRepo.sendMessage(message, false, new FetchCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void data) {
                ToastX.showShortToast(activity.getString(R.string.message_share_success));
                dialog.dismiss();
            }

            @Override
            public void onFailed(int code) {
                dialog.dismiss();
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                dialog.dismiss();
            }
        });
        if (!TextUtils.isEmpty(extra)) {
            ChatRepo.sendMessage(MessageBuilder.createTextMessage(sessionId, type, extra), false, new FetchCallback<Void>() {
                @Override
                public void onSuccess(@Nullable Void data) {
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

    void toMoreAction(AlbumBean albumBean, int position) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        if (String.valueOf(albumBean.getUserId()).equals(IMKitClient.account())) {
            View mView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_layout_action, null);
            bottomSheetDialog.setContentView(mView);
            mView.findViewById(R.id.colose_iv).setOnClickListener(v -> bottomSheetDialog.dismiss());
            ImageView allIv = mView.findViewById(R.id.all_visible_iv);
            ImageView friendIv = mView.findViewById(R.id.friend_visible_iv);
            ImageView onlyMeIv = mView.findViewById(R.id.onlyme_visible_iv);
            allIv.setVisibility(albumBean.getVisible() == 0 ? View.VISIBLE : View.GONE);
            friendIv.setVisibility(albumBean.getVisible() == 1 ? View.VISIBLE : View.GONE);
            onlyMeIv.setVisibility(albumBean.getVisible() == 2 ? View.VISIBLE : View.GONE);
            mView.findViewById(R.id.all_ly).setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                changeVisible(0, albumBean);
            });
            mView.findViewById(R.id.haoyou_ly).setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                changeVisible(1, albumBean);
            });
            mView.findViewById(R.id.ziji_ly).setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                changeVisible(2, albumBean);
            });
            mView.findViewById(R.id.delete_ly).setOnClickListener(v -> {
                ActionConfirmDialog confirmDialog = new ActionConfirmDialog(activity, activity.getString(R.string.nqdyscztdt_txt), true);
                confirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                    @Override
                    public void toSumbit() {
                        bottomSheetDialog.dismiss();
                        deletePost(albumBean, position);
                    }

                    @Override
                    public void toCancel() {
                    }
                });
                confirmDialog.show();
            });
        } else {
            View mView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_layout_action1, null);
            bottomSheetDialog.setContentView(mView);
            mView.findViewById(R.id.colose_iv).setOnClickListener(v -> bottomSheetDialog.dismiss());
            mView.findViewById(R.id.jubao_tv).setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(activity, ReportActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("bean", albumBean);
                activity.startActivity(intent);
            });
        }
        bottomSheetDialog.setOnDismissListener(d -> resetNavigationBar());
        bottomSheetDialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
        }
    }

    private void changeVisible(int visible, AlbumBean albumBean) {
        Map<String, Object> param = new HashMap<>();
        param.put("visible", visible);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            param.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().changePost(albumBean.getPostId(), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        ToastX.showShortToast(activity.getString(R.string.xiugaichenggong_txt));
                        refreshPost(albumBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    private void deletePost(AlbumBean albumBean, int position) {
        Api.getInstance().postDelete(albumBean.getPostId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        ToastX.showShortToast(activity.getString(R.string.shanchu_chenggong_txt));
                        albumBean.setIsDelete(1);
                        //通知动态列表移除
                        RxBus.getInstance().post(albumBean);
                        callback.onDeleted(albumBean, position);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    static class PageAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragments;

        PageAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
            super(activity);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
