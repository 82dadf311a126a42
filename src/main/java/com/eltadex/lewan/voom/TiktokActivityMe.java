/*
 * Shows one user's posts as a full-screen vertical feed that plays videos and lets the viewer act
 * on each post. The user id comes from the "userId" extra, and posts load 30 per page from
 * Api.posts into the public static titlesAlbumBean list. The RecyclerView is built only after the
 * first non-empty page arrives, and its paging layout manager starts the first attached child's
 * video and stops the one being left. The adapter's callbacks open bottom sheets for comment and
 * like tabs, sharing into IM conversations, and either visibility and delete options for the
 * viewer's own posts or a report entry for other posts. Like and visibility changes refetch the
 * post and broadcast it on RxBus. An RxBus load-more event requests the next page, and pressing
 * back returns the last selected position.
 */
package com.eltadex.lewan.voom;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.contact.ReportActivity;
import com.eltadex.lewan.contact.UserInfoActivity;
import com.eltadex.lewan.databinding.ActivityTiktokBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.model.AlbumBean;
import com.eltadex.lewan.model.LikeBean;
import com.eltadex.lewan.model.ListBeanResult;
import com.eltadex.lewan.model.RxBusLoadMoreListBean;
import com.eltadex.lewan.model.RxCommLikeBean;
import com.eltadex.lewan.model.UserShareBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.utils.ShareDateUtils;
import com.eltadex.lewan.voom.comm.CusVideoView;
import com.eltadex.lewan.voom.comm.OnViewPagerListener;
import com.eltadex.lewan.voom.comm.TiktokAdapterMe;
import com.eltadex.lewan.voom.comm.ViewPagerLayoutManager;
import com.hblx.letu2.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.custom.StickerAttachment;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Receives the adapter's avatar, like, comment, share and more-action taps through
 * TiktokAdapterMe.OnToActionListener, each with the item position and its AlbumBean.
 */
public class TiktokActivityMe extends BaseActivity implements TiktokAdapterMe.OnToActionListener {
    private static final String TAG = "TiktokActivity";
    private ActivityTiktokBinding binding;
    /**
     * Created in initListAdapter, so it stays null until the first page of posts has arrived.
     */
    private ViewPagerLayoutManager mLayoutManager;
    /**
     * Null until the first non-empty page loads; onDestroy checks for null before using it.
     */
    TiktokAdapterMe mAdapter;
    /**
     * Tab titles and their fragments are rebuilt each time the comment sheet opens.
     */
    private ArrayList<String> titles;
    private List<Fragment> listFragment;
    private TabLayout tablayout;
    private ViewPager2 viewpager;
    /**
     * These view fields point at the most recently opened bottom sheet, because each open
     * reassigns them.
     */
    private ImageView coloseIv, coloseIvAction, coloseIvShare;
    private TextView coloseIv1, jubaoTv, deleteTv, allVisibleTv, friendVisibleTv, onlymeVisibleTv,shareBt;
    private LinearLayout allLy, haoyouLy, zijiLy, deleteLy;
    private ImageView allVisibleIv, friendVisibleIv, onlymeVisibleIv;
    /**
     * Holds the post awaiting sharing, so the permission result callback can still share it after
     * the system dialog.
     */
    private AlbumBean locAlbumBean;
    /**
     * Drives seek-bar updates every 30 ms. It is cancelled and replaced on each player info event,
     * and cancelled in onDestroy.
     */
    Timer mTimer;
    TimerTask mTimerTask;
    /**
     * Load-more subscription, kept so onDestroy can unsubscribe it.
     */
    private Subscription loadMoreSubscription;
    private EditText commentEtShare;
    /**
     * Account whose posts are listed. It is read from the "userId" extra, is null if that extra is
     * absent, and is passed to Api.posts.
     */
    private String accId;
    private int album;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerShare;
    private CommonAdapter commonAdapter;
    /**
     * Share targets shown in the share sheet, read from shareDateUtils when the sheet opens.
     */
    private ArrayList<UserShareBean> titleUsers;
    private ShareDateUtils shareDateUtils;
    /**
     * Registered in onCreate and used by both requestCameraPermission overloads.
     */
    protected ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Static, so its contents outlive this activity instance. A first-page response replaces the
     * reference, and later pages append to it.
     */
    public static List<AlbumBean> titlesAlbumBean = new ArrayList<>();
    /**
     * One selection flag per share target, kept in the same order and size as titleUsers.
     */
    private ArrayList<Boolean> titleUsersIsCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags are set before super.onCreate so the video can draw edge to edge beneath a
        // transparent status bar. API 33 and above use setDecorFitsSystemWindows(false); older
        // versions use the fullscreen and stable layout flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getWindow().setDecorFitsSystemWindows(false);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        ALog.d("LAILIAOLIAO", TAG, "onCreateView");
        IMApplication.setColdStart(true);
        binding = ActivityTiktokBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        accId = getIntent().getStringExtra("userId");
        initView();
        initListener();
        // The first-use hint shows while the stored "fist_tiktok" flag is true, which is its
        // default. onPageSelected clears the flag once the user moves off the starting item.
        if (DataUtils.get(this, "fist_tiktok", true)) {
            binding.firstTv.setVisibility(View.VISIBLE);
        } else {
            binding.firstTv.setVisibility(View.GONE);
        }
        // Conversation loading starts here, and toShareAction later reads the share targets from
        // this same instance through getConverstionShareInfo.
        shareDateUtils = new ShareDateUtils();
        shareDateUtils.getAllSessionList();
        // Walks the permission results and opens the share sheet at the first granted media or
        // storage permission, then stops. Sharing therefore opens at most once per result, and
        // denied entries reached before that point still show a toast.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            if (result != null) {
                for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                    String key = entry.getKey().toString();
                    if (entry.getValue()) {
                        if (TextUtils.equals(key, Manifest.permission.READ_MEDIA_IMAGES) || TextUtils.equals(key, Manifest.permission.READ_MEDIA_VIDEO) || TextUtils.equals(key, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            toShareAction(locAlbumBean);
                            break;
                        }
                    } else {
                        // shouldShowRequestPermissionRationale is true when the user has refused
                        // but may still be asked again, so the two toasts distinguish that case
                        // from the others.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(key)) {
                                ToastX.showShortToast(getString(R.string.permission_deny_tips));
                            } else {
                                ToastX.showShortToast(getString(R.string.permission_storage));
                            }
                        }
                    }
                }
            }

        });
        // Only events of type 2 trigger paging. Each one advances page and then requests it, so
        // page already holds the new number when getDateList reads it.
        loadMoreSubscription = RxBus.getInstance().toObservable(RxBusLoadMoreListBean.class).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribe(listBean -> {
            if (listBean.getType() == 2) {
                // a full last page means there may be more to load
                if (titlesAlbumBean.size() % 30 == 0) {
                    page++;
                    getDateList();
                }

            }
        });
    }

    /**
     * Requests one page of 30 posts using the current page, selectType 2 and an optional
     * substation id, and delivers the result on the main thread. Page 1 replaces the list and
     * builds the adapter, and later pages append and notify. A null or empty list changes nothing,
     * and errors show the server message.
     */
    private void getDateList() {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("size", 30);
        param.put("selectType", 2);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            param.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().posts(accId, param).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<ListBeanResult<AlbumBean>>>() {
            @Override
            public void onSuccess(Result<ListBeanResult<AlbumBean>> feedbackResp) {
                if (feedbackResp.data != null && feedbackResp.data.getList() != null && feedbackResp.data.getList().size() > 0) {
                    if (page == 1) {
                        // Takes the server's list object as the new shared list. The adapter and
                        // layout manager are created only on this first-page path.
                        titlesAlbumBean = feedbackResp.data.getList();
                        initListAdapter();
                    } else {
                        titlesAlbumBean.addAll(feedbackResp.data.getList());
                        // The inserted range starts at the old size. For example, 30 existing
                        // posts plus 30 new ones give notifyItemRangeInserted(30, 30).
                        mAdapter.notifyItemRangeInserted(titlesAlbumBean.size() - feedbackResp.data.getList().size(), feedbackResp.data.getList().size());
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastX.showShortToast(msg);
            }
        });


    }

    /**
     * Attaches a vertical ViewPagerLayoutManager, which moves one item at a time, and wires its
     * page events to starting and stopping playback.
     */
    private void initListAdapter() {
        mLayoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL, false);
        mAdapter = new TiktokAdapterMe(this, this);
        binding.mRecycler.setLayoutManager(mLayoutManager);
        binding.mRecycler.setAdapter(mAdapter);

        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                // 自动播放第一个视频
                playVideo();
            }

            // Converts the swipe direction into a child index for releaseVideo: moving forward
            // releases child 0, and moving back releases child 1.
            @Override
            public void onPageRelease(boolean isNext, int position) {
                int index = 0;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                // 释放当前的播放视频
                releaseVideo(index);
            }


            @Override
            public void onPageSelected(int position, boolean bottom) {
                nowPosition = position;
                if (position != getIntent().getIntExtra("index", 0)) {
                    DataUtils.set(TiktokActivityMe.this, "fist_tiktok", false);
                    binding.firstTv.setVisibility(View.GONE);
                }
                if (position < titlesAlbumBean.size()) {
                    playVideo();
                }
            }
        });
    }

    /**
     * The back arrow goes through onBackPressed so the position result is set on that path as
     * well.
     */
    private void initListener() {
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("index", nowPosition);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * One-based page counter. The load-more listener increments it before each request, and page 1
     * is the only value that builds the adapter.
     */
    int page = 1;
    /**
     * Last selected adapter position, which starts at 0 and is updated by onPageSelected.
     */
    int nowPosition = 0;

    /**
     * Starts only the first page load; the list UI is built when that response arrives.
     */
    private void initView() {
        getDateList();

    }


    /**
     * Works on the first attached child, which the paging layout treats as the current page. It
     * starts that child's CusVideoView, and the info listener loops the clip, sizes the seek bar
     * to the duration and starts a 30 ms timer that copies the playback position. Lifting a drag
     * seeks the player, the thumbnail fades out over 200 ms, and returning false leaves the info
     * event for other handlers.
     */
    private void playVideo() {
        View itemView = binding.mRecycler.getChildAt(0);
        CusVideoView mVideoView = itemView.findViewById(com.eltadex.lewan.R.id.mVideoView);
        ImageView mPlay = itemView.findViewById(com.eltadex.lewan.R.id.mPlay);
        ImageView mThumb = itemView.findViewById(com.eltadex.lewan.R.id.mThumb);
        SeekBar progressBar = itemView.findViewById(com.eltadex.lewan.R.id.progress);
        // A one-element array gives the anonymous listener a slot it can write the player into,
        // since captured locals must be effectively final.
        final MediaPlayer[] mMediaPlayer = new MediaPlayer[1];
        mVideoView.start();
        mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                mMediaPlayer[0] = mp;
                mp.setLooping(true);
                try {
                    progressBar.setMax(mp.getDuration());
                    progressBar.setProgress(mp.getCurrentPosition());
                    // Info events can arrive several times per clip, so the old timer is cancelled
                    // to leave only one updating the bar.
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    mTimer = new Timer();
                    mTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // Calls on a released player throw, and the empty catch keeps such an
                            // exception from ending the Timer thread.
                            try {
                                progressBar.setProgress(mp.getCurrentPosition());
                            } catch (Exception e) {

                            }
                        }
                    };
                    mTimer.schedule(mTimerTask, 0, 30);
                    progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            if (mp == null || progressBar == null) {

                            } else {
                                mp.seekTo(progressBar.getProgress());
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mThumb.animate().alpha(0).setDuration(200).start();
                return false;
            }
        });
        // Toggles playback from the player's actual state: pausing shows the play icon at full
        // alpha, and resuming hides it.
        mPlay.setOnClickListener(new View.OnClickListener() {

            boolean isPlaying = true;

            @Override
            public void onClick(View v) {
                if (mVideoView.isPlaying()) {
                    mPlay.animate().alpha(1f).start();
                    mVideoView.pause();
                    isPlaying = false;
                } else {
                    mPlay.animate().alpha(0f).start();
                    mVideoView.start();
                    isPlaying = true;
                }
            }
        });
    }

    /**
     * Used after the activity returns from the background: it shows the thumbnail again and
     * restarts child 0. The info listener set by playVideo fades the thumbnail when the player
     * reports in.
     */
    private void playVideoOnResume() {
        View itemView = binding.mRecycler.getChildAt(0);
        CusVideoView mVideoView = itemView.findViewById(com.eltadex.lewan.R.id.mVideoView);
        ImageView mPlay = itemView.findViewById(com.eltadex.lewan.R.id.mPlay);
        ImageView mThumb = itemView.findViewById(com.eltadex.lewan.R.id.mThumb);
        mThumb.setVisibility(View.VISIBLE);
        mVideoView.start();
        mPlay.animate().alpha(0f).start();

    }

    /**
     * Stops the video in the given child and hides its play icon. The child index comes from
     * onPageRelease.
     */
    private void releaseVideo(int index) {
        View itemView = binding.mRecycler.getChildAt(index);
        CusVideoView mVideoView = itemView.findViewById(com.eltadex.lewan.R.id.mVideoView);
        ImageView mThumb = itemView.findViewById(com.eltadex.lewan.R.id.mThumb);
        ImageView mPlay = itemView.findViewById(com.eltadex.lewan.R.id.mPlay);
        mVideoView.stopPlayback();
        mPlay.animate().alpha(0f).start();
    }

    /**
     * Builds the horizontal share-target row. Each item shows a team's icon and name or a friend's
     * profile from the local NIM cache, with a check mark taken from titleUsersIsCheck at the same
     * index. A tap flips that flag, rebinds the item and refreshes the share button.
     */
    private void initList() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerShare.setLayoutManager(linearLayoutManager);
        commonAdapter = new CommonAdapter<UserShareBean>(this, com.eltadex.lewan.R.layout.item_share_list, titleUsers) {

            @Override
            public void convert(ViewHolder holder, UserShareBean s, int position) {
                ImageView selectIv = holder.getView(com.eltadex.lewan.R.id.select_iv);
                ContactAvatarView conLogoIv = (ContactAvatarView) holder.getView(com.eltadex.lewan.R.id.logo_iv);
                if (s.getTeamInfo() != null) {
                    conLogoIv.setData(s.getTeamInfo().getIcon(), s.getTeamInfo().getName(), AvatarColor.avatarColor(s.getTeamInfo().getId()));
                    holder.setText(com.eltadex.lewan.R.id.title_tv, s.getTeamInfo().getName());
                } else {
                    FriendInfo friendInfo = s.getFriendInfo();
                    // Friend rows read name and avatar from the local user cache; when it returns
                    // null, the title and avatar are not set.
                    NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(friendInfo.getAccount());
                    if (nimUserInfo != null) {
                        holder.setText(com.eltadex.lewan.R.id.title_tv, nimUserInfo.getName());
                        conLogoIv.setData(nimUserInfo.getAvatar(), nimUserInfo.getName(), AvatarColor.avatarColor(nimUserInfo.getAccount()));
                    }
                }
                if (titleUsersIsCheck.get(position)) {
                    selectIv.setImageResource(com.eltadex.lewan.R.mipmap.dialog_item_gou);
                } else {
                    selectIv.setImageResource(com.eltadex.lewan.R.mipmap.dialog_item_quan);
                }
                holder.getView(com.eltadex.lewan.R.id.big_bg).setOnClickListener(v -> {
                    // The position captured at bind time selects the flag, and the new value is
                    // passed as the change payload.
                    titleUsersIsCheck.set(position, !titleUsersIsCheck.get(position));
                    commonAdapter.notifyItemChanged(position, titleUsersIsCheck.get(position));
                    LogUtils.i("0000000000");
                    changeItemButton();
                });
            }
        };
        recyclerShare.setAdapter(commonAdapter);
    }

    /**
     * The share button is enabled when at least one target is selected, and the loop stops at the
     * first true flag.
     */
    private void changeItemButton() {
        LogUtils.i("1111111111111111");
        boolean isSelect = false;
        for (Boolean check : titleUsersIsCheck) {
            if (check) {
                isSelect = true;
                break;
            }
        }
        chagnBottom(isSelect);
    }

    /**
     * Swaps between the enabled and disabled button backgrounds along with the enabled state.
     */
    private void chagnBottom(boolean isSelect) {
        LogUtils.i("22222222222:" + isSelect);
        if (isSelect) {
            shareBt.setBackground(getResources().getDrawable(com.eltadex.lewan.R.drawable.button_true_bg));
            shareBt.setEnabled(true);
        } else {
            shareBt.setBackground(getResources().getDrawable(com.eltadex.lewan.R.drawable.button_false_bg_new));
            shareBt.setEnabled(false);
        }
    }

    /**
     * Builds the comment and like tabs, using 0 as the count when a list is null or empty, so 3
     * comments and 5 likes give "(3)" and "(5)". It then listens for RxCommLikeBean events and,
     * for the same post id, rewrites both tab titles with the counts carried by the event.
     */
    private void initShow(AlbumBean albumBean) {
        titles = new ArrayList<>(2);
        int pinlunSize = 0;
        if (albumBean.getComments() != null && albumBean.getComments().size() > 0) {
            pinlunSize = albumBean.getComments().size();
        }
        int zanSize = 0;
        if (albumBean.getLikes() != null && albumBean.getLikes().size() > 0) {
            zanSize = albumBean.getLikes().size();
        }
        titles.add(getString(com.eltadex.lewan.R.string.pinglun_txt) + "(" + pinlunSize + ")");
        titles.add(getString(com.eltadex.lewan.R.string.zan_txt) + "(" + zanSize + ")");
        listFragment = new ArrayList<>();

        listFragment.add(CommentFragment.newInstance(0, albumBean));
        listFragment.add(LikeFragment.newInstance(1, albumBean));
        TabLayoutMediator tab;
        CommunityAdapter communityAdapter = new CommunityAdapter(this, titles, listFragment);
        viewpager.setAdapter(communityAdapter);
        // Tab text is taken from titles by position, matching the fragment order of comments first
        // and likes second.
        tab = new TabLayoutMediator(tablayout, viewpager, (tabItem, position) -> tabItem.setText(titles.get(position)));
        tab.attach();

        RxBus.getInstance().toObservable(RxCommLikeBean.class).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribe(listBean -> {
            if (listBean.getPostId().equals(albumBean.getPostId())) {
                tablayout.getTabAt(0).setText(getString(com.eltadex.lewan.R.string.pinglun_txt) + "(" + listBean.getCommentSize() + ")");
                tablayout.getTabAt(1).setText(getString(com.eltadex.lewan.R.string.zan_txt) + "(" + listBean.getLikeSize() + ")");
            }
        });
    }

    @Override
    public void toUserHead(int nowPosition, AlbumBean albumBean) {
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("uid", albumBean.getUserId() + "");
        startActivity(intent);
    }

    @Override
    public void toLike(int nowPosition, AlbumBean albumBean) {
        if (isZan(albumBean)) {
            deleteZan(albumBean, nowPosition);
        } else {
            addZan(albumBean, nowPosition);
        }


    }

    /**
     * Sends the like with the post id and optional substation id. On success the post is
     * refetched, and on error nothing is shown.
     */
    private void addZan(AlbumBean albumBean, int nowPosition) {
        Map<String, Object> param = new HashMap<>();
        param.put("postId", albumBean.getPostId());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            param.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().postLike(param).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
            @Override
            public void onSuccess(Result feedbackResp) {
                getInfo(albumBean, nowPosition);

            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Removes the like by post id, then refetches the post on success, just as addZan does.
     */
    private void deleteZan(AlbumBean albumBean, int nowPosition) {
        Api.getInstance().postLikeDelete(albumBean.getPostId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
            @Override
            public void onSuccess(Result feedbackResp) {
                getInfo(albumBean, nowPosition);

            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Fetches the current post and publishes the returned AlbumBean on RxBus. titlesAlbumBean is
     * not changed here, so the refreshed data reaches only RxBus listeners.
     */
    private void getInfo(AlbumBean albumBean, int nowPosition) {
        Api.getInstance().postsInfo(albumBean.getPostId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<AlbumBean>>() {
            @Override
            public void onSuccess(Result<AlbumBean> feedbackResp) {
                RxBus.getInstance().post(feedbackResp.data);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Converts each like's user id to a string and compares it with IMKitClient.account(). For
     * example, a user id of 1024 matches the account "1024". A null or empty likes list gives
     * false.
     */
    private boolean isZan(AlbumBean albumBean) {
        if (albumBean.getLikes() != null && albumBean.getLikes().size() > 0) {
            for (int i = 0; i < albumBean.getLikes().size(); i++) {
                if ((((LikeBean) albumBean.getLikes().get(i)).getUserId() + "").equals(IMKitClient.account())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void toComment(int nowPosition, AlbumBean albumBean) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, com.eltadex.lewan.R.style.BottomSheetDialog);
        View mView = LayoutInflater.from(this).inflate(com.eltadex.lewan.R.layout.bottom_sheet_comment_layout, null);
        tablayout = mView.findViewById(com.eltadex.lewan.R.id.tablayout);
        coloseIv = mView.findViewById(com.eltadex.lewan.R.id.colose_iv);
        viewpager = mView.findViewById(com.eltadex.lewan.R.id.viewpager);
        initShow(albumBean);
        bottomSheetDialog.setContentView(mView);
        bottomSheetDialog.show();

        bottomSheetDialog.setOnDismissListener(di -> {
            getWindow().setNavigationBarColor(getResources().getColor(com.eltadex.lewan.R.color.black));
        });
        coloseIv.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
        }
    }


    @Override
    public void toShare(int nowPosition, AlbumBean albumBean) {
        this.album = nowPosition;
        this.locAlbumBean = albumBean;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                toShareAction(albumBean);
            } else {
                requestCameraPermission();
            }
        } else {
            if (PermissionUtils.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                toShareAction(albumBean);
            } else {
                requestCameraPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

    }

    /**
     * Fills one false flag per target and stops with a toast when there are no targets. Otherwise
     * it opens the share sheet. Its button requires at least one selection, builds one
     * StickerAttachment from the post's id, picture, video, text and author, and sends it to each
     * selected target along with the trimmed extra text.
     */
    private void toShareAction(AlbumBean albumBean) {
        titleUsers = shareDateUtils.getConverstionShareInfo();
        titleUsersIsCheck = new ArrayList<>();
        for (UserShareBean item : titleUsers) {
            titleUsersIsCheck.add(false);
        }
        if (titleUsers == null || titleUsers.size() == 0) {
            ToastX.showShortToast(com.eltadex.lewan.R.string.mykfxfddx_txt);
            return;
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, com.eltadex.lewan.R.style.BottomSheetDialog);
        View mView = LayoutInflater.from(this).inflate(com.eltadex.lewan.R.layout.bottom_sheet_layout, null);
        coloseIvShare = mView.findViewById(com.eltadex.lewan.R.id.colose_iv);
        recyclerShare = mView.findViewById(com.eltadex.lewan.R.id.recycler);
        commentEtShare = mView.findViewById(com.eltadex.lewan.R.id.comment_et);
        shareBt = mView.findViewById(com.eltadex.lewan.R.id.share_bt);
        initList();
        bottomSheetDialog.setContentView(mView);
        bottomSheetDialog.show();

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getWindow().setNavigationBarColor(getResources().getColor(com.eltadex.lewan.R.color.black));
            }
        });
        coloseIvShare.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });
        shareBt.setOnClickListener(view -> {
            boolean isHasg = false;
            for (Boolean item : titleUsersIsCheck) {
                if (item) {
                    isHasg = true;
                }
            }
            if (!isHasg) {
                ToastX.showShortToast(getString(com.eltadex.lewan.R.string.qxxzyfxddx_txt));
                return;
            }
            StickerAttachment customerAttachment = new StickerAttachment("" + albumBean.getPostId(), albumBean.getPicture1(), albumBean.getVideo(), albumBean.getText(), "" + albumBean.getUserId(), albumBean.getUserAvatar(), albumBean.getUserNickname());
            LogUtils.i("获取到的数据:" + GsonUtils.beanToJSONString(customerAttachment));
            // The flags and titleUsers share indexes, so flag i selects target i.
            for (int i = 0; i < titleUsersIsCheck.size(); i++) {
                if (titleUsersIsCheck.get(i)) {
                    toShareMessage(titleUsers.get(i), albumBean, customerAttachment, bottomSheetDialog, commentEtShare.getText().toString().trim());
                }
            }

        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
        }
    }

    /**
     * Requests a single permission; the shared launcher callback decides what happens next.
     */
    private void requestCameraPermission(String permission) {
        permissionLauncher.launch(new String[]{permission});
    }

    /**
     * API 33 and above request both media permissions together, and the callback shares on the
     * first one granted.
     */
    private void requestCameraPermission() {
        permissionLauncher.launch(new String[]{
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
        });
    }

    /**
     * Builds a custom message carrying the attachment, sent to a team when team info is present
     * and otherwise to a friend one to one. Success shows a toast and closes the sheet, and
     * failure or an exception closes it silently. When there is no team or friend info, no message
     * is built.
     */
    private void toShareMessage(UserShareBean conversationInfo, AlbumBean albumBean, StickerAttachment customerAttachment, BottomSheetDialog bottomSheetDialog, String fujiaTxt) {
        IMMessage message = null;
        if (conversationInfo.getTeamInfo() != null) {
            message = MessageBuilder.createCustomMessage(conversationInfo.getTeamInfo().getId(), SessionTypeEnum.Team, albumBean.getText(), customerAttachment);
        } else if (conversationInfo.getFriendInfo() != null) {
            message = MessageBuilder.createCustomMessage(conversationInfo.getFriendInfo().getAccount(), SessionTypeEnum.P2P, albumBean.getText(), customerAttachment);
        }
        LogUtils.i("发送消息结构体：" + GsonUtils.beanToJSONString(customerAttachment));
        if (message != null) {
            ChatRepo.sendMessage(message, false, new FetchCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    ToastX.showShortToast(getString(com.eltadex.lewan.R.string.message_share_success));
                    bottomSheetDialog.dismiss();
                }

                @Override
                public void onFailed(int code) {
                    bottomSheetDialog.dismiss();
                }

                @Override
                public void onException(@Nullable Throwable exception) {
                    bottomSheetDialog.dismiss();
                }
            });
        }
        // The extra text goes out as a separate text message to the same target, whatever happened
        // to the first send. A failure of this send also closes the sheet.
        if (!TextUtils.isEmpty(fujiaTxt)) {
            if (conversationInfo.getTeamInfo() != null) {
                message = MessageBuilder.createTextMessage(conversationInfo.getTeamInfo().getId(), SessionTypeEnum.Team, fujiaTxt);
            } else if (conversationInfo.getFriendInfo() != null) {
                message = MessageBuilder.createTextMessage(conversationInfo.getFriendInfo().getAccount(), SessionTypeEnum.P2P, fujiaTxt);
            }
            ChatRepo.sendMessage(message, false, new FetchCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                }

                @Override
                public void onFailed(int code) {
                    bottomSheetDialog.dismiss();
                }

                @Override
                public void onException(@Nullable Throwable exception) {
                }
            });
        }
    }

    @Override
    public void toMoreAction(int nowPosition, AlbumBean albumBean) {
        AlbumBean finalAlbumBean = albumBean;
        if (String.valueOf(albumBean.getUserId()).equals(IMKitClient.account())) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, com.eltadex.lewan.R.style.BottomSheetDialog);
            View mView = LayoutInflater.from(this).inflate(com.eltadex.lewan.R.layout.bottom_sheet_layout_action, null);
            bottomSheetDialog.setContentView(mView);
            bottomSheetDialog.show();
            coloseIvAction = mView.findViewById(com.eltadex.lewan.R.id.colose_iv);
            allLy = mView.findViewById(com.eltadex.lewan.R.id.all_ly);
            allVisibleTv = mView.findViewById(com.eltadex.lewan.R.id.all_visible_tv);
            allVisibleIv = mView.findViewById(com.eltadex.lewan.R.id.all_visible_iv);
            haoyouLy = mView.findViewById(com.eltadex.lewan.R.id.haoyou_ly);
            friendVisibleTv = mView.findViewById(com.eltadex.lewan.R.id.friend_visible_tv);
            friendVisibleIv = mView.findViewById(com.eltadex.lewan.R.id.friend_visible_iv);
            zijiLy = mView.findViewById(com.eltadex.lewan.R.id.ziji_ly);
            onlymeVisibleTv = mView.findViewById(com.eltadex.lewan.R.id.onlyme_visible_tv);
            onlymeVisibleIv = mView.findViewById(com.eltadex.lewan.R.id.onlyme_visible_iv);
            deleteLy = mView.findViewById(com.eltadex.lewan.R.id.delete_ly);
            deleteTv = mView.findViewById(com.eltadex.lewan.R.id.delete_tv);
            coloseIvAction.setOnClickListener(view -> {
                bottomSheetDialog.dismiss();
            });
            bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getWindow().setNavigationBarColor(getResources().getColor(com.eltadex.lewan.R.color.black));
                }
            });
            allVisibleIv.setVisibility(View.GONE);
            friendVisibleIv.setVisibility(View.GONE);
            onlymeVisibleIv.setVisibility(View.GONE);
            // Visibility 0, 1 and 2 mark the all, friends and only-me rows. Any other value leaves
            // all three marks hidden.
            switch (albumBean.getVisible()) {
                case 0:
                    allVisibleIv.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    friendVisibleIv.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    onlymeVisibleIv.setVisibility(View.VISIBLE);
                    break;
            }
            allLy.setOnClickListener(view -> {
                bottomSheetDialog.dismiss();
                changePost(0, finalAlbumBean, nowPosition);
            });
            haoyouLy.setOnClickListener(view -> {
                bottomSheetDialog.dismiss();
                changePost(1, finalAlbumBean, nowPosition);
            });
            zijiLy.setOnClickListener(view -> {
                bottomSheetDialog.dismiss();
                changePost(2, finalAlbumBean, nowPosition);
            });
            deleteLy.setOnClickListener(view -> {
                // Deletion runs only after the user confirms, and cancelling leaves both the sheet
                // and the post as they were.
                ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(this, getString(com.eltadex.lewan.R.string.nqdyscztdt_txt), true);
                actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                    @Override
                    public void toSumbit() {
                        bottomSheetDialog.dismiss();
                        deletePost(finalAlbumBean, nowPosition);
                    }

                    @Override
                    public void toCancel() {

                    }
                });
                actionConfirmDialog.show();
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
            }
        } else {

            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, com.eltadex.lewan.R.style.BottomSheetDialog);
            View mView = LayoutInflater.from(this).inflate(com.eltadex.lewan.R.layout.bottom_sheet_layout_action1, null);
            bottomSheetDialog.setContentView(mView);
            bottomSheetDialog.show();
            coloseIv1 = mView.findViewById(com.eltadex.lewan.R.id.colose_iv);
            jubaoTv = mView.findViewById(com.eltadex.lewan.R.id.jubao_tv);
            coloseIv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });
            jubaoTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                    Intent intent = new Intent(TiktokActivityMe.this, ReportActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("bean", finalAlbumBean);
                    startActivity(intent);
                }
            });
            bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getWindow().setNavigationBarColor(getResources().getColor(com.eltadex.lewan.R.color.black));
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
            }
        }


    }

    /**
     * On success the post is marked deleted and removed from the shared list, and the activity
     * closes if the list is now empty. Deleting the last item, such as index 4 of 5, notifies at
     * once and scrolls to index 3. Deleting an earlier item, such as index 2, notifies the removal
     * after 200 ms.
     */
    private void deletePost(AlbumBean albumBean, int nowPosition) {
        Api.getInstance().postDelete(albumBean.getPostId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
            @Override
            public void onSuccess(Result feedbackResp) {
                ToastX.showShortToast(getString(com.eltadex.lewan.R.string.shanchu_chenggong_txt));
                albumBean.setIsDelete(1);
                titlesAlbumBean.remove(nowPosition);
                if (titlesAlbumBean.size()==0){
                    finish();
                    return;
                }
                if (nowPosition==titlesAlbumBean.size()){
                    mAdapter.notifyItemRemoved(nowPosition);
                    binding.mRecycler.scrollToPosition(nowPosition-1);
                }else if(nowPosition<titlesAlbumBean.size()){
                    new Handler().postDelayed(() -> {
                        mAdapter.notifyItemRemoved(nowPosition);
                    },200);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastX.showShortToast(msg);
            }
        });
    }

    /**
     * Sends the chosen visibility code (0, 1 or 2) with an optional substation id. Success
     * refetches the post and shows a toast, and errors are ignored.
     */
    private void changePost(int type, AlbumBean albumBean, int nowPosition) {
        Map<String, Object> param = new HashMap<>();
        param.put("visible", type);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            param.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().changePost(albumBean.getPostId(), param).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
            @Override
            public void onSuccess(Result feedbackResp) {
                getInfo(albumBean, nowPosition);
                ToastX.showShortToast(getString(com.eltadex.lewan.R.string.xiugaichenggong_txt));
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Set in onPause, so onResume restarts playback only when returning from the background and
     * not on the first resume, which comes before the list exists.
     */
    boolean hasOut = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (hasOut) {
            hasOut = false;
            playVideoOnResume();
        }
    }

    @Override
    protected void onPause() {
        hasOut = true;
        super.onPause();
    }

    /**
     * Calls the adapter's dimessRxBus, unsubscribes from load-more events and cancels the progress
     * timer before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mAdapter != null) {
            mAdapter.dimessRxBus();
        }
        if (loadMoreSubscription != null) {
            loadMoreSubscription.unsubscribe();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Hands the ViewPager2 in the comment sheet its prebuilt fragments by position, and reports
     * the fragment list's size as the item count.
     */
    public class CommunityAdapter extends FragmentStateAdapter {
        private ArrayList<String> listTitle;
        private List<Fragment> listFragment;

        public CommunityAdapter(FragmentActivity fragmentActivity, ArrayList<String> listTitle, List<Fragment> listFragment) {
            super(fragmentActivity);
            this.listTitle = listTitle;
            this.listFragment = listFragment;
        }

        @Override
        public Fragment createFragment(int position) {
            return listFragment.get(position);
        }

        @Override
        public int getItemCount() {
            return listFragment.size();
        }
    }

}
